Panel panelz activity 0 0 320 420 #FAF8EF
Panel paneltitle activity 0 0 320 50 #FAF8EF
Panel panelt1 paneltitle 3 1 144 48
ImageView titleimage panelt1 0 0 144 48
Panel panelt2 paneltitle 150 1 166 48 #3C3A32
Label labelt21 panelt2 0 0 64 24 #F2E8DC
Label labelt22 panelt2 66 0 100 24 #3C3A32
Label labelt23 panelt2 0 24 64 24 #3C3A32
Label labelt24 panelt2 66 24 100 24 #3C3A32
Panel panelmenu activity 0 50 320 50 #3C3A32
ImageView w1 panelmenu 3 35 14 14
ImageView w2 panelmenu 17 35 14 14
ImageView w3 panelmenu 31 35 14 14
ImageView w4 panelmenu 45 35 14 14
ImageView w5 panelmenu 59 35 14 14
Label labeli panelmenu 6 1 314 24
Label labelm panelmenu 128 20 64 25
Label labelr panelmenu 196 20 125 25
Panel panelmain activity 0 100 320 320 #FAF8EF
Panel panela panelmain 5 6 154 131
Panel p1 panela 51 3 51 40
Label l1 p1 0 0 51 40
Panel p2 panela 99 45 51 40
Label l2 p2 0 0 51 40
Panel p3 panela 51 86 51 40
Label l3 p3 0 0 51 40
Panel p4 panela 3 45 51 40
Label l4 p4 0 0 51 40
ImageView i1 panela 56 47 40 34 refresh-0.png
Panel panelb panelmain 161 6 154 131
Panel p5 panelb 51 3 51 40
Label l5 p5 0 0 51 40
Panel p6 panelb 99 45 51 40
Label l6 p6 0 0 51 40
Panel p7 panelb 51 86 51 40
Label l7 p7 0 0 51 40
Panel p8 panelb 3 45 51 40
Label l8 p8 0 0 51 40
ImageView i2 panelb 56 47 40 34 refresh-0.png
Panel panelc panelmain 5 141 154 131
Panel p9 panelc 51 3 51 40
Label l9 p9 0 0 51 40
Panel p10 panelc 99 45 51 40
Label l10 p10 0 0 51 40
Panel p11 panelc 51 86 51 40
Label l11 p11 0 0 51 40
Panel p12 panelc 3 45 51 40
Label l12 p12 0 0 51 40
ImageView i3 panelc 56 47 40 34 refresh-0.png
Panel paneld panelmain 161 141 154 131
Panel p13 paneld 51 3 51 40
Label l13 p13 0 0 51 40
Panel p14 paneld 99 45 51 40
Label l14 p14 0 0 51 40
Panel p15 paneld 51 86 51 40
Label l15 p15 0 0 51 40
Panel p16 paneld 3 45 51 40
Label l16 p16 0 0 51 40
ImageView i4 paneld 56 47 40 34 refresh-0.png
Panel paneladmob activity 0 420 320 50 #222222
Panel sparepanel1 activity 0 0 0 0
Panel sparepanel2 activity 0 0 0 0
Panel sparepanel3 activity 0 0 0 0
Panel panelmsg activity 0 0 320 470 #1E1E1E hidden
Label labelmsg0 panelmsg 48 94 224 94
Label labelmsg panelmsg 32 188 256 70
Label labelmsg1 panelmsg 48 282 96 38 #2E7D32
Label labelmsg2 panelmsg 176 282 96 38 #6D4C41
Panel panelview2 activity 0 0 320 470 #101010 hidden
ImageView closeview2 panelview2 10 14 32 28 close.png

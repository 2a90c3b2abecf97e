/*
 * Runs a single-screen game activity on the B4A runtime: sixteen tile panels sit in four groups of
 * four, and each tile's value lives in its panel's tag. The Android lifecycle methods at the top
 * create a process-wide BA, wait for the first real layout, and then raise named events such as
 * activity_create, activity_resume, activity_pause, key presses and clicks, which the static
 * underscore methods handle. A tap on a group panel goes to _movegroup, which rotates that group's
 * four values. When a pair across two groups matches, _animtimer drives _timer1_tick through a
 * short animation that ends by merging the pair, adding to the score and checking for a win or a
 * loss. State lives in static fields shared by every instance, with _isbusy blocking re-entry
 * while a move or a choice runs, and the board and scores are written and read through
 * statemanager on pause and resume.
 */
package sydalix.app01.com.free;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so that the runtime can add menu items through addMenuItem. The event
 * handlers below are static and reach the current instance's views only through mostCurrent, so
 * they work only while some instance has been created and is current.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is non-null only while an
	 * instance is in the foreground. Every static handler dereferences it to reach views, and
	 * isAnyActivityVisible reports whether it is set.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout sets it once the layout has a width, which
	 * makes any copy of WaitForLayout still queued on the handler return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout of the process finishes. It makes onCreate build
	 * processBA only once, it is passed to activity_create as the first-run flag, and the shell
	 * branch raises SHELL only while it holds.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process globals of main and statemanager only once
     * per process, even when the activity is recreated many times.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed by onCreate. WaitForLayout polls its width and then pins its layout
	 * params to the measured size.
	 */
	BALayout layout;
	/**
	 * Process-wide event dispatcher created by the first onCreate. Every event raise in this class
	 * goes through it, so it must exist before any lifecycle method other than onCreate runs.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout. It is null until then, which onResume uses to
     * tell the first create apart from later resumes.
     */
    BA activityBA;
    /**
     * Wrapper of this activity, created in afterFirstLayout. onPause returns early while it is
     * null, so an instance that never finished creation raises no pause event.
     */
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu reports that there is no
     * menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so only one instance stays alive; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    public static String _statekey = "";
    public static String _appname = "";
    public static String _trackingcategory = "";
    public static String _appversion = "";
    public static String _languagecode = "";
    /**
     * Re-entry guard. _movegroup and _onmessagechoice return at once while it is true, because
     * _sleepwithevents lets other taps run in the middle of their work.
     */
    public static boolean _isbusy = false;
    /**
     * Starts true in _process_globals and is cleared by the first _activity_resume, so the start
     * event is logged once per process and not on every resume.
     */
    public static boolean _pendingstart = false;
    /**
     * Group 1 to 4 last rotated by _movegroup, or 0 before any move. _updategroup(0) highlights
     * its panel, and the final timer tick merges along that group's two edge pairs.
     */
    public static int _activegroup = 0;
    /**
     * Step counter for _timer1_tick: steps 1 to 4 light the progress images, and step 5 or above
     * performs the merge and resets the counter to 0.
     */
    public static int _animstep = 0;
    /**
     * Upper bound passed to Rnd in _randomtilevalue. It is set to 5 in _process_globals, which
     * makes a freshly spawned tile a 4 about one time in four.
     */
    public static int _tilespawnodds = 0;
    public static int _bonuscap = 0;
    /**
     * Best and current score. _updategroup raises the best score to the current one whenever it is
     * exceeded and prints both, and the save and load methods persist both values.
     */
    public static int _bestscore = 0;
    public static int _currentscore = 0;
    /**
     * Interval in milliseconds given to _animtimer on the first create. At 150 the four progress
     * steps plus the merge step take five ticks, about 750 ms after the move.
     */
    public static int _slidespeed = 0;
    /**
     * When true, _refreshboard lays out a fixed set of values instead of random ones.
     */
    public static boolean _fixedboard = false;
    /**
     * When false, _layoutscreen hides the menu label labelm, while labelr keeps the position
     * computed from it.
     */
    public static boolean _showmenubutton = false;
    /**
     * Pause in milliseconds that _updategroup makes, while still pumping events, before and after
     * redrawing a single group.
     */
    public static int _shortdelay = 0;
    /**
     * Upper bound for the Rnd draw in _showinterstitial; the full-screen ad panel can appear only
     * when that draw returns 1.
     */
    public static int _adchance = 0;
    public static String _reached2048state = "";
    /**
     * Time _confirmexit keeps the farewell panel on screen, pumping events, before it calls
     * ExitApplication.
     */
    public static int _exitwaitms = 0;
    public static String _banneradunitid = "";
    public static String _mrectadunitid = "";
    /**
     * Bitmaps loaded on the first create and indexed by _image_get: indices 0 to 3 hold bullet-1
     * to bullet-4, index 4 holds refresh-0 and index 5 holds refresh-1.
     */
    public static anywheresoftware.b4a.objects.collections.List _tileimages = null;
    public static int _lastchoice = 0;
    /**
     * Raises Timer1 events, which _timer1_tick handles. _movegroup enables it only when a merge is
     * possible, and the final tick disables it again.
     */
    public static anywheresoftware.b4a.objects.Timer _animtimer = null;
    /**
     * Set by _confirmexit. Once it is true, _activity_keypress consumes every key, so no key can
     * reopen panels during the exit wait.
     */
    public static boolean _isclosing = false;
    /**
     * Twenty UI strings read by fixed index. _globals rebuilds the array on every create and
     * _loadlocalizedmessages fills slots 1 to 13, so every read must come after _layoutscreen has
     * run.
     */
    public static String[] _messages = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.AnalyticsTracker _analytics = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adv1 = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adv2 = null;
    public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneladmob = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneltitle = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelt1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _titleimage = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelt2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelt21 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelt22 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelt23 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelt24 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelmain = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panela = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _i1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelb = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p5 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p6 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l6 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p7 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l7 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p8 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l8 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _i2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelc = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p9 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l9 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p10 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l10 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p11 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l11 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p12 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l12 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _i3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneld = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p13 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l13 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p14 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l14 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p15 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l15 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p16 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _l16 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _i4 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelz = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelmenu = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelm = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelr = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sparepanel1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sparepanel2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sparepanel3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labeli = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _w1 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _w2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _w4 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _w3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelmsg = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelmsg = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelmsg1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelmsg2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _w5 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _labelmsg0 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelview2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _closeview2 = null;
    public statemanager _statestore = null;

public static Class<?> getObject() {
    return main.class;
}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        if (isFirst) {
			// The application context is used so that the process BA does not hold a reference to
			// this activity. loadHtSubs is given this class, whose static underscore methods are
			// the handlers for the events raised later.
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
	        // Display density is handed to BALayout once per process; it is the factor by which
	        // dip sizes are converted to pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a recreated activity from finishing itself when the
			// weak reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// requestFeature has to come before setContentView or Android throws. includeTitle is a
		// false constant, so the title bar is always removed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Cleared here and set again in afterFirstLayout, so the shared reference does not point
		// at the previous instance's BA while this one waits for its layout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Polling starts 5 ms later on the main handler; WaitForLayout keeps re-posting itself
        // until a width is known.
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a non-zero width. It then copies
	 * the measured size into the layout params as fixed pixels and runs afterFirstLayout exactly
	 * once. It stops early if a newer run has already finished or if no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the process and per-instance initializers, then
	 * raises activity_create followed by activity_resume. The two mostCurrent checks abandon the
	 * sequence if another instance has become current meanwhile, which can happen because the
	 * handlers pump events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter, so the ids handed out by this instance's layout begin
        // again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first run, CREATE receives both BAs, the
        // wrapper and the density, and the wrapper is then reinitialized. On a normal run the
        // block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run only once per process, but _globals runs on every create, so each
        // new instance gets fresh view wrappers before _activity_create loads the layout into
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared before the resume event, so activity_resume and every later create
		// see a non-first run.
		isFirst = false;
		// activity_create can pump events, and another instance may become current during that
		// time; in that case this instance raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection from API 11 on, so that items added
        // during activity_create show up in the menu built by onCreateOptionsMenu.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is called through reflection so the class still loads on
				        // platforms before API 11. The value 1 is SHOW_AS_ACTION_IF_ROOM, which
				        // places the item in the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event with the item title as the sender and always reports the click as
	 * handled, so the system takes no further action.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
            if (onKeySubExist) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                        android.os.Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                    BA.handler.post(hk);
                    return true;
                }
                else {
					if (new HandleKeyDelayed().runDirectly(keyCode))
						return true;
                }
            }
		return super.onKeyDown(keyCode, event);	
	}
	/**
	 * runDirectly treats a null or true result as consumed. A false result on the back key
	 * finishes the activity, and any other false result lets onKeyDown fall through to the
	 * superclass. When run from the handler post, its return value is dropped.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Null until the first key event of this instance; after that each field caches whether the
     * matching handler exists, so the lookup happens only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
           if (onKeyUpSubExist == null)
               onKeyUpSubExist = processBA.subExists("activity_keyup");
           if (onKeyUpSubExist) {
               Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
               if (res == null || res == true)
                   return true;
           }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}

	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds its activity weakly and drops the resume if that activity is no longer current when
     * the post runs, for example when it was paused again first.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event synchronously; its handler _globals replaces this instance's view
	 * wrappers and the message array.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}

/**
 * Loads mainlayout2 into the fresh wrappers. Only on the first run of the process does it set
 * statemanager's name, initialize the disabled animation timer and load the six tile bitmaps.
 * Every create ends with _layoutscreen(1), because the views loaded here are new each time and
 * must be sized and filled again.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._activity.LoadLayout("mainlayout2",mostCurrent.activityBA);
if (_firstrun) { 
statemanager._statename = _statekey;
// The timer is created disabled; _movegroup turns it on only after a move that can merge.
_animtimer.Initialize(processBA,"Timer1",(long) (_slidespeed));
_animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_animstep = (int) (0);
_tileimages.Initialize();
{
final int step12 = 1;
final int limit12 = (int) (4);
// The loop runs i = 1 to 4 and adds bullet-1 to bullet-4 at list indices 0 to 3; the two refresh
// bitmaps added after it land at indices 4 and 5.
for (int _i = (int) (1) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bullet-"+BA.NumberToString(_i)+".png");
_tileimages.Add((Object)(_bitmap.getObject()));
 }
};
_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refresh-0.png");
_tileimages.Add((Object)(_bitmap.getObject()));
_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refresh-1.png");
_tileimages.Add((Object)(_bitmap.getObject()));
 };
_layoutscreen((int) (1));
return "";
}
/**
 * Returns whether the key is consumed. Only MENU and BACK are handled, and any other key returns
 * false and goes on to the system. While _isclosing is set, every key is swallowed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consumed = false;
if (_isclosing) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
switch (_keycode) {
case android.view.KeyEvent.KEYCODE_MENU: {
// MENU opens a panel with the app name and version, showing only button 2 with _messages[13] and
// action 99, because action1 97 hides button 1. It does this only when neither the ad panel nor a
// panel tagged 97 is up. Pressed again, it hides the message panel and resets button 1's tag to 0.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panelview2.getVisible()) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._labelmsg1.getTag().equals((Object)(97)))) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._panelmsg.getVisible())) { 
_showmessagepanel("",_appname+" "+_appversion,"",(int) (97),_messages[(int) (13)],(int) (99));};
 }else {
mostCurrent._panelmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelmsg1.setTag((Object)(0));
 };
_consumed = anywheresoftware.b4a.keywords.Common.True;
 break; }
// BACK first closes the full-screen ad panel, then an open message panel. Only from the bare board
// does it ask to quit, possibly after an interstitial, with button 1 carrying action 3, which
// leads to _confirmexit, and button 2 carrying action 99, which dismisses.
case android.view.KeyEvent.KEYCODE_BACK: {
if (mostCurrent._panelview2.getVisible()) { 
mostCurrent._panelview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneladmob.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Puts action 3 back on button 1, the value _onmessagechoice maps to _confirmexit, so the quit
// prompt left behind the closed ad panel keeps its exit action.
mostCurrent._labelmsg1.setTag((Object)(3));
 }else if(mostCurrent._panelmsg.getVisible()) { 
mostCurrent._panelmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_showinterstitial();
_showmessagepanel("",_messages[(int) (8)],_messages[(int) (11)],(int) (3),_messages[(int) (12)],(int) (99));
 };
_consumed = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
if (true) return _consumed;
return false;
}
/**
 * Hides the board panels and saves the game, then releases the keep-awake lock and stops
 * analytics, undoing what _activity_resume started.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_hidemainpanels();
_savegame();
mostCurrent._wakestate.ReleaseKeepAlive();
mostCurrent._analytics.Stop(mostCurrent.activityBA);
return "";
}
/**
 * Keeps the device awake and starts analytics, logging the start event only on the first resume of
 * the process. It then reloads the saved game and shows the three main panels that _activity_pause
 * hid.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._analytics.Start(mostCurrent.activityBA);
if (_pendingstart) { 
_trackevent(_formatcurrenthour(),_trackingcategory,"start",(long) (1));
 };
_pendingstart = anywheresoftware.b4a.keywords.Common.False;
// Reloading on every resume means the board shown is the one last written, and _activity_pause
// writes it just before the app goes to the background.
_loadsavedgame();
mostCurrent._panelz.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
_updategroup((int) (0));
return "";
}

/**
 * When a banner load fails, it simply asks for another ad. Any exception from that call is stored
 * on processBA instead of being thrown.
 */
public static String _adv1_failedtoreceivead(String _errorcode) throws Exception{
try {
mostCurrent._adv1.LoadAd();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);};
return "";
}

/**
 * Does the same for the rectangle ad in the full-screen panel.
 */
public static String _adv2_failedtoreceivead(String _errorcode) throws Exception{
try {
mostCurrent._adv2.LoadAd();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);};
return "";
}

/**
 * Shared handler for the message-panel buttons and the reset label. It ignores the tap while
 * _isbusy is set, flashes the label's text colour for 250 ms and restores it, then acts on the
 * code: 3 exits, 4 starts and saves a new board, 97 closes the panel and logs continue, 99 closes
 * it. Code 1, code 2 and any other code only flash.
 */
public static String  _onmessagechoice(anywheresoftware.b4a.objects.LabelWrapper _l,int _i) throws Exception{
int _previouscolor = 0;
if (_isbusy) { 
if (true) return "";};
_isbusy = anywheresoftware.b4a.keywords.Common.True;
_lastchoice = _i;
_previouscolor = _l.getTextColor();
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (210),(int) (152)));
// During this pause DoEvents lets the colour change paint, and _isbusy, already set, keeps a
// second tap from starting another choice.
_sleepwithevents((int) (250));
_l.setTextColor(_previouscolor);
switch (_i) {
case 1: {
 break; }
case 3: {
_confirmexit();
 break; }
case 4: {
_refreshboard();
mostCurrent._panelmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_trackevent(_formatcurrenthour(),_trackingcategory,"reset",(long) (1));
_savegame();
 break; }
case 97: {
mostCurrent._panelmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_trackevent(_formatcurrenthour(),_trackingcategory,"continue",(long) (1));
 break; }
case 99: {
mostCurrent._panelmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
_isbusy = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Sets _isclosing so keys are swallowed, logs the close event and saves. It then shows the
 * farewell text with both buttons hidden (action 98) and waits _exitwaitms while pumping events.
 * An exception in these steps is recorded, and the application exits either way.
 */
public static String  _confirmexit() throws Exception{
try {
_isclosing = anywheresoftware.b4a.keywords.Common.True;
_trackevent(_formatcurrenthour(),_trackingcategory,"close",(long) (1));
_savegame();
_showmessagepanel("",_messages[(int) (9)],_messages[(int) (11)],(int) (98),_messages[(int) (12)],(int) (99));
_sleepwithevents(_exitwaitms);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);};
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Hides the full-screen ad panel and shows the banner panel again; this is the counterpart of
 * _labelm_click.
 */
public static String  _closeview2_click() throws Exception{
mostCurrent._panelview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneladmob.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tags are compared with equals, which matches only boxes of the same type: Integer 8 does not
 * equal Double 8.0. This works because _updategroup(0), through _styletile, has stored every tag
 * as an Integer before this call. Example: p1 = 8 and p7 = 8 gives 1.
 */
public static int  _movesavailable() throws Exception{
// 1 when some tile of an outer group matches a tile of a neighbouring group, otherwise 0
if (true) return ((mostCurrent._p1.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p1.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p1.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p1.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p1.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p1.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p1.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p1.getTag().equals(mostCurrent._p12.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p2.getTag().equals(mostCurrent._p12.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p3.getTag().equals(mostCurrent._p12.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p4.getTag().equals(mostCurrent._p12.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p5.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p6.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p7.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p8.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p13.getTag().equals(mostCurrent._p12.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p14.getTag().equals(mostCurrent._p12.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p15.getTag().equals(mostCurrent._p12.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p9.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p10.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p11.getTag())) || (mostCurrent._p16.getTag().equals(mostCurrent._p12.getTag()))) ? 1 : 0;
return 0;
}
/**
 * Each group has two fixed edge pairs: group 1 checks p2/p8 and p3/p9, group 2 checks p2/p8 and
 * p7/p13, group 3 checks p3/p9 and p10/p16, and group 4 checks p7/p13 and p10/p16. Any other g
 * gives false. These are the same pairs _timer1_tick merges for that active group; for example,
 * after rotating group 1, p2 = 16 and p8 = 16 makes it true.
 */
public static boolean  _canmergeindirection(int _g) throws Exception{
if (true) return ((_g==1 && (mostCurrent._p2.getTag().equals(mostCurrent._p8.getTag()) || mostCurrent._p3.getTag().equals(mostCurrent._p9.getTag()))) || (_g==2 && (mostCurrent._p2.getTag().equals(mostCurrent._p8.getTag()) || mostCurrent._p7.getTag().equals(mostCurrent._p13.getTag()))) || (_g==3 && (mostCurrent._p3.getTag().equals(mostCurrent._p9.getTag()) || mostCurrent._p10.getTag().equals(mostCurrent._p16.getTag()))) || (_g==4 && (mostCurrent._p7.getTag().equals(mostCurrent._p13.getTag()) || mostCurrent._p10.getTag().equals(mostCurrent._p16.getTag()))));
return false;
}
/**
 * Starts a new game by zeroing the current score and restyling all sixteen tiles, which also
 * writes each value into the tile tags. It resets the group colours and shows 0 as the score, and
 * leaves the best score untouched.
 */
public static String  _refreshboard() throws Exception{
_currentscore = (int) (0);
_reached2048state = "";
if (_fixedboard) { 
_styletile(mostCurrent._p1,mostCurrent._l1,(int) (2));
_styletile(mostCurrent._p2,mostCurrent._l2,(int) (4));
_styletile(mostCurrent._p3,mostCurrent._l3,(int) (8));
_styletile(mostCurrent._p4,mostCurrent._l4,(int) (16));
_styletile(mostCurrent._p5,mostCurrent._l5,(int) (2));
_styletile(mostCurrent._p6,mostCurrent._l6,(int) (2));
_styletile(mostCurrent._p7,mostCurrent._l7,(int) (4));
_styletile(mostCurrent._p8,mostCurrent._l8,(int) (2));
_styletile(mostCurrent._p9,mostCurrent._l9,(int) (512));
_styletile(mostCurrent._p10,mostCurrent._l10,(int) (1024));
_styletile(mostCurrent._p11,mostCurrent._l11,(int) (2));
_styletile(mostCurrent._p12,mostCurrent._l12,(int) (4));
_styletile(mostCurrent._p13,mostCurrent._l13,(int) (1024));
_styletile(mostCurrent._p14,mostCurrent._l14,(int) (2));
_styletile(mostCurrent._p15,mostCurrent._l15,(int) (4));
_styletile(mostCurrent._p16,mostCurrent._l16,(int) (128));
 }else {
// Each tile is drawn independently, so a new board can already contain equal pairs across groups.
_styletile(mostCurrent._p1,mostCurrent._l1,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p2,mostCurrent._l2,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p3,mostCurrent._l3,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p4,mostCurrent._l4,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p5,mostCurrent._l5,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p6,mostCurrent._l6,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p7,mostCurrent._l7,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p8,mostCurrent._l8,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p9,mostCurrent._l9,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p10,mostCurrent._l10,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p11,mostCurrent._l11,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p12,mostCurrent._l12,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p13,mostCurrent._l13,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p14,mostCurrent._l14,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p15,mostCurrent._l15,_randomtilevalue(_tilespawnodds));
_styletile(mostCurrent._p16,mostCurrent._l16,_randomtilevalue(_tilespawnodds));
 };
mostCurrent._panela.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._panelb.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._panelc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._paneld.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
_setfittedtext(mostCurrent._labelt24,BA.NumberToString(_currentscore),(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (250)));
return "";
}
/**
 * Calls Locale.getDefault().getLanguage() through reflection and returns the result as a string,
 * such as "en" or "it"; the caller upper-cases it.
 */
public static String  _getsystemlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(_r.RunMethod("getLanguage"));
return "";
}
/**
 * Scales a panel's width by n thousandths and truncates the result: n = 333 on a 480 px panel
 * gives 159, from 159.84.
 */
public static int  _permillewidth(int _n,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
if (true) return (int) (_p.getWidth()*_n/(double)1000);
return 0;
}
/**
 * Scales a panel's height the same way: n = 120 on a 1700 px panel gives 204.
 */
public static int  _permilleheight(int _n,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
if (true) return (int) (_p.getHeight()*_n/(double)1000);
return 0;
}
/**
 * Returns 4 when Rnd(1, f) draws 1 and returns 2 otherwise. Rnd excludes its upper bound, so f = 5
 * draws from 1 to 4 and gives a 4 one time in four, while f = 2 would always give 4.
 */
public static int  _randomtilevalue(int _f) throws Exception{
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_f)==1?4:2));
return 0;
}
/**
 * Builds the hour bucket passed as the first analytics field: hour 7 becomes "07:00" and hour 15
 * becomes "15:00".
 */
public static String  _formatcurrenthour() throws Exception{
String _x = "";
_x = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"";
_x = ((_x.length()==1)?"0"+_x:_x);
_x = _x+":00";
if (true) return _x;
return "";
}
/**
 * Runs once per process. Any exception from the globals is rethrown as an unchecked exception, so
 * a failure here stops the creation of the activity.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
statemanager._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String _globals() throws Exception{
// Every view wrapper is replaced by a new one for the current instance before LoadLayout binds
// them. _messages is also rebuilt here with twenty blank slots, so the localized text must be
// loaded again, which _layoutscreen does.
mostCurrent._analytics = new anywheresoftware.b4a.objects.AnalyticsTracker();
_messages = new String[(int) (20)];
java.util.Arrays.fill(_messages,"");
mostCurrent._adv1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adv2 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._paneladmob = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelt1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titleimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelt2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelt21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelt22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelt23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelt24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panela = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._i1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelb = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._i2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelc = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p11 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p12 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._i3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paneld = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p13 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p14 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p15 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p16 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._i4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelz = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sparepanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sparepanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sparepanel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeli = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._w1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._w2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._w4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._w3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelmsg1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelmsg2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._w5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labelmsg0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelview2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._closeview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Hides the three panels that _activity_resume and _layoutscreen show.
 */
public static String  _hidemainpanels() throws Exception{
mostCurrent._panelz.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows bitmap i from _tileimages in the image view and stores ti in its tag. An index outside the
 * list is caught and recorded, which leaves the old bitmap in place but still updates the tag.
 * Every call shown here passes the same number for i and ti.
 */
public static String  _image_get(anywheresoftware.b4a.objects.ImageViewWrapper _v,int _i,int _ti) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
try {
_bitmap.setObject((android.graphics.Bitmap)(_tileimages.Get(_i)));
_v.setBitmap(_bitmap.getObject());
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
_v.setTag((Object)(_ti));
return "";
}
/**
 * Loads the asset named i plus ".png" directly instead of taking it from the list. A missing file
 * is recorded rather than thrown, and the tag is set either way.
 */
public static String  _image_set(anywheresoftware.b4a.objects.ImageViewWrapper _v,String _i,int _ti) throws Exception{
try {
_v.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_i+".png").getObject());
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
_v.setTag((Object)(_ti));
return "";
}
/**
 * Counts the device as online when the phone reports its data state as CONNECTED or GetMyWifiIP
 * returns a non-empty address. The server socket opened on port 0 is used only to read addresses
 * and is closed on both return paths; any exception counts as offline.
 */
public static boolean  _isnetworkconnected() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _ss = null;
_p = new anywheresoftware.b4a.phone.Phone();
_ss = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
try {
_ss.Initialize(processBA,(int) (0),"");
if ((_ss.GetMyIP()).equals("")) { 
 };
if (anywheresoftware.b4a.keywords.Common.Not(_p.GetDataState().equalsIgnoreCase("CONNECTED")) && (_ss.GetMyWifiIP()).equals("")) { 
_ss.Close();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_ss.Close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Opens the full-screen ad panel over the board and hides the banner; _closeview2_click and the
 * back key undo this.
 */
public static String  _labelm_click() throws Exception{
mostCurrent._panelview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneladmob.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Button 1 passes its tag, the action code written by _showmessagepanel, to _onmessagechoice.
 */
public static String  _labelmsg1_click() throws Exception{
_onmessagechoice(mostCurrent._labelmsg1,(int)(BA.ObjectToNumber(mostCurrent._labelmsg1.getTag())));
return "";
}
/**
 * Button 2 does the same with its own tag, which holds the second action code.
 */
public static String  _labelmsg2_click() throws Exception{
_onmessagechoice(mostCurrent._labelmsg2,(int)(BA.ObjectToNumber(mostCurrent._labelmsg2.getTag())));
return "";
}
/**
 * The reset label first runs _onmessagechoice with code 2, which only flashes the label for 250
 * ms. It may then show an interstitial, and it asks whether to restart, with action 4 on button 1
 * and 99 on button 2.
 */
public static String  _labelr_click() throws Exception{
_onmessagechoice(mostCurrent._labelr,(int) (2));
_showinterstitial();
_showmessagepanel("",_messages[(int) (10)],_messages[(int) (11)],(int) (4),_messages[(int) (12)],(int) (99));
return "";
}
/**
 * Loads settings through statemanager. When the lastsave value passed through _vv3 equals the
 * empty string, the game counts as new, so a fresh board is built and saved at once. Otherwise the
 * tile tags, both scores and the 2048 state are read back.
 */
public static String  _loadsavedgame() throws Exception{
stringfunctions _v = null;
_v = new stringfunctions();
try {
_v._initialize(processBA);
statemanager._loadsettings(mostCurrent.activityBA);
if ((_v._vv3(statemanager._getsetting(mostCurrent.activityBA,"lastsave"))).equals("")) { 
_refreshboard();
_savegame();
 }else {
// Tile tags are set here to the strings returned by _vv3. The closing _updategroup(0) restyles
// every tile and stores the values back as Integers, so it must come after these reads.
mostCurrent._p1.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p2.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p3.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p4.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p5.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p6.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p7.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p8.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p9.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p10.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p11.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p12.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p13.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p14.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p15.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
mostCurrent._p16.setTag((Object)(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,""))));
// Stored numbers are parsed as double and then truncated, so "128" and "128.0" both give 128. A
// parse failure jumps to the catch with the tiles already set, and _updategroup(0) still runs.
_currentscore = (int) (Double.parseDouble(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,"score"))));
_bestscore = (int) (Double.parseDouble(_v._vv3(statemanager._getsetting(mostCurrent.activityBA,"scoremax"))));
_reached2048state = _v._vv3(statemanager._getsetting(mostCurrent.activityBA,"reach2048"));
if (_reached2048state.equals("")) { 
_reached2048state = "";};
 };
 } 
       catch (Exception e51) {
			processBA.setLastException(e51);};
_updategroup((int) (0));
return "";
}
/**
 * Lays out the whole screen in proportion to the activity size and applies fonts, colours and
 * texts. The localized text and the font load first, because later _setfittedtext calls read
 * _messages. The f = 1 block sizes the banner strip, title, menu bar, board area and both ad
 * views; the part after it places the four groups, their tiles and centre images, and sets both
 * scores to 0.
 */
public static String  _layoutscreen(int _f) throws Exception{
int _adheight = 0;
_loadlocalizedmessages();
mostCurrent._typeface.setObject(mostCurrent._typeface.LoadFromAssets("clearsans-bold.ttf"));
mostCurrent._panelz.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneltitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_f==1) { 
// Banner height is 32 dip on a small screen held wider than tall, 50 dip on a small screen
// otherwise, and 90 dip when the approximate screen size is 6 or more.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// panelz takes the full screen minus the banner height, and the banner strip sits at the bottom
// with exactly that height.
mostCurrent._panelz.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-_adheight));
mostCurrent._paneladmob.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._panelmsg.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// The title bar is 12 % of panelz's height, so 1700 px gives 204 px; its two halves are split 45 %
// and 52 % across with small margins.
mostCurrent._paneltitle.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),_permilleheight((int) (120),mostCurrent._panelz));
mostCurrent._panelt1.SetLayout(_permillewidth((int) (10),mostCurrent._paneltitle),_permilleheight((int) (20),mostCurrent._paneltitle),_permillewidth((int) (450),mostCurrent._paneltitle),_permilleheight((int) (980),mostCurrent._paneltitle));
mostCurrent._panelt2.SetLayout(_permillewidth((int) (470),mostCurrent._paneltitle),_permilleheight((int) (20),mostCurrent._paneltitle),_permillewidth((int) (520),mostCurrent._paneltitle),_permilleheight((int) (980),mostCurrent._paneltitle));
_panel_get(mostCurrent._panelt1,"gametitle",(int) (0));
// The menu bar sits directly under the title and has the same height, because both use 120
// thousandths of panelz.
mostCurrent._panelmenu.SetLayout((int) (0),(int) (mostCurrent._paneltitle.getTop()+mostCurrent._paneltitle.getHeight()),mostCurrent._activity.getWidth(),_permilleheight((int) (120),mostCurrent._panelz));
mostCurrent._labelt21.SetLayout(_permillewidth((int) (20),mostCurrent._panelmenu),_permilleheight((int) (40),mostCurrent._panelmenu),_permillewidth((int) (200),mostCurrent._panelmenu),_permilleheight((int) (420),mostCurrent._panelmenu));
mostCurrent._labelt23.SetLayout(_permillewidth((int) (20),mostCurrent._panelmenu),_permilleheight((int) (420),mostCurrent._panelmenu),_permillewidth((int) (200),mostCurrent._panelmenu),_permilleheight((int) (420),mostCurrent._panelmenu));
mostCurrent._labelt22.SetLayout(_permillewidth((int) (230),mostCurrent._panelmenu),_permilleheight((int) (40),mostCurrent._panelmenu),_permillewidth((int) (500),mostCurrent._panelmenu),_permilleheight((int) (420),mostCurrent._panelmenu));
mostCurrent._labelt24.SetLayout(_permillewidth((int) (230),mostCurrent._panelmenu),_permilleheight((int) (420),mostCurrent._panelmenu),_permillewidth((int) (500),mostCurrent._panelmenu),_permilleheight((int) (420),mostCurrent._panelmenu));
mostCurrent._labelt21.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelt22.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelt23.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelt24.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelmsg0.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelmsg.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelmsg1.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelmsg2.setTypeface(mostCurrent._typeface.getObject());
// The five progress images w1 to w5 sit side by side, each 4.5 % of the menu width wide, starting
// at 1 %, so together they span 1 % to 23.5 %. Each is reset to image 0 right after.
mostCurrent._w1.SetLayout(_permillewidth((int) (10),mostCurrent._panelmenu),_permilleheight((int) (700),mostCurrent._panelmenu),_permillewidth((int) (45),mostCurrent._panelmenu),_permilleheight((int) (280),mostCurrent._panelmenu));
mostCurrent._w2.SetLayout((int) (mostCurrent._w1.getLeft()+mostCurrent._w1.getWidth()),mostCurrent._w1.getTop(),mostCurrent._w1.getWidth(),mostCurrent._w1.getHeight());
mostCurrent._w3.SetLayout((int) (mostCurrent._w2.getLeft()+mostCurrent._w2.getWidth()),mostCurrent._w1.getTop(),mostCurrent._w1.getWidth(),mostCurrent._w1.getHeight());
mostCurrent._w4.SetLayout((int) (mostCurrent._w3.getLeft()+mostCurrent._w3.getWidth()),mostCurrent._w3.getTop(),mostCurrent._w1.getWidth(),mostCurrent._w1.getHeight());
mostCurrent._w5.SetLayout((int) (mostCurrent._w4.getLeft()+mostCurrent._w4.getWidth()),mostCurrent._w4.getTop(),mostCurrent._w1.getWidth(),mostCurrent._w1.getHeight());
_image_get(mostCurrent._w1,(int) (0),(int) (0));
_image_get(mostCurrent._w2,(int) (0),(int) (0));
_image_get(mostCurrent._w3,(int) (0),(int) (0));
_image_get(mostCurrent._w4,(int) (0),(int) (0));
_image_get(mostCurrent._w5,(int) (0),(int) (0));
mostCurrent._labeli.SetLayout(_permillewidth((int) (20),mostCurrent._panelmenu),_permilleheight((int) (20),mostCurrent._panelmenu),(int) (mostCurrent._panelmenu.getWidth()-_permillewidth((int) (20),mostCurrent._panelmenu)),_permilleheight((int) (490),mostCurrent._panelmenu));
mostCurrent._labelm.SetLayout(_permillewidth((int) (400),mostCurrent._panelmenu),_permilleheight((int) (400),mostCurrent._panelmenu),_permillewidth((int) (200),mostCurrent._panelmenu),_permilleheight((int) (500),mostCurrent._panelmenu));
if (_showmenubutton==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._labelm.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// labelr is placed right of labelm plus a 1 % gap, even when labelm has just been hidden.
mostCurrent._labelr.SetLayout((int) (mostCurrent._labelm.getLeft()+mostCurrent._labelm.getWidth()+_permillewidth((int) (10),mostCurrent._panelmenu)),mostCurrent._labelm.getTop(),_permillewidth((int) (390),mostCurrent._panelmenu),mostCurrent._labelm.getHeight());
mostCurrent._labelm.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labelr.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._labeli.setTypeface(mostCurrent._typeface.getObject());
_setfittedtext(mostCurrent._labelm,_messages[(int) (1)],(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (163),(int) (23)));
_setfittedtext(mostCurrent._labelr,_messages[(int) (2)],(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (163),(int) (23)));
_setfittedtext(mostCurrent._labeli,_messages[(int) (7)],(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (166),(int) (158),(int) (147)));
mostCurrent._panelmain.SetLayout((int) (0),(int) (mostCurrent._panelmenu.getTop()+mostCurrent._panelmenu.getHeight()),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._panelmenu.getTop()-mostCurrent._panelmenu.getHeight()-_permilleheight((int) (15),mostCurrent._panelz)));
// The banner ad fills panelAdmob and starts loading immediately after it is added.
mostCurrent._adv1.Initialize2(mostCurrent.activityBA,"",_banneradunitid,mostCurrent._adv1.SIZE_SMART_BANNER);
mostCurrent._paneladmob.AddView((android.view.View)(mostCurrent._adv1.getObject()),(int) (0),(int) (0),mostCurrent._paneladmob.getWidth(),mostCurrent._paneladmob.getHeight());
mostCurrent._adv1.LoadAd();
mostCurrent._panelview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneladmob.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelview2.SetLayout((int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._adv2.Initialize2(mostCurrent.activityBA,"",_mrectadunitid,mostCurrent._adv2.SIZE_IAB_MRECT);
// The 300 × 250 dip rectangle ad is centred in the full-screen panel: on a 1080 px wide screen at
// density 3 it starts at (1080 − 900) / 2 = 90 px.
mostCurrent._panelview2.AddView((android.view.View)(mostCurrent._adv2.getObject()),(int) (((mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2)),(int) (((mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)))/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._closeview2.SetLayout(_permillewidth((int) (30),mostCurrent._panelview2),_permilleheight((int) (30),mostCurrent._panelview2),_permillewidth((int) (100),mostCurrent._panelview2),_permilleheight((int) (60),mostCurrent._panelview2));
mostCurrent._adv2.BringToFront();
mostCurrent._adv2.LoadAd();
 };
mostCurrent._panela.SetLayout(_permillewidth((int) (16),mostCurrent._panelmain),_permilleheight((int) (20),mostCurrent._panelmain),_permillewidth((int) (480),mostCurrent._panelmain),_permilleheight((int) (410),mostCurrent._panelmain));
mostCurrent._panelb.SetLayout(_permillewidth((int) (504),mostCurrent._panelmain),_permilleheight((int) (20),mostCurrent._panelmain),_permillewidth((int) (480),mostCurrent._panelmain),_permilleheight((int) (410),mostCurrent._panelmain));
mostCurrent._panelc.SetLayout(_permillewidth((int) (16),mostCurrent._panelmain),_permilleheight((int) (440),mostCurrent._panelmain),_permillewidth((int) (480),mostCurrent._panelmain),_permilleheight((int) (410),mostCurrent._panelmain));
mostCurrent._paneld.SetLayout(_permillewidth((int) (504),mostCurrent._panelmain),_permilleheight((int) (440),mostCurrent._panelmain),_permillewidth((int) (480),mostCurrent._panelmain),_permilleheight((int) (410),mostCurrent._panelmain));
// Inside each group the four tiles form a diamond, with the first at the top, the second on the
// right, the third at the bottom and the fourth on the left, each a third of the group wide. The
// rotation in _movegroup moves the values clockwise around these slots.
mostCurrent._p1.SetLayout(_permillewidth((int) (333),mostCurrent._panela),_permilleheight((int) (20),mostCurrent._panela),_permillewidth((int) (333),mostCurrent._panela),_permilleheight((int) (310),mostCurrent._panela));
mostCurrent._p2.SetLayout(_permillewidth((int) (640),mostCurrent._panela),_permilleheight((int) (340),mostCurrent._panela),_permillewidth((int) (333),mostCurrent._panela),_permilleheight((int) (310),mostCurrent._panela));
mostCurrent._p3.SetLayout(_permillewidth((int) (333),mostCurrent._panela),_permilleheight((int) (660),mostCurrent._panela),_permillewidth((int) (333),mostCurrent._panela),_permilleheight((int) (310),mostCurrent._panela));
mostCurrent._p4.SetLayout(_permillewidth((int) (20),mostCurrent._panela),_permilleheight((int) (340),mostCurrent._panela),_permillewidth((int) (333),mostCurrent._panela),_permilleheight((int) (310),mostCurrent._panela));
// The centre image sits in the middle of the diamond; _movegroup and _animateslot swap its bitmap
// during a move.
mostCurrent._i1.SetLayout(_permillewidth((int) (365),mostCurrent._panela),_permilleheight((int) (360),mostCurrent._panela),_permillewidth((int) (260),mostCurrent._panela),_permilleheight((int) (260),mostCurrent._panela));
mostCurrent._p5.SetLayout(_permillewidth((int) (333),mostCurrent._panelb),_permilleheight((int) (20),mostCurrent._panelb),_permillewidth((int) (333),mostCurrent._panelb),_permilleheight((int) (310),mostCurrent._panelb));
mostCurrent._p6.SetLayout(_permillewidth((int) (640),mostCurrent._panelb),_permilleheight((int) (340),mostCurrent._panelb),_permillewidth((int) (333),mostCurrent._panelb),_permilleheight((int) (310),mostCurrent._panelb));
mostCurrent._p7.SetLayout(_permillewidth((int) (333),mostCurrent._panelb),_permilleheight((int) (660),mostCurrent._panelb),_permillewidth((int) (333),mostCurrent._panelb),_permilleheight((int) (310),mostCurrent._panelb));
mostCurrent._p8.SetLayout(_permillewidth((int) (20),mostCurrent._panelb),_permilleheight((int) (340),mostCurrent._panelb),_permillewidth((int) (333),mostCurrent._panelb),_permilleheight((int) (310),mostCurrent._panelb));
mostCurrent._i2.SetLayout(_permillewidth((int) (365),mostCurrent._panelb),_permilleheight((int) (360),mostCurrent._panelb),_permillewidth((int) (260),mostCurrent._panelb),_permilleheight((int) (260),mostCurrent._panelb));
mostCurrent._p9.SetLayout(_permillewidth((int) (333),mostCurrent._panelc),_permilleheight((int) (20),mostCurrent._panelc),_permillewidth((int) (333),mostCurrent._panelc),_permilleheight((int) (310),mostCurrent._panelc));
mostCurrent._p10.SetLayout(_permillewidth((int) (640),mostCurrent._panelc),_permilleheight((int) (340),mostCurrent._panelc),_permillewidth((int) (333),mostCurrent._panelc),_permilleheight((int) (310),mostCurrent._panelc));
mostCurrent._p11.SetLayout(_permillewidth((int) (333),mostCurrent._panelc),_permilleheight((int) (660),mostCurrent._panelc),_permillewidth((int) (333),mostCurrent._panelc),_permilleheight((int) (310),mostCurrent._panelc));
mostCurrent._p12.SetLayout(_permillewidth((int) (20),mostCurrent._panelc),_permilleheight((int) (340),mostCurrent._panelc),_permillewidth((int) (333),mostCurrent._panelc),_permilleheight((int) (310),mostCurrent._panelc));
mostCurrent._i3.SetLayout(_permillewidth((int) (365),mostCurrent._panelc),_permilleheight((int) (360),mostCurrent._panelc),_permillewidth((int) (260),mostCurrent._panelc),_permilleheight((int) (260),mostCurrent._panelc));
mostCurrent._p13.SetLayout(_permillewidth((int) (333),mostCurrent._paneld),_permilleheight((int) (20),mostCurrent._paneld),_permillewidth((int) (333),mostCurrent._paneld),_permilleheight((int) (310),mostCurrent._paneld));
mostCurrent._p14.SetLayout(_permillewidth((int) (640),mostCurrent._paneld),_permilleheight((int) (340),mostCurrent._paneld),_permillewidth((int) (333),mostCurrent._paneld),_permilleheight((int) (310),mostCurrent._paneld));
mostCurrent._p15.SetLayout(_permillewidth((int) (333),mostCurrent._paneld),_permilleheight((int) (660),mostCurrent._paneld),_permillewidth((int) (333),mostCurrent._paneld),_permilleheight((int) (310),mostCurrent._paneld));
mostCurrent._p16.SetLayout(_permillewidth((int) (20),mostCurrent._paneld),_permilleheight((int) (340),mostCurrent._paneld),_permillewidth((int) (333),mostCurrent._paneld),_permilleheight((int) (310),mostCurrent._paneld));
mostCurrent._i4.SetLayout(_permillewidth((int) (365),mostCurrent._paneld),_permilleheight((int) (360),mostCurrent._paneld),_permillewidth((int) (260),mostCurrent._paneld),_permilleheight((int) (260),mostCurrent._paneld));
// Each label fills its tile panel completely, so _setfittedtext measures text against the full
// tile height.
mostCurrent._l1.SetLayout((int) (0),(int) (0),mostCurrent._p1.getWidth(),mostCurrent._p1.getHeight());
mostCurrent._l2.SetLayout((int) (0),(int) (0),mostCurrent._p2.getWidth(),mostCurrent._p2.getHeight());
mostCurrent._l3.SetLayout((int) (0),(int) (0),mostCurrent._p3.getWidth(),mostCurrent._p3.getHeight());
mostCurrent._l4.SetLayout((int) (0),(int) (0),mostCurrent._p4.getWidth(),mostCurrent._p4.getHeight());
mostCurrent._l1.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l2.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l3.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l4.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l5.SetLayout((int) (0),(int) (0),mostCurrent._p5.getWidth(),mostCurrent._p5.getHeight());
mostCurrent._l6.SetLayout((int) (0),(int) (0),mostCurrent._p6.getWidth(),mostCurrent._p6.getHeight());
mostCurrent._l7.SetLayout((int) (0),(int) (0),mostCurrent._p7.getWidth(),mostCurrent._p7.getHeight());
mostCurrent._l8.SetLayout((int) (0),(int) (0),mostCurrent._p8.getWidth(),mostCurrent._p8.getHeight());
mostCurrent._l5.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l6.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l7.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l8.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l9.SetLayout((int) (0),(int) (0),mostCurrent._p9.getWidth(),mostCurrent._p9.getHeight());
mostCurrent._l10.SetLayout((int) (0),(int) (0),mostCurrent._p10.getWidth(),mostCurrent._p10.getHeight());
mostCurrent._l11.SetLayout((int) (0),(int) (0),mostCurrent._p11.getWidth(),mostCurrent._p11.getHeight());
mostCurrent._l12.SetLayout((int) (0),(int) (0),mostCurrent._p12.getWidth(),mostCurrent._p12.getHeight());
mostCurrent._l9.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l10.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l11.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l12.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l13.SetLayout((int) (0),(int) (0),mostCurrent._p13.getWidth(),mostCurrent._p13.getHeight());
mostCurrent._l14.SetLayout((int) (0),(int) (0),mostCurrent._p14.getWidth(),mostCurrent._p14.getHeight());
mostCurrent._l15.SetLayout((int) (0),(int) (0),mostCurrent._p15.getWidth(),mostCurrent._p15.getHeight());
mostCurrent._l16.SetLayout((int) (0),(int) (0),mostCurrent._p16.getWidth(),mostCurrent._p16.getHeight());
mostCurrent._l13.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l14.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l15.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._l16.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._panela.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._panelb.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._panelc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._paneld.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
// The BEST and SCORE captions are fixed strings. Both values start at 0 until _updategroup or
// _refreshboard writes real numbers.
_setfittedtext(mostCurrent._labelt21,"BEST :",(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (149),(int) (11),(int) (87)));
_setfittedtext(mostCurrent._labelt23,"SCORE :",(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (207),(int) (113)));
_setfittedtext(mostCurrent._labelt22,"0",(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (250)));
_setfittedtext(mostCurrent._labelt24,"0",(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (250)));
return "";
}
/**
 * Fills _messages slots 1 to 13 from one of six blocks of text. The language code is the
 * upper-cased system language passed through _a._vvvvv0. Which block runs depends on the nested
 * _a._vvv1 tests: the innermost block runs when every test holds, and each else runs when the test
 * at its level fails.
 */
public static String  _loadlocalizedmessages() throws Exception{
stringfunctions _a = null;
_a = new stringfunctions();
_languagecode = _a._vvvvv0(_getsystemlanguage().toUpperCase());
if (anywheresoftware.b4a.keywords.Common.Not(_languagecode.equals("")) && _a._vvv1(_languagecode,"")<0) { 
if (anywheresoftware.b4a.keywords.Common.Not(_languagecode.equals("")) && _a._vvv1(_languagecode,"")<0) { 
if (anywheresoftware.b4a.keywords.Common.Not(_languagecode.equals("")) && _a._vvv1(_languagecode,"")<0) { 
if (anywheresoftware.b4a.keywords.Common.Not(_languagecode.equals("")) && _a._vvv1(_languagecode,"")<0) { 
if (anywheresoftware.b4a.keywords.Common.Not(_languagecode.equals("")) && _a._vvv1(_languagecode,"")<0) { 
// Slot use in this class: 1 and 2 are the menu and reset labels, 3 and 4 the win panel, 5 and 6
// the lost panel, 7 the hint line, 8 the quit prompt, 9 the farewell, 10 the restart prompt, 11
// and 12 the two button labels, and 13 the continue label.
_messages[(int) (1)] = "MENU";
_messages[(int) (2)] = "RESET";
_messages[(int) (3)] = " Congratulations 2048 ";
_messages[(int) (4)] = "You have reached 2048! -Do you want to start another game?. If you press ' yes ' to start another game.";
_messages[(int) (5)] = "You lose!!";
_messages[(int) (6)] = "You want To start another game?. If you press ' yes ' to start another game.";
_messages[(int) (7)] = "Match 2 tile by turning the squares. Join 2048.";
_messages[(int) (8)] = "You're about to close the application. Would do you quit?";
_messages[(int) (9)] = "Thank you for choosing '"+_appname+"'";
_messages[(int) (10)] = "Do you want restart the game?";
_messages[(int) (11)] = "- Yes -";
_messages[(int) (12)] = "";
_messages[(int) (13)] = "CONTINUE";
 }
else {
_messages[(int) (1)] = "MENU";
_messages[(int) (2)] = "RESET";
_messages[(int) (3)] = " Herzlichen Glückwunsch 2048 ";
_messages[(int) (4)] = "Sie haben 2048 erreicht! -Möchten Sie ein anderes Spiel zu starten? Drücken Sie 'Ja', um ein anderes Spiel zu starten.";
_messages[(int) (5)] = "Du verlierst!!";
_messages[(int) (6)] = "Möchten Sie ein anderes Spiel zu starten? Drücken Sie 'Ja', um ein anderes Spiel zu starten.";
_messages[(int) (7)] = "Match 2 nebeneinander und durch Drehen der Quadrate. Begleiten Sie 2048.";
_messages[(int) (8)] = "Sie müssen die Anwendung zu schließen. Haben Sie aufgehört?";
_messages[(int) (9)] = ""+_appname+"'";
_messages[(int) (10)] = "Möchten Sie das Spiel zu starten?";
_messages[(int) (11)] = "";
_messages[(int) (12)] = "";
_messages[(int) (13)] = "WEITER";
 };
 }
else {
_messages[(int) (1)] = "MENU";
_messages[(int) (2)] = "RESET";
_messages[(int) (3)] = " Félicitations 2048 ";
_messages[(int) (4)] = "Vous avez atteint 2048 ! -Vous voulez commencer un autre jeu?. Si vous appuyez sur « Oui » pour commencer un autre jeu.";
_messages[(int) (5)] = "Tu As perdu!!";
_messages[(int) (6)] = "Vous voulez commencer un autre jeu?. Si vous appuyez sur « Oui » pour commencer un autre jeu.";
_messages[(int) (7)] = "Combiner 2 tuile en tournant les carrés. Joignez-vous à 2048.";
_messages[(int) (8)] = "Vous êtes sur le point de fermer l'application. Vous quitterait ?";
_messages[(int) (9)] = "Merci d'avoir choisi '"+_appname+"'";
_messages[(int) (10)] = "Vous voulez démarrer le jeu ?";
_messages[(int) (11)] = "";
_messages[(int) (12)] = "";
_messages[(int) (13)] = "CONTINUER";
 };
 }
else {
_messages[(int) (1)] = "MENU";
_messages[(int) (2)] = "RESET";
_messages[(int) (3)] = " Parabéns 2048 ";
_messages[(int) (4)] = "Você ligou para 2048! -Você quer começar outro jogo?. Se você pressionar 'Sim' para começar outro jogo.";
_messages[(int) (5)] = "Você perdeu!!";
_messages[(int) (6)] = "Você quer começar outro jogo?. Se você pressionar 'Sim' para começar outro jogo.";
_messages[(int) (7)] = "Telha partida 2 rodando os quadrados. Junte-se 2048.";
_messages[(int) (8)] = "Você está prestes a fechar o aplicativo. Quer parar?";
_messages[(int) (9)] = "Obrigado por escolher '"+_appname+"'";
_messages[(int) (10)] = "Você quer começar o jogo?";
_messages[(int) (11)] = "- Sim -";
_messages[(int) (12)] = "";
_messages[(int) (13)] = "CONTINUAR";
 };
 }
else {
_messages[(int) (1)] = "MENU";
_messages[(int) (2)] = "RESET";
_messages[(int) (3)] = " Felicidades 2048 ";
_messages[(int) (4)] = "Has llegado 2048! -¿Quieres empezar otro juego?. Si pulsas 'yes' para iniciar otro juego.";
_messages[(int) (5)] = "¡¡Has perdido!!";
_messages[(int) (6)] = "¿Quieres empezar otro juego?. Si pulsas 'yes' para iniciar otro juego.";
_messages[(int) (7)] = "Azulejo partido 2 girando las plazas. Únete a 2048.";
_messages[(int) (8)] = "Estás a punto de cerrar la aplicación. ¿Quieres dejar?";
_messages[(int) (9)] = "Gracias por elegir '"+_appname+"'";
_messages[(int) (10)] = "¿Quieres iniciar el juego?";
_messages[(int) (11)] = "";
_messages[(int) (12)] = "";
_messages[(int) (13)] = "CONTINUAR";
 };
 }
else {
_messages[(int) (1)] = "MENU";
_messages[(int) (2)] = "RESET";
_messages[(int) (3)] = " Congratulazioni 2048 ";
_messages[(int) (4)] = "Hai raggiunto 2048 !! - Vuoi iniziare un'altra partita?. Premendo 'SI' ricominciare un'altra partita.";
_messages[(int) (5)] = " Hai perso !! ";
_messages[(int) (6)] = "Vuoi iniziare un'altra partita?. Premendo 'SI' ricominciare un'altra partita.";
_messages[(int) (7)] = "Combacia 2 tessere ruotando i quadrati. Raggiungi 2048.";
_messages[(int) (8)] = "Stai per chiudere l'applicazione. Vuoi chiudere ?";
_messages[(int) (9)] = "Grazie per aver scelto '"+_appname+"'";
_messages[(int) (10)] = "Vuoi ricominciare la partita?";
_messages[(int) (11)] = "";
_messages[(int) (12)] = "";
_messages[(int) (13)] = "CONTINUA";
 };
return "";
}
/**
 * Sets a panel's background from the asset g plus ".png" and stores ti in its tag. A missing file
 * is recorded rather than thrown.
 */
public static String  _panel_get(anywheresoftware.b4a.objects.PanelWrapper _f,String _g,int _ti) throws Exception{
try {
_f.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_g+".png").getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);};
_f.setTag((Object)(_ti));
return "";
}
/**
 * Tapping a group panel calls _movegroup with that group's number and direction 1; _movegroup
 * rotates only when d is 1.
 */
public static String  _panela_click() throws Exception{
_movegroup((int) (1),(int) (1));
return "";
}
public static String  _panelb_click() throws Exception{
_movegroup((int) (2),(int) (1));
return "";
}
public static String  _panelc_click() throws Exception{
_movegroup((int) (3),(int) (1));
return "";
}
public static String  _paneld_click() throws Exception{
_movegroup((int) (4),(int) (1));
return "";
}

/**
 * Click handler for the message overlay; all it does is let pending events run.
 */
public static String  _panelmsg_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Sets the process-wide defaults once, before the first activity_create. The string settings come
 * from BA.__b, and the numbers are the tuning values described at the fields.
 */
public static String  _process_globals() throws Exception{
_statekey = BA.__b (new byte[] {}, 855685);
_appname = BA.__b (new byte[] {}, 569363);
_trackingcategory = BA.__b (new byte[] {}, 766068);
_appversion = BA.__b (new byte[] {}, 601035);
_languagecode = BA.__b (new byte[] {}, 43332);
_isbusy = anywheresoftware.b4a.keywords.Common.False;
_pendingstart = anywheresoftware.b4a.keywords.Common.True;
_activegroup = (int) (0);
_animstep = (int) (0);
// Spawn odds 5 and ad odds 3 are Rnd upper bounds, 150 ms is the timer interval, 2 ms is the group
// redraw pause and 3000 ms is the exit wait.
_tilespawnodds = (int) (5);
_bonuscap = (int) (5);
_bestscore = (int) (0);
_currentscore = (int) (0);
_slidespeed = (int) (150);
_fixedboard = anywheresoftware.b4a.keywords.Common.False;
_showmenubutton = anywheresoftware.b4a.keywords.Common.False;
_shortdelay = (int) (2);
_adchance = (int) (3);
_reached2048state = BA.__b (new byte[] {}, 228943);
_exitwaitms = (int) (3000);
_banneradunitid = BA.__b (new byte[] {}, 54893);
_mrectadunitid = BA.__b (new byte[] {}, 871016);
// The list and the timer are only created here; _activity_create fills the list and initializes
// the timer on the first run.
_tileimages = new anywheresoftware.b4a.objects.collections.List();
_lastchoice = (int) (0);
_animtimer = new anywheresoftware.b4a.objects.Timer();
_isclosing = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Waits ms milliseconds on the main thread while calling DoEvents, so views repaint and queued
 * events, including other taps and timer ticks, can run during the wait. Callers that must not be
 * re-entered set _isbusy before calling it. With ms = 250 the loop ends at the first check at or
 * after start + 250.
 */
public static String  _sleepwithevents(int _ms) throws Exception{
long _t = 0L;
_t = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_ms);
while ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_t)) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Waits the same way but never calls DoEvents, so nothing repaints and no other event runs until
 * the time has passed.
 */
public static String  _busywait(int _ms) throws Exception{
long _t = 0L;
_t = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_ms);
while ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_t)) {
 }
;
return "";
}
/**
 * Redraws tiles from their tags, after first resetting all four group colours. g = 0 restyles all
 * sixteen tiles, prints the best score and highlights the active group. g = 1 to 4 highlights that
 * group, blanks its four labels, pauses _shortdelay ms, restyles them and pauses again. Every call
 * then updates the best score if it was exceeded and prints the current score.
 */
public static String  _updategroup(int _g) throws Exception{
mostCurrent._panela.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._panelb.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._panelc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
mostCurrent._paneld.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (181),(int) (158),(int) (131)));
if (_g==0) { 
// BA.ObjectToNumber accepts the String tags set by _loadsavedgame and the Double tags left by
// merges; _styletile then stores each value back as an Integer.
_styletile(mostCurrent._p1,mostCurrent._l1,(int)(BA.ObjectToNumber(mostCurrent._p1.getTag())));
_styletile(mostCurrent._p2,mostCurrent._l2,(int)(BA.ObjectToNumber(mostCurrent._p2.getTag())));
_styletile(mostCurrent._p3,mostCurrent._l3,(int)(BA.ObjectToNumber(mostCurrent._p3.getTag())));
_styletile(mostCurrent._p4,mostCurrent._l4,(int)(BA.ObjectToNumber(mostCurrent._p4.getTag())));
_styletile(mostCurrent._p5,mostCurrent._l5,(int)(BA.ObjectToNumber(mostCurrent._p5.getTag())));
_styletile(mostCurrent._p6,mostCurrent._l6,(int)(BA.ObjectToNumber(mostCurrent._p6.getTag())));
_styletile(mostCurrent._p7,mostCurrent._l7,(int)(BA.ObjectToNumber(mostCurrent._p7.getTag())));
_styletile(mostCurrent._p8,mostCurrent._l8,(int)(BA.ObjectToNumber(mostCurrent._p8.getTag())));
_styletile(mostCurrent._p9,mostCurrent._l9,(int)(BA.ObjectToNumber(mostCurrent._p9.getTag())));
_styletile(mostCurrent._p10,mostCurrent._l10,(int)(BA.ObjectToNumber(mostCurrent._p10.getTag())));
_styletile(mostCurrent._p11,mostCurrent._l11,(int)(BA.ObjectToNumber(mostCurrent._p11.getTag())));
_styletile(mostCurrent._p12,mostCurrent._l12,(int)(BA.ObjectToNumber(mostCurrent._p12.getTag())));
_styletile(mostCurrent._p13,mostCurrent._l13,(int)(BA.ObjectToNumber(mostCurrent._p13.getTag())));
_styletile(mostCurrent._p14,mostCurrent._l14,(int)(BA.ObjectToNumber(mostCurrent._p14.getTag())));
_styletile(mostCurrent._p15,mostCurrent._l15,(int)(BA.ObjectToNumber(mostCurrent._p15.getTag())));
_styletile(mostCurrent._p16,mostCurrent._l16,(int)(BA.ObjectToNumber(mostCurrent._p16.getTag())));
_setfittedtext(mostCurrent._labelt22,BA.NumberToString(_bestscore),(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (250)));
if (_activegroup==1) { 
mostCurrent._panela.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));}
else if(_activegroup==2) { 
mostCurrent._panelb.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));}
else if(_activegroup==3) { 
mostCurrent._panelc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));}
else if(_activegroup==4) { 
mostCurrent._paneld.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));};
 }else if(_g==1) { 
mostCurrent._panela.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));
// Blanking the labels before the restyle makes the rotated group flash empty for _shortdelay ms,
// which is 2 ms with the default setting.
mostCurrent._l1.setText("");
mostCurrent._l2.setText("");
mostCurrent._l3.setText("");
mostCurrent._l4.setText("");
_sleepwithevents(_shortdelay);
_styletile(mostCurrent._p1,mostCurrent._l1,(int)(BA.ObjectToNumber(mostCurrent._p1.getTag())));
_styletile(mostCurrent._p2,mostCurrent._l2,(int)(BA.ObjectToNumber(mostCurrent._p2.getTag())));
_styletile(mostCurrent._p3,mostCurrent._l3,(int)(BA.ObjectToNumber(mostCurrent._p3.getTag())));
_styletile(mostCurrent._p4,mostCurrent._l4,(int)(BA.ObjectToNumber(mostCurrent._p4.getTag())));
_sleepwithevents(_shortdelay);
 }else if(_g==2) { 
mostCurrent._panelb.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));
mostCurrent._l5.setText("");
mostCurrent._l6.setText("");
mostCurrent._l7.setText("");
mostCurrent._l8.setText("");
_sleepwithevents(_shortdelay);
_styletile(mostCurrent._p5,mostCurrent._l5,(int)(BA.ObjectToNumber(mostCurrent._p5.getTag())));
_styletile(mostCurrent._p6,mostCurrent._l6,(int)(BA.ObjectToNumber(mostCurrent._p6.getTag())));
_styletile(mostCurrent._p7,mostCurrent._l7,(int)(BA.ObjectToNumber(mostCurrent._p7.getTag())));
_styletile(mostCurrent._p8,mostCurrent._l8,(int)(BA.ObjectToNumber(mostCurrent._p8.getTag())));
_sleepwithevents(_shortdelay);
 }else if(_g==3) { 
mostCurrent._panelc.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));
mostCurrent._l9.setText("");
mostCurrent._l10.setText("");
mostCurrent._l11.setText("");
mostCurrent._l12.setText("");
_sleepwithevents(_shortdelay);
_styletile(mostCurrent._p9,mostCurrent._l9,(int)(BA.ObjectToNumber(mostCurrent._p9.getTag())));
_styletile(mostCurrent._p10,mostCurrent._l10,(int)(BA.ObjectToNumber(mostCurrent._p10.getTag())));
_styletile(mostCurrent._p11,mostCurrent._l11,(int)(BA.ObjectToNumber(mostCurrent._p11.getTag())));
_styletile(mostCurrent._p12,mostCurrent._l12,(int)(BA.ObjectToNumber(mostCurrent._p12.getTag())));
_sleepwithevents(_shortdelay);
 }else if(_g==4) { 
mostCurrent._paneld.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (202),(int) (186),(int) (166)));
mostCurrent._l13.setText("");
mostCurrent._l14.setText("");
mostCurrent._l15.setText("");
mostCurrent._l16.setText("");
_sleepwithevents(_shortdelay);
_styletile(mostCurrent._p13,mostCurrent._l13,(int)(BA.ObjectToNumber(mostCurrent._p13.getTag())));
_styletile(mostCurrent._p14,mostCurrent._l14,(int)(BA.ObjectToNumber(mostCurrent._p14.getTag())));
_styletile(mostCurrent._p15,mostCurrent._l15,(int)(BA.ObjectToNumber(mostCurrent._p15.getTag())));
_styletile(mostCurrent._p16,mostCurrent._l16,(int)(BA.ObjectToNumber(mostCurrent._p16.getTag())));
_sleepwithevents(_shortdelay);
 };
// Example: best 300 and current 320 makes the best 320, and both labels then show 320.
if (_currentscore>_bestscore) { 
_bestscore = _currentscore;
_setfittedtext(mostCurrent._labelt22,BA.NumberToString(_bestscore),(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (250)));
 };
_setfittedtext(mostCurrent._labelt24,BA.NumberToString(_currentscore),(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (250)));
return "";
}
/**
 * Handles a tap on a group and is ignored while busy. It marks the group active, resets the four
 * centre images, rotates the group's values, redraws the group and clears the progress images. If
 * _canmergeindirection finds a pair, the timer runs the merge animation and _isbusy stays set
 * until the first tick; otherwise the move ends here and _isbusy is cleared.
 */
public static String  _movegroup(int _g,int _d) throws Exception{
int _temp = 0;
if (_isbusy) { 
if (true) return "";};
_isbusy = anywheresoftware.b4a.keywords.Common.True;
_activegroup = _g;
_image_get(mostCurrent._i1,(int) (4),(int) (4));
_image_get(mostCurrent._i2,(int) (4),(int) (4));
_image_get(mostCurrent._i3,(int) (4),(int) (4));
_image_get(mostCurrent._i4,(int) (4),(int) (4));
// rotate the four tiles of the chosen group by one position
if (_d==1) { 
if (_g==1) { 
// Example for group 1 with 2, 4, 8 and 16 in its four tiles: after the swap the tiles hold 16, 2,
// 4 and 8, each value having moved one slot clockwise.
_temp = (int)(BA.ObjectToNumber(mostCurrent._p1.getTag()));
mostCurrent._p1.setTag((Object)(mostCurrent._p4.getTag()));
mostCurrent._p4.setTag((Object)(mostCurrent._p3.getTag()));
mostCurrent._p3.setTag((Object)(mostCurrent._p2.getTag()));
mostCurrent._p2.setTag((Object)(_temp));
// _animateslot runs synchronously and pumps events for 50 ms while _isbusy is still set, so taps
// during it are ignored.
_animateslot((int) (1));
 }else if(_g==2) { 
_temp = (int)(BA.ObjectToNumber(mostCurrent._p5.getTag()));
mostCurrent._p5.setTag((Object)(mostCurrent._p8.getTag()));
mostCurrent._p8.setTag((Object)(mostCurrent._p7.getTag()));
mostCurrent._p7.setTag((Object)(mostCurrent._p6.getTag()));
mostCurrent._p6.setTag((Object)(_temp));
_animateslot((int) (2));
 }else if(_g==3) { 
_temp = (int)(BA.ObjectToNumber(mostCurrent._p9.getTag()));
mostCurrent._p9.setTag((Object)(mostCurrent._p12.getTag()));
mostCurrent._p12.setTag((Object)(mostCurrent._p11.getTag()));
mostCurrent._p11.setTag((Object)(mostCurrent._p10.getTag()));
mostCurrent._p10.setTag((Object)(_temp));
_animateslot((int) (3));
 }else if(_g==4) { 
_temp = (int)(BA.ObjectToNumber(mostCurrent._p13.getTag()));
mostCurrent._p13.setTag((Object)(mostCurrent._p16.getTag()));
mostCurrent._p16.setTag((Object)(mostCurrent._p15.getTag()));
mostCurrent._p15.setTag((Object)(mostCurrent._p14.getTag()));
mostCurrent._p14.setTag((Object)(_temp));
_animateslot((int) (4));
 };
 };
_updategroup(_g);
_image_get(mostCurrent._w1,(int) (0),(int) (0));
_image_get(mostCurrent._w2,(int) (0),(int) (0));
_image_get(mostCurrent._w3,(int) (0),(int) (0));
_image_get(mostCurrent._w4,(int) (0),(int) (0));
_image_get(mostCurrent._w5,(int) (0),(int) (0));
// _animstep 1 makes the first tick light w1; after that the ticks advance one step every
// _slidespeed ms until the merge step.
if (_canmergeindirection(_g)) { 
_animstep = (int) (1);
_animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_animstep = (int) (1);
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Writes a timestamp, the sixteen tile values, the current and best scores and the 2048 state
 * through statemanager, each passed through _v._vv6, then calls _savesettings. Any exception is
 * recorded on processBA, and the caller carries on as if the save had worked.
 */
public static String  _savegame() throws Exception{
stringfunctions _v = null;
String _d = "";
_v = new stringfunctions();
_v._initialize(processBA);
// setDateFormat changes the date format that DateTime uses across the whole process, not only for
// this timestamp.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm");
_d = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
try {
statemanager._setsetting(mostCurrent.activityBA,"lastsave",_v._vv6(_d));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p1.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p2.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p3.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p4.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p5.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p6.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p7.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p8.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p9.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p10.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p11.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p12.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p13.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p14.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p15.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"",_v._vv6(BA.ObjectToString(mostCurrent._p16.getTag())));
statemanager._setsetting(mostCurrent.activityBA,"score",_v._vv6(BA.NumberToString(_currentscore)));
statemanager._setsetting(mostCurrent.activityBA,"scoremax",_v._vv6(BA.NumberToString(_bestscore)));
statemanager._setsetting(mostCurrent.activityBA,"reach2048",_v._vv6(_reached2048state));
statemanager._savesettings(mostCurrent.activityBA);
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);};
return "";
}
/**
 * Sends one analytics event with the hour bucket as its first field and dispatches it immediately.
 * Failures are recorded on processBA and never reach the caller.
 */
public static String  _trackevent(String _time1,String _category,String _action,long _val) throws Exception{
try {
mostCurrent._analytics.TrackEvent(_time1,_category,_action,_val);
mostCurrent._analytics.Dispatch();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
return "";
}
/**
 * Sets the colour and the starting font size, lowers the size by 1 while the wrapped text is
 * taller than the label, and only then sets the text. With start 50 and minimum 5, text that first
 * fits at 37 is tried at 50, 49 and so on down to 37; text that never fits ends at size 5.
 */
public static String  _setfittedtext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,float _startfontsize,float _minfontsize,int _col) throws Exception{
anywheresoftware.b4a.objects.StringUtils _sutils = null;
float _tsize = 0f;
_sutils = new anywheresoftware.b4a.objects.StringUtils();
_tsize = _startfontsize;
_lbl.setTextSize(_tsize);
_lbl.setTextColor(_col);
// shrink the font until the text fits the label height or the minimum size is reached
while ((_sutils.MeasureMultilineTextHeight(_lbl.getObject(),_text)>_lbl.getHeight()) && (_tsize>_minfontsize)) {
_tsize = (float) (_tsize-1);
_lbl.setTextSize(_tsize);
 }
;
_lbl.setText(_text);
return "";
}
/**
 * Maps a tile value to a background colour, a text colour and a display string, stores the value
 * as an Integer in both the panel's and the label's tag, and fits the text starting from size 30.
 * Powers of two from 2 to 4096 have their own colours; any other value, such as 8192 or 6, falls
 * to the last branch with dark red and the number padded with spaces.
 */
public static String  _styletile(anywheresoftware.b4a.objects.PanelWrapper _f,anywheresoftware.b4a.objects.LabelWrapper _l,int _i) throws Exception{
int _c = 0;
int _c2 = 0;
String _t = "";
if (_i==2) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (229),(int) (218));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (118),(int) (110),(int) (99));
_t = "2";
 }else if(_i==4) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (224),(int) (198));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (110),(int) (101));
_t = "4";
 }else if(_i==8) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (178),(int) (123));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (239));
_t = "8";
 }else if(_i==16) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (149),(int) (99));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (248),(int) (248));
_t = "16";
 }else if(_i==32) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (125),(int) (99));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (247));
_t = "32";
 }else if(_i==64) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (93),(int) (58));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (239));
_t = "64";
 }else if(_i==128) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (207),(int) (113));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (244),(int) (235));
_t = " 128 ";
 }else if(_i==256) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (203),(int) (96));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (244),(int) (238));
_t = " 256 ";
 }else if(_i==512) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (233),(int) (202),(int) (77));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (244),(int) (238));
_t = " 512 ";
 }else if(_i==1024) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (237),(int) (195),(int) (61));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (244),(int) (238));
_t = "1024";
 }else if(_i==2048) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (196),(int) (48));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (246),(int) (227));
_t = "2048";
 }else if(_i==4096) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (30),(int) (30));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (251),(int) (246));
_t = "4096";
 }else {
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (201),(int) (1),(int) (1));
_c2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (246),(int) (255),(int) (243));
_t = " "+BA.NumberToString(_i)+" ";
 }
;
_f.setColor(_c);
_l.setTag((Object)(_i));
// Rewriting the tag here is what turns String or Double tags back into Integers, which the equals
// comparisons in _movesavailable, _canmergeindirection and _timer1_tick depend on.
_f.setTag((Object)(_i));
_setfittedtext(_l,_t,(float) (30),(float) (5),_c2);
return "";
}

/**
 * Advances the post-move animation by one step per tick. Steps 1 to 4 light progress images w1 to
 * w4, with step 1 also resetting the centre images, and clear _isbusy so taps are accepted between
 * ticks. Step 5 or above stops the timer, hides the centre images, and merges along the edges of
 * _activegroup.
 */
public static String  _timer1_tick() throws Exception{
int _n = 0;
if (_animstep==1) { 
_isbusy = anywheresoftware.b4a.keywords.Common.False;
_image_get(mostCurrent._w1,(int) (1),(int) (1));
_image_get(mostCurrent._i1,(int) (4),(int) (4));
_image_get(mostCurrent._i2,(int) (4),(int) (4));
_image_get(mostCurrent._i3,(int) (4),(int) (4));
_image_get(mostCurrent._i4,(int) (4),(int) (4));
_animstep = (int) (_animstep+1);
 }else if(_animstep==2) { 
_isbusy = anywheresoftware.b4a.keywords.Common.False;
_image_get(mostCurrent._w2,(int) (1),(int) (1));
_animstep = (int) (_animstep+1);
 }else if(_animstep==3) { 
_isbusy = anywheresoftware.b4a.keywords.Common.False;
_image_get(mostCurrent._w3,(int) (1),(int) (1));
_animstep = (int) (_animstep+1);
 }else if(_animstep==4) { 
_isbusy = anywheresoftware.b4a.keywords.Common.False;
_image_get(mostCurrent._w4,(int) (1),(int) (1));
_animstep = (int) (_animstep+1);
 }else if(_animstep>=5) { 
// final step: merge equal tiles between neighbouring groups
_isbusy = anywheresoftware.b4a.keywords.Common.True;
// _isbusy was set again just above, so taps wait while the merge, the 250 ms pause and any panel
// that opens are handled.
_animtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._i1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._i2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._i3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._i4.setVisible(anywheresoftware.b4a.keywords.Common.False);
// For each of the active group's two edge pairs whose values are equal, the tile inside the active
// group receives the sum. The neighbouring group's tile is replaced by a new 2 or 4, and the score
// rises by the sum. The pairs are the same ones _canmergeindirection tested.
if (_activegroup==1) { 
if (mostCurrent._p2.getTag().equals(mostCurrent._p8.getTag())) { 
mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
// The "+" and "?" marks stay on screen through the 250 ms pause below, until _updategroup(0)
// redraws the numbers.
mostCurrent._l2.setText("+");
mostCurrent._l8.setText("?");
// Example: p2 = 8 and p8 = 8 makes p2 16, adds 16 to the score and gives p8 a new 2 or 4. The sum
// is stored as a Double until _updategroup(0) turns it back into an Integer.
mostCurrent._p2.setTag((Object)(BA.ObjectToNumber(mostCurrent._p2.getTag())+BA.ObjectToNumber(mostCurrent._p8.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p2.getTag()));
mostCurrent._p8.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
if (mostCurrent._p3.getTag().equals(mostCurrent._p9.getTag())) { 
mostCurrent._p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._l3.setText("+");
mostCurrent._l9.setText("?");
mostCurrent._p3.setTag((Object)(BA.ObjectToNumber(mostCurrent._p3.getTag())+BA.ObjectToNumber(mostCurrent._p9.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p3.getTag()));
mostCurrent._p9.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
 };
if (_activegroup==2) { 
if (mostCurrent._p2.getTag().equals(mostCurrent._p8.getTag())) { 
mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._l8.setText("+");
mostCurrent._l2.setText("?");
mostCurrent._p8.setTag((Object)(BA.ObjectToNumber(mostCurrent._p8.getTag())+BA.ObjectToNumber(mostCurrent._p2.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p8.getTag()));
mostCurrent._p2.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
if (mostCurrent._p7.getTag().equals(mostCurrent._p13.getTag())) { 
mostCurrent._p7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p13.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._l7.setText("+");
mostCurrent._l13.setText("?");
mostCurrent._p7.setTag((Object)(BA.ObjectToNumber(mostCurrent._p7.getTag())+BA.ObjectToNumber(mostCurrent._p13.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p7.getTag()));
mostCurrent._p13.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
 };
if (_activegroup==3) { 
if (mostCurrent._p10.getTag().equals(mostCurrent._p16.getTag())) { 
mostCurrent._p10.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p16.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._l10.setText("+");
mostCurrent._l16.setText("?");
mostCurrent._p10.setTag((Object)(BA.ObjectToNumber(mostCurrent._p10.getTag())+BA.ObjectToNumber(mostCurrent._p16.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p10.getTag()));
mostCurrent._p16.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
if (mostCurrent._p3.getTag().equals(mostCurrent._p9.getTag())) { 
mostCurrent._p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._l9.setText("+");
mostCurrent._l3.setText("?");
mostCurrent._p9.setTag((Object)(BA.ObjectToNumber(mostCurrent._p9.getTag())+BA.ObjectToNumber(mostCurrent._p3.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p9.getTag()));
mostCurrent._p3.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
 };
if (_activegroup==4) { 
if (mostCurrent._p10.getTag().equals(mostCurrent._p16.getTag())) { 
mostCurrent._p10.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p16.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._l16.setText("+");
mostCurrent._l10.setText("?");
mostCurrent._p16.setTag((Object)(BA.ObjectToNumber(mostCurrent._p16.getTag())+BA.ObjectToNumber(mostCurrent._p10.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p16.getTag()));
mostCurrent._p10.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
if (mostCurrent._p7.getTag().equals(mostCurrent._p13.getTag())) { 
mostCurrent._p7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._p13.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (163),(int) (130)));
mostCurrent._l13.setText("+");
mostCurrent._l7.setText("?");
mostCurrent._p13.setTag((Object)(BA.ObjectToNumber(mostCurrent._p13.getTag())+BA.ObjectToNumber(mostCurrent._p7.getTag())));
_currentscore = (int) (_currentscore+BA.ObjectToNumber(mostCurrent._p13.getTag()));
mostCurrent._p7.setTag((Object)(_randomtilevalue(_tilespawnodds)));
_n = (int) (_n+1);
 };
 };
// _n counts the merges of this tick, 0 to 2: w5 shows image 2 after at least one merge and image 3
// after none.
if (_n>0) { 
_image_get(mostCurrent._w5,(int) (2),(int) (2));
 }else {
_image_get(mostCurrent._w5,(int) (3),(int) (3));
 };
// Reaching any tile of 2048 or more can log an event, save the game and open the win panel, where
// button 1 starts a new board (action 4) and button 2 continues (action 97).
if (_hasreached2048()) { 
if (_reached2048state.equals("")) { 
_trackevent(_formatcurrenthour(),_trackingcategory,"2048",(long) (1));
_reached2048state = "";
_savegame();
_showmessagepanel(_messages[(int) (3)],_messages[(int) (4)],_messages[(int) (11)],(int) (4),_messages[(int) (13)],(int) (97));
 };
 };
_sleepwithevents((int) (250));
_updategroup((int) (0));
_image_get(mostCurrent._w1,(int) (0),(int) (0));
_image_get(mostCurrent._w2,(int) (0),(int) (0));
_image_get(mostCurrent._w3,(int) (0),(int) (0));
_image_get(mostCurrent._w4,(int) (0),(int) (0));
_image_get(mostCurrent._w5,(int) (0),(int) (0));
mostCurrent._i1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._i2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._i3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._i4.setVisible(anywheresoftware.b4a.keywords.Common.True);
// After the redraw, a board where _movesavailable finds no equal pair is lost: an event is logged,
// the game is saved, and the lost panel offers a new board (action 4) or closing the panel (action
// 99).
if (_movesavailable()==0) { 
_trackevent(_formatcurrenthour(),_trackingcategory,"lost",(long) (1));
_savegame();
_showmessagepanel(_messages[(int) (5)],_messages[(int) (6)],_messages[(int) (11)],(int) (4),_messages[(int) (13)],(int) (99));
 };
// Resetting _animstep to 0 makes any further tick do nothing until _movegroup sets it to 1 again.
_animstep = (int) (0);
_isbusy = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * True when any of the sixteen tiles is 2048 or more. Tags are read with BA.ObjectToNumber, so
 * Integer, Double and numeric String tags all work here, unlike the equals comparisons elsewhere.
 */
public static boolean  _hasreached2048() throws Exception{
if (true) return (BA.ObjectToNumber(mostCurrent._p1.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p2.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p3.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p4.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p5.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p6.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p7.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p8.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p9.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p10.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p11.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p12.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p13.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p14.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p15.getTag())>=2048 || BA.ObjectToNumber(mostCurrent._p16.getTag())>=2048);
return false;
}
/**
 * When Rnd(1, _adchance) draws 1, which with 3 happens one time in two, and the device is online,
 * it brings the full-screen ad panel forward, hides the banner and sets button 1's tag to 3, the
 * exit action. Exceptions are recorded and never reach the caller.
 */
public static String  _showinterstitial() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_adchance)==1) { 
if (_isnetworkconnected()) { 
mostCurrent._panelview2.BringToFront();
mostCurrent._panelview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneladmob.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelmsg1.setTag((Object)(3));
 };
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);};
return "";
}
/**
 * Shows list image 5 (refresh-1) in the centre of group s for 50 ms while events run, then
 * switches back to image 4 (refresh-0). The layout is applied with the same proportions the centre
 * images get in _layoutscreen.
 */
public static String  _animateslot(int _s) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _w = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_w = new anywheresoftware.b4a.objects.ImageViewWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
if (_s==1) { 
_w = mostCurrent._i1;
_p = mostCurrent._panela;};
if (_s==2) { 
_w = mostCurrent._i2;
_p = mostCurrent._panelb;};
if (_s==3) { 
_w = mostCurrent._i3;
_p = mostCurrent._panelc;};
if (_s==4) { 
_w = mostCurrent._i4;
_p = mostCurrent._paneld;};
_image_get(_w,(int) (5),(int) (5));
_w.SetLayout(_permillewidth((int) (365),_p),_permilleheight((int) (360),_p),_permillewidth((int) (260),_p),_permilleheight((int) (260),_p));
_sleepwithevents((int) (50));
_w.SetLayout(_permillewidth((int) (365),_p),_permilleheight((int) (360),_p),_permillewidth((int) (260),_p),_permilleheight((int) (260),_p));
_image_get(_w,(int) (4),(int) (4));
return "";
}
/**
 * Lays out and fills the message overlay: a title, a message and two buttons, each fitted from
 * size 50. Both buttons start visible; action1 = 98 hides both, as the farewell text needs, and
 * action1 = 97 hides button 1 only. The codes go into the button tags, which the two button click
 * handlers pass to _onmessagechoice.
 */
public static String  _showmessagepanel(String _title,String _message,String _button1,int _action1,String _button2,int _action2) throws Exception{
mostCurrent._labelmsg0.SetLayout(_permillewidth((int) (150),mostCurrent._panelmsg),_permilleheight((int) (200),mostCurrent._panelmsg),_permillewidth((int) (700),mostCurrent._panelmsg),_permilleheight((int) (200),mostCurrent._panelmsg));
mostCurrent._labelmsg.SetLayout(_permillewidth((int) (100),mostCurrent._panelmsg),_permilleheight((int) (400),mostCurrent._panelmsg),_permillewidth((int) (800),mostCurrent._panelmsg),_permilleheight((int) (150),mostCurrent._panelmsg));
mostCurrent._labelmsg1.SetLayout(_permillewidth((int) (150),mostCurrent._panelmsg),_permilleheight((int) (600),mostCurrent._panelmsg),_permillewidth((int) (300),mostCurrent._panelmsg),_permilleheight((int) (80),mostCurrent._panelmsg));
mostCurrent._labelmsg2.SetLayout(_permillewidth((int) (550),mostCurrent._panelmsg),_permilleheight((int) (600),mostCurrent._panelmsg),_permillewidth((int) (300),mostCurrent._panelmsg),_permilleheight((int) (80),mostCurrent._panelmsg));
_setfittedtext(mostCurrent._labelmsg0,_title,(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (163),(int) (23)));
_setfittedtext(mostCurrent._labelmsg,_message,(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (220),(int) (220)));
_setfittedtext(mostCurrent._labelmsg1,_button1,(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (220),(int) (220)));
_setfittedtext(mostCurrent._labelmsg2,_button2,(float) (50),(float) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
mostCurrent._labelmsg1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelmsg2.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_action1==98) { 
mostCurrent._labelmsg1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelmsg2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_action1==97) { 
mostCurrent._labelmsg1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelmsg2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._labelmsg1.setTag((Object)(_action1));
mostCurrent._labelmsg2.setTag((Object)(_action2));
mostCurrent._panelmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}

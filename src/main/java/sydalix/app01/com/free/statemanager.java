/*
 * Keeps one map of string settings for the whole process and stores it in the internal directory,
 * in a file named after _statename with ".set" added. _process_globals must run first so that the
 * map exists. _loadsettings replaces the map with the file's contents, or empties it when there is
 * no file. _getsetting and _setsetting work on the map in memory, and only _savesettings writes it
 * back to disk.
 */
package sydalix.app01.com.free;

import anywheresoftware.b4a.BA;

public class statemanager {
public static String _statename = "";
public static anywheresoftware.b4a.objects.collections.Map _settings = null;

public static String  _process_globals() throws Exception{
_statename = "";
_settings = new anywheresoftware.b4a.objects.collections.Map();
_settings.Initialize();
return "";
}
public static String  _loadsettings(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_statename+".set")) { 
// ReadMap puts a new map in place of the old one, so any values set but not yet saved are lost.
_settings = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_statename+".set");
 }else {
_settings.Initialize();
 };
return "";
}
public static String  _getsetting(BA _ba,String _key) throws Exception{
// A key that is not there gives an empty string, never null, so a caller cannot tell a missing key
// from one stored as empty.
if (true) return BA.ObjectToString(_settings.GetDefault((Object)(_key),(Object)("")));
return "";
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_settings.Put((Object)(_key),(Object)(_value));
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_statename+".set",_settings);
return "";
}
}

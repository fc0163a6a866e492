/*
 * Static helpers that read and write values in the private SharedPreferences file named by
 * ConstPrefs.SP_NAME_HI. Each call reopens the file by name and commits its edits with apply,
 * which updates the in-memory values at once and writes to disk in the background. Getters return
 * fixed defaults for a missing key: 0, "notfound", 0 or false. String lists are kept as a count
 * under key_size plus one entry per item under key_0 up to key_(size-1).
 */
package com.weldatro.itisthebeast3dcards.Salvos;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class PrefsAlex {

     
     /**
      * type 0 stores the string, 1 the int, 2 the boolean. Any other type writes nothing but still
      * calls apply.
      */
     public static void setPrefs(String prefName, String prefStringValue, int prefIntValue, boolean prefBoolValue,int type, Context context)
     {
     	SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
     	SharedPreferences.Editor editor = settings.edit();
     	if(type==0)editor.putString(prefName,prefStringValue);
    	if(type==1)editor.putInt(prefName, prefIntValue);
        if(type==2)editor.putBoolean(prefName, prefBoolValue);
     	editor.apply();		
     }
     
     /**
      * Only type 0 writes the long. Any other type commits an empty edit.
      */
     public static void setPrefs2(String prefName, long prefLongValue,int type, Context context)
     {
     	SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
     	SharedPreferences.Editor editor = settings.edit();
     	if(type==0)editor.putLong(prefName,prefLongValue);
     	editor.apply();		
     }
     
     public static long getPrefsLo(String prefName,Context context)
     {
     	SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
        // Missing keys give 0. Reading a key that was stored with a different type throws
        // ClassCastException.
        return settings.getLong(prefName, 0);    	
     }
     
     public static String getPrefsSt(String prefName, Context context)
     {
     	SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
        // A missing key yields the literal "notfound" rather than null, so a stored "notfound"
        // cannot be told apart from an absent key.
        return settings.getString(prefName, "notfound");    	
     }
     
     public static int getPrefsIt(String prefName, Context context)
     {
     	SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
        return settings.getInt(prefName, 0);    	
     }
     
     public static boolean getPrefsBo(String prefName, Context context)
     {
     	SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
        return settings.getBoolean(prefName, false);    	
     }
     
     /**
      * Example: key "s" with the list [a, b] writes s_size=2, s_0=a and s_1=b. Saving a shorter
      * list later leaves the old higher-index entries in the file, but reads stop at the new size.
      */
     public static void setArrayPrefs(String key, ArrayList<String> values, Context context) {
    	 SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
    	 SharedPreferences.Editor editor = settings.edit();
    	 editor.putInt(key + "_size", values.size());
    	 for(int i=0;i<values.size();i++) {
    	 editor.putString(key + "_" + i, values.get(i));
    	 }
    	 editor.apply();
    	 }
     
     public static ArrayList<String> getArrayPrefs(String key, Context context) {
    	 SharedPreferences settings = context.getSharedPreferences(ConstPrefs.SP_NAME_HI, Context.MODE_PRIVATE);
    	 // A list that was never saved has size 0, so the result is an empty list.
    	 int size = settings.getInt(key + "_size", 0);
    	 ArrayList<String> array = new ArrayList<String>(size);
    	 for(int i=0;i<size;i++)
    	 array.add(settings.getString(key + "_" + i, null));
    	 return array;
    	 }
    
}

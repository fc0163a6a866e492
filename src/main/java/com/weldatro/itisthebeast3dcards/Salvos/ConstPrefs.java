/*
 * Preference-file names; PrefsAlex opens every store under SP_NAME_HI.
 */
package com.weldatro.itisthebeast3dcards.Salvos;


public class ConstPrefs {
	
    public static String SP_NAME = "Jordan Reyes";
    public static String SP_NAME_HI = "Jordan Reyes HiScore";
    

}

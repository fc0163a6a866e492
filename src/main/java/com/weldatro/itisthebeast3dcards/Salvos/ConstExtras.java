/*
 * Two public static but non-final string constants, so any code can reassign them.
 */
package com.weldatro.itisthebeast3dcards.Salvos;


public class ConstExtras {

    public static String ALEX_EXTRAS = "Popsicle Stick Games";
    public static String ALEX_EXTRAS_DADO = "Regras_Dado";

}

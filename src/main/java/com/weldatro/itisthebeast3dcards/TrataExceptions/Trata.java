/*
 * Turns a stack trace into a String by printing it into a StringWriter. The static form accepts
 * any Throwable and uses an auto-flushing PrintWriter.
 */
package com.weldatro.itisthebeast3dcards.TrataExceptions;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Trata {


    public String aX_TTGetStackTrace(Exception ex){
		
        final StringWriter sw = new StringWriter();
				
        final PrintWriter pw = new PrintWriter(sw);

        ex.printStackTrace(pw);

        return sw.toString();
    }

    public static String aX_TTGetStackTrace2(Throwable ex) {

        final StringWriter result = new StringWriter();

        final PrintWriter printWriter = new PrintWriter(result, true);
        ex.printStackTrace(printWriter);
        return result.getBuffer().toString();
    }
}

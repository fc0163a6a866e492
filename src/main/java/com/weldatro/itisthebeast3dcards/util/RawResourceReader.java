package com.weldatro.itisthebeast3dcards.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads the text of a raw resource, such as a shader.
 */
public class RawResourceReader {

    /**
     * Returns the whole file, each line followed by a line break. A file that can't be read
     * throws, since no shader can be built without it.
     */
    public static String readTextFileFromRawResource(Context context, int resourceId) {
        StringBuilder body = new StringBuilder();
        try (InputStream inputStream = context.getResources().openRawResource(resourceId);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line).append('\n');
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not read raw resource " + resourceId, e);
        }
        return body.toString();
    }
}

/*
 * Reads an Android raw resource into one string by wrapping the resource stream in a buffered
 * reader and appending it line by line. The reader is closed in the finally block, so it is
 * released after a full read and after a read error alike.
 */
package com.norvimex.mocraftmo.model.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RawResourceReader {

    public static String readRawResource(Context context, int resourceId)
    {
        // The reader decodes with the platform default charset, and readLine strips line
        // terminators, so a resource holding "a\nb" comes back as "ab" with nothing between the
        // lines.
        final BufferedReader reader =
                new BufferedReader(
                        new InputStreamReader(
                                context.getResources().openRawResource(resourceId)));
        String line;
        final StringBuilder text = new StringBuilder();

        try {
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        }
        catch (IOException e) {
            // On a read error the stack trace is printed and the text appended so far is returned,
            // which may be an empty string.
            e.printStackTrace();
        }
        finally {
            try {
                reader.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }

        return text.toString();
    }
}

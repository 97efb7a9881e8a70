package com.norvimex.mocraftmo.utils.ui;

import android.content.Context;

import h.u.a;
import h.v.d.i_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class RawResourceReader {

    /**
     * Reads the whole raw resource as text with the platform default charset; the reader is closed
     * on both the success and failure paths.
     */
    public final static String readRawResource(Context context, int resource) {
        i_2.b(context, "context");
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resource)));
        String text;
        try {
            text = h.u.b.a(reader);
        } catch (Throwable e) {
            // Close the reader, keeping the original failure
            try {
                // Rethrowing inside try lets the finally close the reader while the first
                // exception still propagates.
                throw e;
            } finally {
                a.a(reader, e);
            }
        }
        a.a(reader, null);
        return text;
    }
}

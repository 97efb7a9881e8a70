/*
 * Reads a whole raw resource into one string with the platform default charset, closing the reader
 * whether the read succeeds or fails.
 */
package com.norvimex.mocraftmo.utils.ui;

import android.content.Context;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class RawResourceReader {

    public final static String readRawResource(Context context, int resource) {
        // A null context is rejected here with an exception, before any resource is opened.
        Intrinsics.checkParameterIsNotNull(context, "context");
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resource)));
        String text;
        try {
            text = TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            // Close the reader, keeping the original failure
            try {
                throw e;
            } finally {
                // When closing fails during an earlier failure, Kotlin's closeFinally adds the
                // close error as suppressed, so the first exception is the one rethrown.
                CloseableKt.closeFinally(reader, e);
            }
        }
        // On the success path there is no cause, so close errors propagate normally.
        CloseableKt.closeFinally(reader, null);
        return text;
    }
}

/*
 * Logs a throwable at error level under one tag, with its stack trace; a null message is logged as
 * the text null.
 */
package app.core;

import android.util.Log;

public final class ErrorLogger {
    private static final String TAG = "ppx";

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}

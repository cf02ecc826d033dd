package util;

import android.util.Log;

/**
 * Debug log of the app. Every line goes to logcat under one tag.
 */
public final class Logger {
    public static final Logger instance = new Logger();
    private static final String TAG = "ApkManager";

    private Logger() {
    }

    public final void log(String msg) {
        Log.d(TAG, msg);
    }
}

package utils;

import util.Logger;

/**
 * Debug log; hands the text on to Logger.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String message) {
        Logger.instance.log(message);
    }
}

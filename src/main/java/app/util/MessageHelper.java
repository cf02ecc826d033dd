package app.util;

import android.app.Activity;

import util.ToastUtils;

/**
 * Message entry used by the activities; it hands on to ToastUtils.
 */
public final class MessageHelper {
    public static final MessageHelper INSTANCE = new MessageHelper();

    private MessageHelper() {
    }

    public final void show(Activity activity, String message) {
        ToastUtils.INSTANCE.show(activity, message);
    }
}

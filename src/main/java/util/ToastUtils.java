/*
 * Builds a toast from a data-bound layout. show inflates toast_view with no parent, puts the
 * message into the binding, and hands the inflated root to a new short toast as its view.
 */
package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToastViewBinding;

import com.fennetec.apkmanager.R;

/**
 * Shows a short message as a toast whose view is the toast_view layout.
 */
public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public final void show(Context context, String message) {
        ToastViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_view, null, false);
        binding.setText(message);
        // Data binding applies changes later by default. Running the pending bindings now puts the
        // text into the view before the toast takes that view.
        binding.executePendingBindings();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }
}

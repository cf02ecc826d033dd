/*
 * Turns package broadcasts into values on the shared AppEvents live data; any other action is
 * ignored.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.AppEvents;

/**
 * Hands the package name of a package-added or package-removed broadcast to AppEvents.
 */
public final class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // For data "package:a.b" the scheme-specific part is "a.b"; an intent without data posts
        // null.
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            AppEvents.get().packageAdded.setValue(packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            AppEvents.get().packageRemoved.setValue(packageName);
        }
    }
}

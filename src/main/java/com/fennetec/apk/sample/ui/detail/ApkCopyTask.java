/*
 * Copies the installed APK of the displayed package into the app cache as "<label>.apk" on a
 * worker thread. On success the copy goes to the share helper on the UI thread; otherwise an error
 * toast is shown. The shared view model's loading flag brackets the copy, and its progress field
 * is fed through CopyProgressCallback.
 */
package com.fennetec.apk.sample.ui.detail;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import com.fennetec.apk.sample.base.VmApplication;
import com.fennetec.apk.sample.provider.ApkIntentHelper;
import com.fennetec.apk.sample.provider.ApkProvider;
import com.fennetec.apkmanager.R;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ApkCopier;
import util.Logger;

/**
 * Run as a Function0 by the worker thread that the share action starts. invoke performs the whole
 * copy synchronously.
 */
final class ApkCopyTask extends Lambda implements Function0 {
    final ApkDetailActivity activity;

    public Object invoke() {
        this.copyApk();
        return Unit.INSTANCE;
    }

    public final void copyApk() {

        // Raised before the copy and lowered after it, whether or not the copy succeeded.
        ApkDetailActivity.viewModelOf(this.activity).loading().set(true);

        Context context = VmApplication.accessor.getApplication();
        File cacheDir = context.getCacheDir();
        StringBuilder pathBuilder = (new StringBuilder()).append(cacheDir != null ? cacheDir.getAbsolutePath() : null);
        Object label = ApkDetailActivity.viewModelOf(this.activity).label.get();
        // Example: cache dir /data/user/0/pkg/cache and label "Notes" give
        // /data/user/0/pkg/cache/Notes.apk.
        String destPath = pathBuilder.append("/" + label + ".apk").toString();
        Logger.instance.log(destPath);
        PackageInfo info = (PackageInfo) ApkDetailActivity.viewModelOf(this.activity).packageInfo().getValue();
        String sourceDir = null;
        if (info != null) {
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            }
        }
        // Throws NullPointerException when the package info or its applicationInfo is not set, so
        // the copy never starts without a source path.
        Intrinsics.checkNotNull(sourceDir);
        // Short-circuits: copyFile runs only when the cache dir exists and the destination
        // resolves inside it. A label containing "../" that escapes the cache yields false without
        // copying.
        boolean copyState = cacheDir != null && isInsideDir(cacheDir, new File(destPath))
                && ApkCopier.instance.copyFile(sourceDir, destPath, new CopyProgressCallback(this.activity));
        ApkDetailActivity.viewModelOf(this.activity).loading().set(false);
        Logger.instance.log("copyState: " + copyState);
        // Sharing and the toast are posted to the UI thread because this method runs on a worker
        // thread.
        this.activity.runOnUiThread(() -> {
            showCopyResult(copyState, this.activity, destPath);
        });

    }

    /**
     * Compares canonical paths with a trailing separator on the base, so /cache2/x does not count
     * as inside /cache. An IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static final void showCopyResult(boolean copyState, ApkDetailActivity this$0, String destPath) {
        if (copyState) {
            ApkIntentHelper.shared.shareFromPath(this$0, destPath);
        } else {
            Toast.makeText(this$0, ApkProvider.Companion.getContext().getString(R.string.share_error), Toast.LENGTH_SHORT).show();
        }

    }

    ApkCopyTask(ApkDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}

/*
 * Wraps PackageManager queries and the intents that install, share, launch, uninstall, open a
 * store page or open settings for an app. Most methods use the Context stored by ApkProvider, so
 * that provider must have been created first. The install and share paths go from a path to a File
 * to a Uri and end in installApk or shareApk. Those two check that some activity can handle the
 * intent before starting it, and show a toast otherwise. launchApp, openAppSettings and
 * uninstallApp first confirm through isPackageInstalled that the package is present.
 */
package com.fennetec.apk.sample.provider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.apkinfo2.ApkInfo;

import com.fennetec.apkmanager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApkIntentHelper {
    /**
     * The helper keeps no state of its own; it depends only on ApkProvider's static Context.
     */
    public static final ApkIntentHelper shared = new ApkIntentHelper();

    private ApkIntentHelper() {
    }

    /**
     * Returns one ApkInfo per package with at least one launcher activity, in the order
     * PackageManager returns them. Only the package name and the system flag are filled in.
     */
    public final List<ApkInfo> getLauncherApps() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> queryIntentActivities = ApkProvider.Companion.getContext().getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "ApkProvider.instance.pac…tentActivities(intent, 0)");
        ArrayList arrayList = new ArrayList();
        // A package with several launcher activities appears several times in the query result,
        // and the set keeps only its first occurrence. For example, two launcher entries for one
        // package give a single ApkInfo.
        HashSet hashSet = new HashSet();
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            if (!hashSet.contains(resolveInfo.activityInfo.packageName)) {
                String packageName = resolveInfo.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "resolveInfo.activityInfo.packageName");
                hashSet.add(packageName);
                ApkInfo apkInfo = new ApkInfo();
                String infoPackageName = resolveInfo.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(infoPackageName, "resolveInfo.activityInfo.packageName");
                apkInfo.setPackageName(infoPackageName);
                // Bit 1 of ApplicationInfo.flags marks a system app
                apkInfo.setSystem((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM);
                arrayList.add(apkInfo);
            }
        }
        return arrayList;
    }

    /**
     * Returns null, after printing the stack trace, when the package is not installed; callers
     * must handle that null.
     */
    public final PackageInfo getInstalledPackageInfo(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        try {
            // GET_SIGNING_CERTIFICATES exists only from API 28, so older releases use
            // GET_SIGNATURES in its place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // activities, permissions and signing certificates
                return ApkProvider.Companion.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNING_CERTIFICATES);
            }
            // activities, signatures and permissions
            return ApkProvider.Companion.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Flags of 0 fetch only the basic fields, which is enough for findSystemPackage to read
     * applicationInfo.flags.
     */
    public final PackageInfo getPackageInfo(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        try {
            return ApkProvider.Companion.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads an APK file that need not be installed. Any Throwable is swallowed and gives null, and
     * getPackageArchiveInfo itself also returns null for a file it cannot parse.
     */
    public final PackageInfo getArchivePackageInfo(String path) {
        PackageInfo packageInfo;
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            packageInfo = ApkProvider.Companion.getContext().getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
        } catch (Throwable e) {
            packageInfo = null;
        }
        return packageInfo;
    }

    /**
     * Returns the package of the first resolving activity, in query order, that belongs to a
     * system app, or null if there is none.
     */
    public final String findSystemPackage(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        PackageManager packageManager = ApkProvider.Companion.getContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "ApkProvider.instance.packageManager");
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…      intent, 0\n        )");
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "resolveInfo.activityInfo.packageName");
            PackageInfo packageInfo = getPackageInfo(packageName);
            boolean isSystem = true;
            ApplicationInfo applicationInfo;
            // A package that cannot be looked up, or that has no applicationInfo, counts as
            // non-system. For example, flags 0x81 masked with FLAG_SYSTEM give 0x1 and pass, while
            // flags 0x80 give 0 and fail.
            if (packageInfo == null || (applicationInfo = packageInfo.applicationInfo) == null || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                isSystem = false;
            }
            if (isSystem) {
                return resolveInfo.activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * A null Uri does nothing at all, not even a toast.
     */
    public final void installApk(Context context, Uri apkUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (apkUri != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N the Uri is a content Uri from FileProvider, so the receiving app
                // needs these grants to open it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.putExtra("android.intent.extra.STREAM", apkUri);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // The order of preference is a system app that resolves the intent, then a chooser,
            // then a toast when nothing resolves at all.
            if (canHandleIntent(intent)) {
                String findSystemPackage = findSystemPackage(intent);
                if (!TextUtils.isEmpty(findSystemPackage)) {
                    // Pinning the package skips the chooser and sends the intent straight to that
                    // system app.
                    intent.setPackage(findSystemPackage);
                    context.startActivity(intent);
                    return;
                }
                context.startActivity(Intent.createChooser(intent, ApkProvider.Companion.getContext().getString(R.string.install_app)));
                return;
            }
            Toast.makeText(ApkProvider.Companion.getContext(), ApkProvider.Companion.getContext().getString(R.string.no_related_app), Toast.LENGTH_SHORT).show();
        }
    }

    public final void installFile(Context context, File file) {
        Uri uri;
        Intrinsics.checkNotNullParameter(context, "context");
        // A missing or zero-length file is ignored without any message, so it never reaches
        // installApk.
        if (file != null && file.exists() && file.length() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the app's package name plus ".sdk.ApkProvider", for example
                // a.b.sdk.ApkProvider. It must match the authority declared for ApkProvider, or
                // getUriForFile throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(ApkProvider.Companion.getContext(), ApkProvider.Companion.getContext().getPackageName() + ".sdk.ApkProvider", file);
            } else {
                // Before Android N a plain file Uri is passed directly.
                uri = Uri.fromFile(file);
            }
            installApk(context, uri);
        }
    }

    public final void installFromPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        // TextUtils.isEmpty treats null and the empty string alike, so both are ignored.
        if (!TextUtils.isEmpty(path)) {
            installFile(context, new File(path));
        }
    }

    /**
     * Scans every installed package and compares names without regard to case, so "Com.Example"
     * matches "com.example". Null or empty input returns false without querying.
     */
    public final boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = ApkProvider.Companion.getContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "ApkProvider.instance.packageManager");
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "packageManager.getInstalledPackages(0)");
        int size = installedPackages.size();
        for (int i = 0; i < size; i++) {
            if (StringsKt.equals(installedPackages.get(i).packageName, packageName, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when at least one activity resolves the intent. A null intent, such as a
     * missing launch intent, gives false.
     */
    public final boolean canHandleIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager packageManager = ApkProvider.Companion.getContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "ApkProvider.instance.packageManager");
        Collection queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…  intent, 0\n            )");
        return !queryIntentActivities.isEmpty();
    }

    /**
     * Starts the app only if it is installed and getLaunchIntentForPackage returned an intent that
     * some activity can handle. Otherwise nothing happens and no message is shown.
     */
    public final void launchApp(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        if (isPackageInstalled(packageName)) {
            Intent launchIntentForPackage = ApkProvider.Companion.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (canHandleIntent(launchIntentForPackage)) {
                context.startActivity(launchIntentForPackage);
            }
        }
    }

    /**
     * The intent is pinned to the Play Store package, so if that app is absent startActivity
     * throws, and the catch turns that into false.
     */
    public final boolean openGooglePlay(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns false whenever startActivity throws, for example when no installed app handles
     * market: Uris.
     */
    public final boolean openMarket(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Uses the same web Uri as openGooglePlay but is not pinned to a package, so a browser can
     * handle it. NEW_TASK lets a non-activity Context start it.
     */
    public final boolean openStorePage(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Uses the same grants and extra as installApk, but sets only the MIME type rather than the
     * data, and always goes through a chooser.
     */
    public final void shareApk(Context context, Uri apkUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (apkUri != null) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.putExtra("android.intent.extra.STREAM", apkUri);
            intent.setType("application/vnd.android.package-archive");
            if (canHandleIntent(intent)) {
                context.startActivity(Intent.createChooser(intent, ApkProvider.Companion.getContext().getString(R.string.share_app)));
                return;
            }
            Toast.makeText(ApkProvider.Companion.getContext(), ApkProvider.Companion.getContext().getString(R.string.no_related_app), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors installFile, with the same authority and the same size check, but ends in shareApk.
     */
    public final void shareFile(Context context, File file) {
        Uri uri;
        Intrinsics.checkNotNullParameter(context, "context");
        if (file != null && file.exists() && file.length() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(ApkProvider.Companion.getContext(), ApkProvider.Companion.getContext().getPackageName() + ".sdk.ApkProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            shareApk(context, uri);
        }
    }

    public final void shareFromPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!TextUtils.isEmpty(path)) {
            shareFile(context, new File(path));
        }
    }

    /**
     * The toast appears both when the package is not installed and when no activity opens its
     * details screen.
     */
    public final void openAppSettings(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // For example, packageName com.example becomes the Uri package:com.example.
        intent.setData(Uri.fromParts("package", packageName, null));
        if (isPackageInstalled(packageName) && canHandleIntent(intent)) {
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        Toast.makeText(ApkProvider.Companion.getContext(), ApkProvider.Companion.getContext().getString(R.string.can_not_find_app_settings), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends ACTION_DELETE with a package: Uri, which opens the system uninstall prompt; whether
     * the app is removed is left to the user. If the package is missing or nothing handles the
     * intent, the method returns without any message.
     */
    public final void uninstallApp(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        if (isPackageInstalled(packageName)) {
            Uri parse = Uri.parse("package:" + packageName);
            Intent intent = new Intent("android.intent.action.DELETE");
            intent.setData(parse);
            if (canHandleIntent(intent)) {
                context.startActivity(intent);
            }
        }
    }
}

/*
 * Holds the details shown for one installed app: icon, label, package name, version name and code,
 * system flag, last update time, a size text and the paths of its base and split APKs. Every
 * String field starts as "" and its setter rejects null through a Kotlin parameter check, so the
 * String getters never return null; only the icon and the split paths may be null.
 * ApkInfoRepository fills an instance in place from the package manager, and its filters later
 * read the title, package name and system flag.
 */
package app.apkinfo2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApkInfo {
    @Nullable
    private Drawable icon;

    @NotNull
    private String title = "";

    @NotNull
    private String packageName = "";

    @NotNull
    private String versionName = "";
    private boolean system;

    /**
     * Kept as text: the repository stores String.valueOf of the Integer code, which gives "null"
     * when no package info was found.
     */
    @NotNull
    private String versionCode = "";
    /**
     * Milliseconds taken from PackageInfo.lastUpdateTime, or 0 when the package could not be read.
     */
    private long lastUpdateTime;

    /**
     * Megabyte text ending in M, built from the base APK's length in bytes.
     */
    @NotNull
    private String size = "";

    /**
     * Base APK path from ApplicationInfo.sourceDir; stays "" when unknown, and the size is then
     * measured on new File(""), whose length is 0.
     */
    @NotNull
    private String apkPath = "";

    // paths of the split APKs, null when the app has none
    @Nullable
    private String[] sourceDirs;

    @Nullable
    public final String[] getSourceDirs() {
        return sourceDirs;
    }

    public final void setSourceDirs(@Nullable String[] sourceDirs) {
        this.sourceDirs = sourceDirs;
    }

    @NotNull
    public final String getApkPath() {
        return apkPath;
    }

    @Nullable
    public final Drawable getIcon() {
        return icon;
    }

    public final long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @NotNull
    public final String getPackageName() {
        return packageName;
    }

    @NotNull
    public final String getSize() {
        return size;
    }

    public final boolean isSystem() {
        return system;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getVersionCode() {
        return versionCode;
    }

    @NotNull
    public final String getVersionName() {
        return versionName;
    }

    /**
     * Like the other String setters, throws on null before assigning, which keeps the non-null
     * getters true.
     */
    public final void setApkPath(@NotNull String apkPath) {
        Intrinsics.checkNotNullParameter(apkPath, "<set-?>");
        this.apkPath = apkPath;
    }

    public final void setIcon(@Nullable Drawable drawable) {
        this.icon = drawable;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void setPackageName(@NotNull String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setSize(@NotNull String size) {
        Intrinsics.checkNotNullParameter(size, "<set-?>");
        this.size = size;
    }

    public final void setSystem(boolean system) {
        this.system = system;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setVersionCode(@NotNull String versionCode) {
        Intrinsics.checkNotNullParameter(versionCode, "<set-?>");
        this.versionCode = versionCode;
    }

    public final void setVersionName(@NotNull String versionName) {
        Intrinsics.checkNotNullParameter(versionName, "<set-?>");
        this.versionName = versionName;
    }

    /**
     * Lists every field except sourceDirs; the icon appears through the Drawable's own toString,
     * or as null.
     */
    @Override
    public String toString() {
        Drawable drawable = this.icon;
        String title = this.title;
        String packageName = this.packageName;
        String versionName = this.versionName;
        boolean system = this.system;
        String versionCode = this.versionCode;
        long lastUpdateTime = this.lastUpdateTime;
        String size = this.size;
        String apkPath = this.apkPath;
        return "ApkInfo(drawable=" + drawable + ", title='" + title + "', packageName='" + packageName + "', versionName='" + versionName + "', system=" + system + ", versionCode='" + versionCode + "', lastUpdateTime=" + lastUpdateTime + ", size='" + size + "', apkPath='" + apkPath + "')";
    }
}

package com.fennetec.apk.sample.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.fennetec.apk.sample.provider.DeviceProviders;
import com.fennetec.apkmanager.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.apkinfo2.ApkInfo;

/** Installed apps and screen helpers shared by the home tests. */
public final class HomeTestApps {
    public static final String ALPHA = "com.example.alpha";
    public static final String BETA = "com.example.beta";
    public static final String GAMMA = "org.sample.gamma";

    private HomeTestApps() {
    }

    /**
     * Creates the app's FileProvider as a device does before the app starts, and installs the
     * three launcher apps: two user apps and one system app.
     */
    public static void installThree(File dir) throws IOException {
        DeviceProviders.start();
        install(dir, ALPHA, "Alpha Notes", false, "1.0", 1572864);
        install(dir, BETA, "Beta Camera", false, "2.1", 1048576);
        install(dir, GAMMA, "System Gamma", true, "3.0", 524288);
    }

    /** Installs a launcher app whose APK is a file of size bytes in dir (no file when size < 0). */
    public static void install(File dir, String pkg, String label, boolean system, String version, long size)
            throws IOException {
        File apk = new File(dir, pkg + ".apk");
        if (size >= 0) {
            try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
                file.setLength(size);
            }
        }
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        app.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        app.sourceDir = apk.getPath();
        app.publicSourceDir = apk.getPath();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.applicationInfo = app;
        activity.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = app;
        shadowOf(pm()).installPackage(info);
        shadowOf(pm()).addOrUpdateActivity(activity);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm()).addIntentFilterForActivity(new ComponentName(pkg, activity.name), launcher);
    }

    /** Uninstalls a launcher app installed by install(). */
    public static void uninstall(String pkg) {
        shadowOf(pm()).removeActivity(new ComponentName(pkg, pkg + ".Main"));
        shadowOf(pm()).removePackage(pkg);
    }

    /** Installs an app whose only activity handles filter (an installer, share target, settings...). */
    public static void installHandler(String pkg, IntentFilter filter) throws Exception {
        ComponentName component = new ComponentName(pkg, pkg + ".Handler");
        shadowOf(pm()).addActivityIfNotPresent(component);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm()).addIntentFilterForActivity(component, filter);
    }

    public static PackageManager pm() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    private static ActivityController<MainActivity> main;

    /** Starts the main list and waits until the loaded list shows. */
    public static MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        idleUntil(() -> !shown(activity).isEmpty());
        return activity;
    }

    /** Destroys the main list, so its sheet and observers of app-wide state end with the test. */
    public static void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** The list, laid out on a 1080x1920 screen. */
    public static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv);
        layout(list);
        return list;
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Package names of the rows the list shows, in order. */
    public static List<String> shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> packages = new ArrayList<>();
        BindingAdapter adapter = (BindingAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        if (adapter != null && adapter.getModels() != null) {
            for (Object model : adapter.getModels()) {
                packages.add(((ApkInfo) model).getPackageName());
            }
        }
        return packages;
    }

    /** The row view of pkg (the list must show it). */
    public static View row(MainActivity activity, String pkg) {
        RecyclerView list = list(activity);
        String text = activity.getString(R.string.packageName, pkg);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.contentEquals(((TextView) row.findViewById(R.id.tv_package)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + pkg);
    }

    /** Runs the main looper until cond holds (work may finish on other threads). */
    public static void idleUntil(BooleanSupplier cond) {
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!cond.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue(cond.getAsBoolean());
    }

    /** Text of the latest toast, also when the toast shows a custom view. */
    public static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        if (text != null || toast == null || toast.getView() == null) {
            return text;
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(toast.getView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

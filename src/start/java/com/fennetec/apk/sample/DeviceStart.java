/*
 * Drives the app's start in one Robolectric run. The installs come first, then the screens in
 * order, and each step waits through idle. idle advances the main looper and rethrows the first
 * exception that the handler set in start has stored in crash; that field is the only state the
 * steps share. show prints a screen and saves it. print and find walk the view tree depth first.
 */
package com.fennetec.apk.sample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.apkinfo2.ApkInfoViewModel;
import com.fennetec.apk.sample.provider.DeviceProviders;
import com.fennetec.apkmanager.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, which stands in for the device. Not a test: it asserts
 * nothing and fails only when the app throws. Run it with
 * {@code mvn -B -ntp test -Dtest=DeviceStart [-Dapks=DIR]}.
 * First the device's part: the manifest's content providers, and each .apk file of DIR installed
 * as a launcher app. Then the manifest's launcher activity: it prints the texts of the splash and
 * the privacy dialog, presses Agree, waits for the main list and prints its rows. Each screen is
 * saved as a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceStart {
    /**
     * This is the application Robolectric builds from the manifest. Its package manager is
     * shadowed, so install can add packages to it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * compareAndSet keeps only the first failure of any thread, so a later exception does not hide
     * the cause.
     */
    private final AtomicReference<Throwable> crash = new AtomicReference<>();

    @Test
    public void start() throws Exception {
        // The handler is set before anything runs, so exceptions on the app's background threads
        // are stored instead of lost.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.compareAndSet(null, e));
        DeviceProviders.start();
        // Without -Dapks the property is empty and no archive is installed.
        String dir = System.getProperty("apks", "");
        // Only names that end in .apk are taken: a.apk is installed, a.apk.bak is not.
        File[] apks = dir.isEmpty() ? new File[0] : new File(dir).listFiles((d, name) -> name.endsWith(".apk"));
        for (File apk : apks) {
            install(apk);
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the launch intent, so any launcher activity the
        // manifest names works. setup runs the activity through create, start, resume and visible.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // A second of looper time lets posted splash work run, including showing the dialog.
        idle(Duration.ofSeconds(1));
        show("splash", splash.get().getWindow().getDecorView());
        Dialog privacy = null;
        // If several dialog fragments hold a dialog, the last one in the fragment list is taken as
        // the privacy dialog.
        for (Fragment fragment : ((FragmentActivity) splash.get()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                privacy = ((DialogFragment) fragment).getDialog();
            }
        }
        // The decor view holds the whole dialog window, so print and find reach the buttons as
        // well as the message.
        View dialog = privacy.getWindow().getDecorView();
        show("privacy", dialog);

        System.out.println("> press " + app.getString(R.string.privacy_confirm));
        // The button is found by its label, so the search follows the string resource in the
        // locale Robolectric runs in.
        find(dialog, app.getString(R.string.privacy_confirm)).performClick();
        idle(Duration.ofMillis(100));
        // If Agree finished the splash, the splash is taken through pause, stop and destroy, so
        // its teardown runs as it would on a device.
        if (splash.get().isFinishing()) {
            splash.pause().stop().destroy();
        }
        // Robolectric records started activities instead of launching them, so the next screen is
        // built here from that intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        FragmentActivity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(FragmentActivity.class), next)
                .setup().get();
        ApkInfoViewModel list = new ViewModelProvider(main).get(ApkInfoViewModel.class);
        // Waits until loading is exactly FALSE; null (not yet set) and TRUE keep it waiting. 3000
        // rounds of 10 ms allow about 30 seconds of looper time.
        for (int i = 0; i < 3000 && !Boolean.FALSE.equals(list.loading.getValue()); i++) {
            idle(Duration.ofMillis(10));
        }
        idle(Duration.ofSeconds(1));
        System.out.println("== main list (loading: " + list.loading.getValue() + ")");
        RecyclerView rows = main.findViewById(R.id.rv);
        // Each row is scrolled into view first, because findViewHolderForAdapterPosition finds
        // only holders that are laid out.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle(Duration.ofMillis(100));
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            System.out.println("  " + text(row, R.id.tv_title) + " | " + text(row, R.id.tv_package) + " | "
                    + text(row, R.id.tv_version) + " | " + text(row, R.id.tv_size));
        }
        // The list goes back to the top so the saved image shows its first rows.
        rows.scrollToPosition(0);
        idle(Duration.ofMillis(100));
        save("main", main.getWindow().getDecorView());
    }

    /** Installs the archive as the device would, with its first activity (or a new one) as launcher. */
    private void install(File apk) {
        PackageManager pm = app.getPackageManager();
        // The activities are read so that one of them can serve as the launcher.
        PackageInfo info = pm.getPackageArchiveInfo(apk.getPath(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        // Pointing both source dirs at the archive lets its icon, label and size be read from the
        // file.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        ActivityInfo[] activities = info.activities;
        // An archive without activities gets one exported activity named after its package, so
        // every install has a launcher entry: com.example gets com.example.Main.
        if (activities == null || activities.length == 0) {
            ActivityInfo main = new ActivityInfo();
            main.packageName = info.packageName;
            main.name = info.packageName + ".Main";
            main.exported = true;
            activities = new ActivityInfo[] {main};
        }
        // the shadow registers intent filters only for activities added one by one
        info.activities = null;
        shadowOf(pm).installPackage(info);
        for (ActivityInfo activity : activities) {
            shadowOf(pm).addOrUpdateActivity(activity);
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only the first activity gets the MAIN/LAUNCHER filter, so the package's launch intent
        // resolves to it.
        shadowOf(pm).addIntentFilterForActivity(new ComponentName(info.packageName, activities[0].name), filter);
        System.out.println("> installed " + info.packageName + " from " + apk);
    }

    /** Runs the main looper for the given time; an exception of the app's threads ends the start. */
    private void idle(Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // The short real sleep gives background threads time to run and post their results before
        // the crash check.
        Thread.sleep(5);
        if (crash.get() != null) {
            throw new IllegalStateException("the app threw", crash.get());
        }
    }

    private void show(String screen, View root) throws IOException {
        System.out.println("== " + screen);
        print(root);
        save(screen, root);
    }

    private static void print(View view) {
        // Visibility is checked on the TextView alone, so a visible text inside a hidden group is
        // still printed. Buttons are TextViews too, so their labels print as well.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text matches too. The first match in
        // depth-first order wins; null means no view has the text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    /** Saves the drawn screen as target/start-NAME.png. */
    private static void save(String screen, View root) throws IOException {
        // createBitmap needs a width and a height above zero, so the view must already have been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (saved " + png + ")");
    }
}

/*
 * Checks what runs before any screen. The test application is a VmApplication, which both
 * companion getters return, and after DeviceProviders.start ApkProvider holds the application
 * context. A cache file is then shared through ApkIntentHelper. The chooser it starts wraps an
 * ACTION_SEND whose stream is a content URI under the provider's cache path, and reading that URI
 * through the content resolver returns the three written bytes.
 */
package com.fennetec.apk.sample.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.fennetec.apk.sample.provider.ApkIntentHelper;
import com.fennetec.apk.sample.provider.ApkProvider;
import com.fennetec.apk.sample.provider.DeviceProviders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1, application and provider part: what the manifest starts before any screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationPublishesItselfAndProviderSharesCacheFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof VmApplication);
        assertSame(app, VmApplication.Companion.getApplication());
        assertSame(app, VmApplication.Companion.getMainInstance());
        // Starts the providers before ApkProvider's context is read and before any provider URI is
        // built.
        DeviceProviders.start();
        assertSame(app, ApkProvider.Companion.getContext().getApplicationContext());

        File apk = new File(app.getCacheDir(), "shared.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[] {1, 2, 3});
        }
        // Registers an activity for ACTION_SEND with the APK MIME type, so the share has a handler
        // in the shadow package manager.
        ComponentName receiver = new ComponentName("com.example.share", "com.example.share.Receive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(receiver, filter);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ApkIntentHelper.shared.shareFile(activity, apk);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is the provider authority, then the cache path segment, then the file name.
        assertEquals("content://com.fennetec.apkmanager.sdk.ApkProvider/cache/shared.apk", uri.toString());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // The buffer holds 8 bytes, but read returns 3: the whole file.
            assertEquals(3, in.read(new byte[8]));
        }
    }
}

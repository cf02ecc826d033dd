package com.fennetec.apk.sample.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's part, for the start (DeviceStart) and the tests. A device creates the manifest's
 * providers before the app starts; Robolectric creates one only when a content uri first reaches it, so ApkProvider's context is
 * unset until then. FileProvider also keeps the paths of the first test's data dir in a static
 * cache, which would reject the cache files of every later test in the same JVM.
 */
public final class DeviceProviders {
    private DeviceProviders() {
    }

    public static ApkProvider start() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo info = app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".sdk.ApkProvider", PackageManager.GET_META_DATA);
        return Robolectric.buildContentProvider(ApkProvider.class).create(info).get();
    }
}

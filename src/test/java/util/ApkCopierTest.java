/*
 * Tests ApkCopier's copy from a file path and its copy from a content URI into the cache.
 * writeSource fills a cache file with the pattern 0, 1, …, 255, repeating, so a byte-for-byte
 * comparison catches shifted or dropped data. The progress callback records each percent it
 * receives as an integer, so tests can check order, count and final value.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fennetec.apk.sample.provider.DeviceProviders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The copies behind job 9/12 (share) and job 10 (picked APK). */
@RunWith(RobolectricTestRunner.class)
public class ApkCopierTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> percents = new ArrayList<>();
    /**
     * The callback receives a Number; intValue drops any fraction before it is recorded.
     */
    private final Function1<Number, Unit> progress = value -> {
        percents.add(value.intValue());
        return Unit.INSTANCE;
    };

    private File writeSource(String name, int size) throws IOException {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // The byte cast wraps, so index 256 writes 0 again and index 300 writes 44.
            data[i] = (byte) i;
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    @Test
    public void copyFileCopiesWithRisingProgressTo100() throws IOException {
        File source = writeSource("base.apk", 40000);
        File dest = new File(context.getCacheDir(), "App.apk");

        // With 40000 bytes the copy must report progress more than twice and return true.
        assertTrue(ApkCopier.instance.copyFile(source.getPath(), dest.getPath(), progress));

        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(dest.toPath()));
        assertTrue(percents.size() > 2);
        // Percent values never decrease, and the last one is exactly 100.
        for (int i = 1; i < percents.size(); i++) {
            assertTrue(percents.get(i) >= percents.get(i - 1));
        }
        assertEquals(100, (int) percents.get(percents.size() - 1));
    }

    @Test
    public void copyFileFailsOnMissingSource() {
        File dest = new File(context.getCacheDir(), "App.apk");

        // A missing source returns false, leaves no destination file and reports no progress.
        assertFalse(ApkCopier.instance.copyFile("/no/such/base.apk", dest.getPath(), progress));

        assertFalse(dest.exists());
        assertTrue(percents.isEmpty());
    }

    @Test
    public void copyUriCopiesAPickedContentUriIntoTheCache() throws IOException {
        // The provider is started before a content URI is built for the picked file and read back.
        DeviceProviders.start();
        File picked = writeSource("picked.apk", 20000);
        // The authority is the app's package name plus ".sdk.ApkProvider", the same one the share
        // test expects.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".sdk.ApkProvider", picked);

        File copy = ApkCopier.instance.copyUri(context, uri, progress);

        // The copy lands directly in the cache directory, not in a subfolder.
        assertEquals(context.getCacheDir(), copy.getParentFile());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(100, (int) percents.get(percents.size() - 1));
    }

    @Test
    public void copyUriGivesNullWhenTheUriCannotBeRead() {
        // A file URI to a file that does not exist cannot be read, and copyUri must return null
        // rather than throw.
        Uri uri = Uri.fromFile(new File(context.getCacheDir(), "gone.apk"));

        assertNull(ApkCopier.instance.copyUri(context, uri, progress));
    }
}

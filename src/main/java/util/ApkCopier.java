package util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Copies APK files and reports the copied share in percent (0 to 100) to an optional callback.
 */
public final class ApkCopier {
    public static final ApkCopier instance = new ApkCopier();

    private ApkCopier() {
    }

    /**
     * Copies a picked APK (content or file uri) into the cache dir. Returns the copy, or null when
     * the uri cannot be read or the copy fails.
     */
    public final File copyUri(Context context, Uri uri, Function1<? super Number, Unit> progress) {
        File dest = new File(context.getCacheDir(), System.currentTimeMillis() + ".apk");
        try (AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
             InputStream in = descriptor.createInputStream();
             OutputStream out = new FileOutputStream(dest)) {
            copy(in, out, descriptor.getLength(), progress);
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the file at src to dest. Returns false when the source cannot be read or the copy
     * fails.
     */
    public final boolean copyFile(String src, String dest, Function1<? super Number, Unit> progress) {
        File source = new File(src);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(dest)) {
            copy(in, out, source.length(), progress);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // A total that is not known (zero or negative) gives no progress until the final 100.
    private void copy(InputStream in, OutputStream out, long total, Function1<? super Number, Unit> progress) throws IOException {
        byte[] buffer = new byte[8192];
        long done = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            done += read;
            if (progress != null && total > 0) {
                progress.invoke((int) (done * 100 / total));
            }
        }
        out.flush();
        if (progress != null) {
            progress.invoke(100);
        }
    }
}

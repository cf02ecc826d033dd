package utils;

import util.ApkCopier;

/**
 * File helpers; copying is done by ApkCopier.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies src to dest without progress reports. Returns whether the copy succeeded.
     */
    public static boolean copyFile(String src, String dest) {
        return ApkCopier.instance.copyFile(src, dest, null);
    }
}

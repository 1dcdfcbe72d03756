/*
 * Measures and empties the app's internal and external cache folders. Both walks recurse through
 * the tree. getFolderSize sums file lengths and counts a null folder as 0 bytes. deleteContents
 * removes children depth-first, so each folder is already empty when its own delete runs.
 */
package com.drarivel.overseas.utils;

import android.content.Context;

import java.io.File;

/**
 * Size of the app's cache folders, and their clearing.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return BigDecimalUtils.byteToFormat(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File folder) {
        // The cache folders themselves are kept; only their contents go. A null external cache
        // folder is skipped.
        File[] children = folder == null ? null : folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // A plain file gives no children list, so its length is the leaf value.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}

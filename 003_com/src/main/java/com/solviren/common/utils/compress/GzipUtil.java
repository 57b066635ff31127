/*
 * gunzip forwards unchanged to decompress and follows the same return rules.
 */
package com.solviren.common.utils.compress;

/**
 * The older name of GzipUtils.
 */
public class GzipUtil extends GzipUtils {

    public static boolean gunzip(java.io.File src, java.io.File dest, boolean deleteSource) {
        return decompress(src, dest, deleteSource);
    }
}

// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /**
     * @return the name without its last extension, e.g. "a/b.png" gives "a/b"; a name without a dot
     * (or null) comes back as it is
     */
    public static String getFileNameNoEx(String filename) {
        if (filename != null) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }
}

/*
 * Accepts only file names that begin with a dot, such as .nomedia, and rejects all others.
 */
package cn.elreza.ko.gamepad.util;

import java.io.File;
import java.io.FilenameFilter;

public final class HiddenFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(".");
    }
}

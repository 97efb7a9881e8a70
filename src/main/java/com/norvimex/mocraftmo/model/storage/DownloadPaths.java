/*
 * Absolute path of the Downloads directory on external storage, computed once when the class
 * loads. It ends in a slash, so file names can be appended directly.
 */
package com.norvimex.mocraftmo.model.storage;

import android.os.Environment;

import java.io.File;

public class DownloadPaths {
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + "/";
}

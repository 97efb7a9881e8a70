/*
 * Serves config and update data from JSON files bundled as raw resources, parsed with Gson inside
 * lazily run Singles, and writes files to shared storage. openOutputStream opens a file directly
 * before Android 10 and inserts into the MediaStore Downloads collection from Android 10 on.
 * isDownloaded checks the Downloads directory for a name built by CacheFileNames.
 */
package com.norvimex.mocraftmo.model.storage;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.util.CacheFileNames;
import com.norvimex.mocraftmo.model.util.RawResourceReader;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class LocalContentSource implements ContentSource {
    private Context context;

    public LocalContentSource(Context context) {
        this.context = context;
    }


    @Override
    public OutputStream openOutputStream(String fileName, String relativePath, String mimeType) {
        OutputStream outputStream = null;
        // Before Android 10 the file is opened directly under external storage, and mimeType is
        // not used on this path. The directory must already exist, or the open fails and null is
        // returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File directory = new File(Environment.getExternalStorageDirectory(), relativePath);
            File file = new File(directory, fileName);
            try {
                outputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            // From Android 10 the file is registered in the Downloads collection, which places it
            // under relativePath with the given name and type.
            Uri fileUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

            if (fileUri == null) {
                // insert returns null when the entry cannot be created. Callers must handle a null
                // stream, which is also returned when opening fails.
                return null;
            } else {
                try {
                    outputStream = context.getContentResolver().openOutputStream(fileUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // The caller owns the returned stream and must close it.
        return outputStream;
    }

    @Override
    public boolean isDownloaded(ContentItem item, boolean isBehavior) {
        File fileCheck = new File(DownloadPaths.DOWNLOAD_DIR + CacheFileNames.buildCacheFileName(item, isBehavior));
        return fileCheck.exists();
    }

    @Override
    public Single<MainConfig> getContent() {
        // fromCallable defers reading and parsing until subscription. An exception from either
        // step reaches onError.
        return Single.fromCallable(() -> {
            String jsonRaw = RawResourceReader.readRawResource(context, R.raw.main);
            return new Gson().fromJson(jsonRaw, MainConfig.class);
        });
    }

    @Override
    public Single<AppUpdate> getUpdate() {
        return Single.fromCallable(() -> {
            String jsonRaw = RawResourceReader.readRawResource(context, R.raw.version);
            return new Gson().fromJson(jsonRaw, AppUpdate.class);
        });
    }
}

/*
 * getPath tries three sources in turn: a file Uri's own path, then the media store data column
 * when it names a file that exists, then a copy into the cache folder. Query failures are printed
 * and treated as no result, so each step falls through to the next.
 */
package com.rensalia.Utility;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a file system path: file Uris give their path, content Uris the
 * provider's data column, or else a copy of the content in the app's cache folder under its display
 * name. Returns null when none of these works.
 */
public class ImageFilePath {

    public static String getPath(Context context, Uri uri) {
        if (uri == null)
            return null;
        // The scheme match ignores case; any scheme other than file or content gives null.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme()))
            return null;
        String path = getDataColumn(context, uri);
        // The existence check drops paths the provider reports that do not exist on this device,
        // and those fall back to copying.
        if (path != null && new File(path).exists())
            return path;
        return copyToCache(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A provider without the column gives -1, which is read as no path.
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a display name the Uri's last path segment is used, and that can be null.
        return uri.getLastPathSegment();
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = getDisplayName(context, uri);
        if (name == null)
            return null;
        // new File(name).getName() strips any directory part of the name so the copy lands
        // directly in the cache folder; a later copy with the same name overwrites the earlier
        // one.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and then no path is returned.
            if (in == null)
                return null;
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1)
                out.write(buffer, 0, count);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

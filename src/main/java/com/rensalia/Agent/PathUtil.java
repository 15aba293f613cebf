/*
 * Turns an Android content or file Uri into a file-system path string, or null when none can be
 * found. getPath first rewrites document Uris from the external-storage, downloads and media
 * document providers, which the three authority checks recognise. Each becomes either a direct
 * path or a content Uri plus an id filter. A content Uri is then queried for its data column, and
 * a file Uri yields its own path.
 */
package com.rensalia.Agent;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {

    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        // Document Uris exist only from API 19 on, so older devices skip straight to the scheme
        // checks below.
        final boolean needToCheckUri = Build.VERSION.SDK_INT >= 19;
        String selection = null;
        String[] selectionArgs = null;
        if (needToCheckUri && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The part before the colon is ignored and the part after it is taken as a path
                // below the external storage root, so an id such as x:Pictures/a.jpg yields
                // <external storage dir>/Pictures/a.jpg.
                final String[] split = docId.split(":");

                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final long downloadId;
                try {
                    // A downloads document id that is not a plain number returns null at once
                    // instead of querying the downloads provider.
                    downloadId = Long.valueOf(id);
                } catch (NumberFormatException e) {
                    return null;
                }
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downloadId);
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The part before the colon picks the MediaStore table and the part after it
                // becomes the _id filter, so image:42 queries the images table for row 42.
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // Any exception from the query or the column lookup, including one caused by a
                // null cursor, is swallowed here, and the method falls through to return null. The
                // finally block still closes a cursor that was opened.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                // Only the first matching row is read; a query with no rows falls through to null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}

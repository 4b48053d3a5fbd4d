/*
 * Stand-in for the system's media provider (authority "media", MediaStore), which Robolectric does
 * not have. It answers video queries from the real files under
 * Environment.getExternalStorageDirectory(): each .mp4 there is a row (_id from its path,
 * _display_name, _data, _size, date_added, and duration as MediaMetadataRetriever reads it), a
 * "_data like ?" selection is applied, and rows come newest first. delete() removes a row's file,
 * and call("create_delete_request") answers with the consent screen's PendingIntent; the system
 * deletes the files when the user allows, before the screen returns RESULT_OK. Tests register it
 * with Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).
 */
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MediaProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    private static void videos(File dir, List<File> out) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) videos(f, out);
            else if (f.getName().endsWith(".mp4")) out.add(f);
        }
    }

    private static List<File> videos() {
        List<File> out = new ArrayList<>();
        videos(Environment.getExternalStorageDirectory(), out);
        out.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return out;
    }

    private static long id(File f) {
        return f.getPath().hashCode() & 0x7fffffffL;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        Pattern like = args == null ? null
                : Pattern.compile(("\\Q" + args[0] + "\\E").replace("%", "\\E.*\\Q"), Pattern.DOTALL);
        for (File f : videos()) {
            if (like != null && !like.matcher(f.getPath()).matches()) continue;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(f.getPath());
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.Video.Media._ID, id(f));
            row.add(MediaStore.Video.Media.DISPLAY_NAME, f.getName());
            row.add(MediaStore.Video.Media.DATA, f.getPath());
            row.add(MediaStore.Video.Media.SIZE, f.length());
            row.add(MediaStore.Video.Media.DATE_ADDED, f.lastModified() / 1000);
            row.add(MediaStore.Video.Media.DURATION, retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        for (File f : videos()) {
            if (id(f) == ContentUris.parseId(uri) && f.delete()) return 1;
        }
        return 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        Intent consent = new Intent("android.provider.action.MEDIA_REQUEST_" + method).putExtras(extras);
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, consent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

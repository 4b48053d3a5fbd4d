/*
 * Stand-in for the system's download service (com.android.providers.downloads), which Robolectric
 * does not have: its DownloadManager (ShadowDownloadManager) records each request and fetches
 * nothing. This DownloadManager lets the shadow record the request, then fetches the request's URL
 * into its destination on a thread of its own, and query() reports what the real service keeps in
 * its table: status RUNNING until the file is complete, then SUCCESSFUL with its bytes so far and
 * total size (or FAILED); it then broadcasts ACTION_DOWNLOAD_COMPLETE. Tests register it as the
 * context's "download" service.
 */
package com.android.providers.downloads;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadService extends DownloadManager {
    private final Context context;
    /** Download id to the bytes fetched, -1 when it failed; absent while it runs. */
    private final Map<Long, Long> finished = new ConcurrentHashMap<>();

    public DownloadService(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public long enqueue(Request request) {
        long id = super.enqueue(request);
        Cursor row = super.query(new Query().setFilterById(id));
        row.moveToFirst();
        String url = row.getString(row.getColumnIndex(COLUMN_URI));
        File file = new File(Uri.parse(row.getString(row.getColumnIndex(COLUMN_LOCAL_URI))).getPath());
        row.close();
        new Thread(() -> {
            long bytes = -1;
            try (InputStream in = new URL(url).openStream()) {
                file.getParentFile().mkdirs();
                bytes = Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                file.delete();
            }
            finished.put(id, bytes);
            context.sendBroadcast(new Intent(ACTION_DOWNLOAD_COMPLETE).putExtra(EXTRA_DOWNLOAD_ID, id)
                    .setPackage(context.getPackageName()));
        }).start();
        return id;
    }

    @Override
    public Cursor query(Query query) {
        return new CursorWrapper(super.query(query)) {
            @Override
            public int getInt(int column) {
                return (int) getLong(column);
            }

            @Override
            public long getLong(int column) {
                Long bytes = finished.get(super.getLong(getColumnIndex(COLUMN_ID)));
                if (column == getColumnIndex(COLUMN_STATUS)) {
                    return bytes == null ? STATUS_RUNNING : bytes < 0 ? STATUS_FAILED : STATUS_SUCCESSFUL;
                }
                if (column == getColumnIndex(COLUMN_BYTES_DOWNLOADED_SO_FAR) || column == getColumnIndex(COLUMN_TOTAL_SIZE_BYTES)) {
                    return bytes == null || bytes < 0 ? 0 : bytes;
                }
                return super.getLong(column);
            }
        };
    }
}

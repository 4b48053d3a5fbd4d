/*
 * Runs a prepared Room query on the store's database and turns each cursor row into a Message2,
 * passing the profile picture blob through Converters.toBitmap. The callable owns its query and
 * releases it only when finalized, so the same query can run many times.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Message2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the rows of a messages query; the flows of UiCallbackLambda kind 12 run it on each change.
 */
public final class MessagesCallable implements Callable<List<Message2>> {
  public final MessageRecoveryStore store;
  public final RoomSQLiteQuery query;

  public MessagesCallable(MessageRecoveryStore store, RoomSQLiteQuery query) {
    this.store = store;
    this.query = query;
  }

  @Override
  public List<Message2> call() {
    // The cursor is read in place rather than copied, and a null signal means the read cannot be
    // cancelled.
    Cursor cursor = DBUtil.query(store.database, query, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the query's columns lack that name, before
      // any row is read.
      int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int message = CursorUtil.getColumnIndexOrThrow(cursor, "message");
      int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      int profilePic = CursorUtil.getColumnIndexOrThrow(cursor, "profilePic");
      int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      int isDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
      // An empty result gives an empty list, never null.
      List<Message2> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // A null profilePic reaches toBitmap as null; any non-zero isDeleted becomes true, so 1
        // gives true and 0 gives false.
        result.add(new Message2(cursor.getLong(id), cursor.getString(title), cursor.getString(message),
            cursor.getString(image), Converters.toBitmap(cursor.isNull(profilePic) ? null : cursor.getBlob(profilePic)),
            cursor.getString(date), cursor.getString(time), cursor.getInt(isDeleted) != 0));
      }
      return result;
    } finally {
      // Closing in finally also frees the cursor when a column lookup throws.
      cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // The query is released here rather than after call, because call may run again on each
    // change.
    query.release();
  }
}

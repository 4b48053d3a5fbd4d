/*
 * Implements the conversation DAO on Room, with one row per sender. Rows are written with INSERT
 * OR REPLACE and read back as a Flow that re-queries whenever the conversation table changes.
 * Writes use shared compiled statements that are acquired, bound and released around a
 * transaction. The thumbnail bitmap is stored as PNG bytes through Converters in both directions.
 * insert blocks on the caller's thread, while deleteConversation and deleteAll suspend through
 * CoroutinesRoom.execute.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class MessageSourceImpl implements MessageSource {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Conversation> insertionAdapter;

  public final SharedSQLiteStatement deleteConversationStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public MessageSourceImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Conversation>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE removes any row that conflicts on a unique key before inserting, so writing a
        // sender already present replaces the old row. The new row gets a fresh rowid, which is
        // why getAllConversations, ordered by rowid descending, lists the most recently written
        // conversation first.
        return "INSERT OR REPLACE INTO `conversation` (`title`,`profilePic`,`lastMessage`,`date`,`time`,`image`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Conversation entity) {
        statement.bindString(1, entity.title);
        statement.bindString(2, entity.profilePic);
        statement.bindString(3, entity.lastMessage);
        statement.bindString(4, entity.date);
        statement.bindString(5, entity.time);
        // The image is the one column bound as NULL when absent; profilePic here is a string,
        // unlike the bitmap in the messages table.
        byte[] image = Converters.fromBitmap(entity.image);
        if (image == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, image);
        }
      }
    };
    this.deleteConversationStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM conversation WHERE title = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM conversation";
      }
    };
  }

  @Override
  public void insert(Conversation conversation) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs in a transaction; if the insert throws, endTransaction rolls it back because
      // setTransactionSuccessful was not reached.
      insertionAdapter.insert(conversation);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flow<List<Conversation>> getAllConversations() {
    // The query is acquired once per Flow, not per emission. It is reused on each re-run of call
    // and released in finalize when the Callable is collected.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation ORDER BY rowid DESC", 0);
    // false means the reads run outside a transaction. The table list makes Room re-run the query
    // whenever a write invalidates conversation.
    return CoroutinesRoom.createFlow(database, false, new String[]{"conversation"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
          int profilePic = CursorUtil.getColumnIndexOrThrow(cursor, "profilePic");
          int lastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
          int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
          int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
          int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
          // Sized from the cursor count; an empty table yields an empty list, not null.
          List<Conversation> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // A NULL image column becomes a null bitmap, and toBitmap also yields null for bytes
            // that do not decode.
            result.add(new Conversation(cursor.getString(title), cursor.getString(profilePic),
                cursor.getString(lastMessage), cursor.getString(date), cursor.getString(time),
                Converters.toBitmap(cursor.isNull(image) ? null : cursor.getBlob(image))));
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        query.release();
      }
    });
  }

  @Override
  public Object deleteConversation(final String title, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        SupportSQLiteStatement statement = deleteConversationStatement.acquire();
        // Deletes only the row whose title matches exactly; an unknown title deletes nothing and
        // still completes with Unit.
        statement.bindString(1, title);
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteConversationStatement.release(statement);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Empties conversation only; rows in messages are left as they are.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(statement);
        }
      }
    }, continuation);
  }
}

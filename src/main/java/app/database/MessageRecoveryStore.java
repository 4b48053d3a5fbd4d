/*
 * Stores and queries single messages of the messages table through Room. Inserts and the
 * mark-deleted update run synchronously inside a transaction on the caller's thread. The two
 * deletes suspend: CoroutinesRoom.execute runs them in a transaction and resumes the given
 * Continuation. The compiled UPDATE and DELETE statements are created once and shared; each use
 * acquires one, binds it and releases it in a finally block. Both the newest-message lookup and
 * the mark-deleted update treat a sender's newest row as the one with the largest id.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Message2;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO of the messages table. A message whose sender deleted it keeps its row with isDeleted = 1.
 */
public final class MessageRecoveryStore {
  public final RoomDatabase database;

  /**
   * Binds a Message2 into the INSERT; a profile picture goes through Converters.fromBitmap and is
   * written as NULL when absent.
   */
  public final EntityInsertionAdapter<Message2> insertionAdapter;

  public final SharedSQLiteStatement markDeletedStatement;

  public final SharedSQLiteStatement deleteMessagesStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public MessageRecoveryStore(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Message2>(database) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new message with id 0 gets its id from the table
        // when id is the rowid primary key. OR ABORT makes a conflicting row fail the insert with
        // an exception.
        return "INSERT OR ABORT INTO `messages` (`id`,`title`,`message`,`image`,`profilePic`,`date`,`time`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Message2 entity) {
        statement.bindLong(1, entity.id);
        statement.bindString(2, entity.title);
        statement.bindString(3, entity.message);
        statement.bindString(4, entity.image);
        byte[] profilePic = Converters.fromBitmap(entity.profilePic);
        if (profilePic == null) {
          // A missing bitmap is stored as SQL NULL rather than as an empty blob.
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, profilePic);
        }
        statement.bindString(6, entity.date);
        statement.bindString(7, entity.time);
        // SQLite has no boolean type, so isDeleted is stored as 1 or 0.
        statement.bindLong(8, entity.isDeleted ? 1 : 0);
      }
    };
    this.markDeletedStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        // Only one row changes per call: for rows of title A with ids 3 and 7, only id 7 is
        // marked. When the sender has no rows, MAX yields NULL, id = NULL matches nothing, and 0
        // is returned.
        return "UPDATE messages SET isDeleted = 1 WHERE id = (SELECT MAX(id) FROM messages WHERE title = ?)";
      }
    };
    this.deleteMessagesStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM messages WHERE title = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM messages";
      }
    };
  }

  public long insert(Message2 message) {
    // Blocking call, and Room rejects it from inside a suspending transaction. If the insert
    // throws, setTransactionSuccessful is never reached and endTransaction in finally rolls it
    // back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid of the new row.
      long id = insertionAdapter.insertAndReturnId(message);
      database.setTransactionSuccessful();
      return id;
    } finally {
      database.endTransaction();
    }
  }

  /** The text of the sender's newest message, or null when there is none. */
  public String getLastMessage(String title) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT message FROM messages WHERE title = ? ORDER BY id DESC LIMIT 1", 1);
    query.bindString(1, title);
    database.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in finally, even when reading fails.
    Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      // An empty result and a NULL message column both yield null.
      return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
    } finally {
      cursor.close();
      query.release();
    }
  }

  /** Marks the sender's newest message as deleted. */
  public int markLastDeleted(String title) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // the next caller can reuse it.
    SupportSQLiteStatement statement = markDeletedStatement.acquire();
    statement.bindString(1, title);
    database.beginTransaction();
    try {
      // rows is 1 when the sender has a message and 0 otherwise.
      int rows = statement.executeUpdateDelete();
      database.setTransactionSuccessful();
      return rows;
    } finally {
      database.endTransaction();
      markDeletedStatement.release(statement);
    }
  }

  public Object deleteMessages(final String title, Continuation<? super Unit> continuation) {
    // true runs the Callable inside a transaction; the method returns as a suspend function does,
    // with Unit once the delete finishes.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        SupportSQLiteStatement statement = deleteMessagesStatement.acquire();
        statement.bindString(1, title);
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteMessagesStatement.release(statement);
        }
      }
    }, continuation);
  }

  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Removes every row of messages; the conversation table is untouched.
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

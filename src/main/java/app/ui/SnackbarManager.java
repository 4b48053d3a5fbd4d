/*
 * Process-wide queue for these bars, holding at most one current and one next record. Timeouts are
 * delayed messages on a main-looper handler keyed by the record, so removing messages for a record
 * cancels its timeout. Show and dismiss requests are posted to the base bar's shared handler with
 * the bar as payload. Tokens are compared by identity through each record's weak reference.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callbacks.HandlerCallback;

public final class SnackbarManager {
   public static SnackbarManager instance;
   public SnackbarRecord currentRecord;
   public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback(3, this));
   public final Object lock = new Object();
   public SnackbarRecord nextRecord;

   public static SnackbarManager getInstance() {
      if (instance == null) {
         instance = new SnackbarManager();
      }

      return instance;
   }

   /**
    * Returns false when the token was collected, which lets show drop that record and move on.
    * Otherwise it cancels the record's timeout and posts a dismiss message carrying the event
    * code.
    */
   public final boolean dispatchDismiss(SnackbarRecord record, int event) {
      Token token = (Token)record.callbackRef.get();
      if (token != null) {
         this.handler.removeCallbacksAndMessages(record);
         Handler barHandler = BaseTransientBar.handler;
         barHandler.sendMessage(barHandler.obtainMessage(1, event, 0, token.bar));
         return true;
      } else {
         return false;
      }
   }

   public final boolean isCurrent(Token token) {
      boolean current;
      if (this.currentRecord != null && token != null && this.currentRecord.callbackRef.get() == token) {
         current = true;
      } else {
         current = false;
      }

      return current;
   }

   public final void scheduleTimeout(SnackbarRecord record) {
      int duration = record.duration;
      // -2 keeps the bar until it is dismissed.
      if (duration == -2) {
         return;
      }

      // Positive durations are milliseconds; -1 gives 1500 ms, and any other value, such as 0,
      // gives 2750 ms. Example: 4000 waits 4000 ms.
      int delay;
      if (duration > 0) {
         delay = duration;
      } else if (duration == -1) {
         delay = 1500;
      } else {
         delay = 2750;
      }

      // Old messages for the record are removed first, so only one timeout is ever pending for it.
      this.handler.removeCallbacksAndMessages(record);
      Handler handler = this.handler;
      handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long)delay);
   }

   public final void showNext() {
      SnackbarRecord next = this.nextRecord;
      if (next != null) {
         this.currentRecord = next;
         this.nextRecord = null;
         Token token = (Token)next.callbackRef.get();
         if (token != null) {
            Handler barHandler = BaseTransientBar.handler;
            barHandler.sendMessage(barHandler.obtainMessage(0, token.bar));
         } else {
            // A collected token leaves nothing current, so the next show starts fresh.
            this.currentRecord = null;
         }
      }

   }

   public final void pauseTimeout(Token token) {
      synchronized (this.lock) {
         if (this.isCurrent(token)) {
            SnackbarRecord record = this.currentRecord;
            // The paused flag makes repeated pause or resume calls no-ops. Resuming restarts the
            // full duration, not the time that was left.
            if (!record.paused) {
               record.paused = true;
               this.handler.removeCallbacksAndMessages(record);
            }
         }
      }
   }

   public final void resumeTimeout(Token token) {
      synchronized (this.lock) {
         if (this.isCurrent(token)) {
            SnackbarRecord record = this.currentRecord;
            if (record.paused) {
               record.paused = false;
               this.scheduleTimeout(record);
            }
         }
      }
   }
}

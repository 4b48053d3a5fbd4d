/*
 * Confirm-button listener for a clear dialog on the message recovery list. Each click dismisses
 * the dialog, then starts two coroutine tasks in the message view model's scope. With clearAll
 * set, one task clears all chats and one clears all messages; otherwise both are limited to the
 * chat named by title. The tasks are launched one after the other, but nothing here makes the
 * second wait for the first.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import async.CoroutineHelper;
import messagetasks.ClearAllChatsTask;
import messagetasks.ClearAllMessagesTask;
import messagetasks.ClearChatMessagesTask;
import messagetasks.ClearChatTask;
import scopes.ScopeUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final boolean clearAll;
    public final AlertDialog dialog;
    public final MessageRecoveryListActivity activity;
    /**
     * Chat name passed to both per-chat tasks; unused when clearAll is true.
     */
    public final String title;

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.clearAll) {
            final MessageViewModel model = this.activity.getViewModel();
            CoroutineHelper.launch(ScopeUtils.viewModelScope(model), null, new ClearAllChatsTask(model, null), 3);
            final MessageViewModel model2 = this.activity.getViewModel();
            CoroutineHelper.launch(ScopeUtils.viewModelScope(model2), null, new ClearAllMessagesTask(model2, null), 3);
        } else {
            final MessageViewModel model = this.activity.getViewModel();
            CoroutineHelper.launch(ScopeUtils.viewModelScope(model), null, new ClearChatTask(model, this.title, null), 3);
            final MessageViewModel model2 = this.activity.getViewModel();
            CoroutineHelper.launch(ScopeUtils.viewModelScope(model2), null, new ClearChatMessagesTask(model2, this.title, null), 3);
        }
    }

    public ConfirmClickListener(AlertDialog dialog, boolean clearAll, MessageRecoveryListActivity activity, String title) {
        this.dialog = dialog;
        this.clearAll = clearAll;
        this.activity = activity;
        this.title = title;
    }
}

/*
 * Keeps two radio buttons in a popup mutually exclusive and applies the chosen mode. When a button
 * becomes checked, the action decides which of the pair is checked and which unchecked. It then
 * launches an ActivityReloadTask on the activity's lifecycle scope with AppState.firstMode or
 * secondMode, and dismisses the popup. Unchecked events return at once. So when the uncheck made
 * here reaches a listener of this kind on the other button, it does nothing further.
 */
package app.handlers;

import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageDetailActivity;

import app.status.AppState;

public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final MessageDetailActivity activity;
    public final PopupWindow popupWindow;
    public final RadioButton firstButton;
    public final RadioButton secondButton;

    /**
     * Action 0 pairs with the first mode; any other value pairs with the second.
     */
    public RadioCheckListener(RadioButton radioButton, RadioButton radioButton2, MessageDetailActivity messageDetailActivity, PopupWindow popupWindow, int i) {
        this.action = i;
        this.firstButton = radioButton;
        this.secondButton = radioButton2;
        this.activity = messageDetailActivity;
        this.popupWindow = popupWindow;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        PopupWindow popupWindow = this.popupWindow;
        MessageDetailActivity messageDetailActivity = this.activity;
        CompoundButton secondButton = this.secondButton;
        CompoundButton firstButton = this.firstButton;
        switch (i) {
            case 0: {
                String messageText = MessageDetailActivity.messageText;
                if (z) {
                    // Re-checking the button that fired changes nothing; unchecking the second
                    // button sends it an unchecked event.
                    firstButton.setChecked(z);
                    secondButton.setChecked(!z);
                    int firstMode = AppState.firstMode;
                    // The reload is tied to the activity's lifecycle scope, so it is cancelled if
                    // the activity is destroyed first.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(messageDetailActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityReloadTask(messageDetailActivity, firstMode));
                    popupWindow.dismiss();
                    return;
                }
                return;
            }
            default: {
                String messageText = MessageDetailActivity.messageText;
                if (z) {
                    // The mirror of case 0: the second button stays checked and the first is
                    // cleared.
                    firstButton.setChecked(!z);
                    secondButton.setChecked(z);
                    int secondMode = AppState.secondMode;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(messageDetailActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityReloadTask(messageDetailActivity, secondMode));
                    popupWindow.dismiss();
                    return;
                }
                return;
            }
        }
    }
}

/*
 * One-argument function that pushes values into the private folder screen, with the action
 * choosing what the value means. Action 0 stores an Integer state on the activity and hides the
 * setup hint at 2, the state the PIN watchers check before verifying. Action 1 sets the title
 * text. Any other action stores the PIN string and, unless the forgot-password flow is active,
 * lays out the create-PIN or enter-PIN views.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivateFolderTextHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int action;
    public final PrivateFolderActivityA activity;

    public PrivateFolderTextHandler(PrivateFolderActivityA privateFolderActivityA, int i) {
        super(1);
        this.action = i;
        this.activity = privateFolderActivityA;
    }

    public final void handleText(String str) {
        switch (this.action) {
            case 1:
                this.activity.getBinding().titleText.setText(str);
                return;
            default:
                // storedPin is saved even during the forgot-password flow; only the view changes
                // are skipped then.
                this.activity.storedPin = str;
                if (!this.activity.isForgotPasswordFlow) {
                    // No stored PIN yet: ask for a new one, otherwise show the entry screen
                    if (str.length() == 0) {
                        // 5 is EditorInfo.IME_ACTION_NEXT, because a confirmation entry follows.
                        // The forgot button is hidden because no PIN exists yet.
                        this.activity.getBinding().pinInput4.setImeOptions(5);
                        this.activity.getBinding().createPinLabel.setVisibility(0);
                        this.activity.getBinding().pinContainer.setVisibility(0);
                        this.activity.getBinding().forgotPinButton.setVisibility(8);
                        this.activity.getBinding().recoveryLayout.setVisibility(8);
                        return;
                    }
                    // 6 is IME_ACTION_DONE, because with a stored PIN the fourth digit ends input;
                    // the forgot button becomes visible.
                    this.activity.getBinding().pinInput4.setImeOptions(6);
                    this.activity.getBinding().createPinLabel.setVisibility(8);
                    this.activity.getBinding().pinContainer.setVisibility(0);
                    this.activity.getBinding().forgotPinButton.setVisibility(0);
                    this.activity.getBinding().recoveryLayout.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.action) {
            case 0:
                Integer num = (Integer) obj;
                this.activity.state = num.intValue();
                if (num.intValue() == 2) {
                    this.activity.getBinding().setupHint.setVisibility(8);
                }
                return Unit.INSTANCE;
            // Case 1 and the default both call handleText, which tells them apart by this.action.
            case 1:
                handleText((String) obj);
                return Unit.INSTANCE;
            default:
                handleText((String) obj);
                return Unit.INSTANCE;
        }
    }
}

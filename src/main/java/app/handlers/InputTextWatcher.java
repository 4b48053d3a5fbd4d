/*
 * Drives digit capture and focus across the PIN screen's eight one-digit fields: four entry fields
 * (pinInput1–4) and four confirmation fields (confirmInput1–4). One instance serves one field, and
 * its action has the same meaning in both callbacks. onTextChanged stores the typed digit on the
 * activity and moves focus forward. For entry fields it also starts verification when the
 * activity's state is 2 and the PIN is complete. afterTextChanged moves focus back one field when
 * a field is emptied, and on the last confirmation field it asks the activity to compare the two
 * entries.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;

import app.binding2.PrivateFolderBinding;

/**
 * One TextWatcher class for the PIN screen's digit fields and for a country code picker. The
 * action selects the field, and the meaning of callback and value depends on it.
 * The picker's action 8 now stands in AreaCodeTextWatcher.
 */
public final class InputTextWatcher implements TextWatcher {
    // Selects which input this watcher serves; 8 is the country code picker
    public final int action;
    /**
     * Always the PrivateFolderActivityA passed in; each branch casts it back to read or write
     * digits and state.
     */
    public final KeyEvent.Callback callback;
    /**
     * In both constructors this is the screen's PrivateFolderBinding, cast back in each branch.
     */
    public Object value;

    /**
     * The constructor at the end of the class takes the binding first; both set identical state.
     */
    public InputTextWatcher(PrivateFolderActivityA privateFolderActivityA, PrivateFolderBinding privateFolderBinding, int i) {
        this.action = i;
        this.callback = privateFolderActivityA;
        this.value = privateFolderBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // z starts true and is cleared when the field has text, so z is true only when the field
        // was just emptied. That is when focus steps back.
        boolean z = true;
        int i = this.action;
        KeyEvent.Callback callback = this.callback;
        switch (i) {
            // Action 0 is the first confirmation field. It steps back to the last entry field only
            // when it is empty and storedPin is empty too.
            case 0:
                if (editable.length() != 0 || ((PrivateFolderActivityA) callback).storedPin.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((PrivateFolderBinding) this.value).pinInput4.requestFocus();
                    return;
                }
                return;
            // Actions 1 to 3 are confirmation fields two to four; clearing one focuses the one
            // before it.
            case 1:
                if (editable.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((PrivateFolderBinding) this.value).confirmInput1.requestFocus();
                    return;
                }
                return;
            case 2:
                if (editable.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((PrivateFolderBinding) this.value).confirmInput2.requestFocus();
                    return;
                }
                return;
            case 3: {
                if (editable.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((PrivateFolderBinding) this.value).confirmInput3.requestFocus();
                    return;
                }
                // A filled last confirmation field calls validatePinMatch on every change to that
                // field.
                PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) callback;
                int startMode = PrivateFolderActivityA.startMode;
                privateFolderActivityA.validatePinMatch();
                return;
            }
            // Action 4 is the first entry field, which has no earlier field; actions outside 0–7
            // are ignored too.
            case 4:
            default:
                return;
            // Actions 5 and 6 are entry fields two and three, stepping back on clear.
            case 5:
                if (editable.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((PrivateFolderBinding) this.value).pinInput1.requestFocus();
                    return;
                }
                return;
            case 6:
                if (editable.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((PrivateFolderBinding) this.value).pinInput2.requestFocus();
                    return;
                }
                return;
            // Action 7 is the last entry field. In state 2 with a complete PIN it verifies on
            // every change and leaves focus alone; otherwise clearing it steps back to the third
            // field.
            case 7: {
                PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) callback;
                if (privateFolderActivityA.state == 2 && PrivateFolderActivityA.isPinComplete(privateFolderActivityA)) {
                    PrivateFolderActivityA.verifyPin(privateFolderActivityA);
                } else {
                    if (editable.length() != 0) {
                        z = false;
                    }
                    if (z) {
                        ((PrivateFolderBinding) this.value).pinInput3.requestFocus();
                    }
                }
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * charSequence is the field's new text, so for a one-character field it is the digit itself.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i = this.action;
        KeyEvent.Callback callback = this.callback;
        switch (i) {
            // Most cases store and advance only when the field holds exactly one character, so a
            // deletion neither overwrites the digit nor moves focus forward.
            case 0:
                if (((PrivateFolderBinding) this.value).confirmInput1.getText().toString().length() == 1) {
                    ((PrivateFolderActivityA) callback).confirmDigit1 = String.valueOf(charSequence);
                    ((PrivateFolderBinding) this.value).confirmInput2.requestFocus();
                    return;
                }
                return;
            case 1:
                if (((PrivateFolderBinding) this.value).confirmInput2.getText().toString().length() == 1) {
                    ((PrivateFolderActivityA) callback).confirmDigit2 = String.valueOf(charSequence);
                    ((PrivateFolderBinding) this.value).confirmInput3.requestFocus();
                    return;
                }
                return;
            case 2:
                if (((PrivateFolderBinding) this.value).confirmInput3.getText().toString().length() == 1) {
                    ((PrivateFolderActivityA) callback).confirmDigit3 = String.valueOf(charSequence);
                    ((PrivateFolderBinding) this.value).confirmInput4.requestFocus();
                    return;
                }
                return;
            // The last confirmation field stores its text unconditionally, so a deletion sets
            // confirmDigit4 to the empty string; focus stays because no field follows.
            case 3: {
                PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) callback;
                privateFolderActivityA.getBinding().confirmInput4.getText().length();
                privateFolderActivityA.confirmDigit4 = String.valueOf(charSequence);
                return;
            }
            // Every entry digit also tries verification in state 2. If fields two to four are
            // filled and field one is typed last, isPinComplete holds and verifyPin runs at once.
            case 4:
                if (((PrivateFolderBinding) this.value).pinInput1.getText().toString().length() == 1) {
                    PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) callback;
                    privateFolderActivityA.pinDigit1 = String.valueOf(charSequence);
                    ((PrivateFolderBinding) this.value).pinInput2.requestFocus();
                    if (privateFolderActivityA.state == 2 && PrivateFolderActivityA.isPinComplete(privateFolderActivityA)) {
                        PrivateFolderActivityA.verifyPin(privateFolderActivityA);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (((PrivateFolderBinding) this.value).pinInput2.getText().toString().length() == 1) {
                    PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) callback;
                    privateFolderActivityA.pinDigit2 = String.valueOf(charSequence);
                    ((PrivateFolderBinding) this.value).pinInput3.requestFocus();
                    if (privateFolderActivityA.state == 2 && PrivateFolderActivityA.isPinComplete(privateFolderActivityA)) {
                        PrivateFolderActivityA.verifyPin(privateFolderActivityA);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (((PrivateFolderBinding) this.value).pinInput3.getText().toString().length() == 1) {
                    PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) callback;
                    privateFolderActivityA.pinDigit3 = String.valueOf(charSequence);
                    ((PrivateFolderBinding) this.value).pinInput4.requestFocus();
                    if (privateFolderActivityA.state == 2 && PrivateFolderActivityA.isPinComplete(privateFolderActivityA)) {
                        PrivateFolderActivityA.verifyPin(privateFolderActivityA);
                        return;
                    }
                    return;
                }
                return;
            // The last entry digit is stored unconditionally. With no stored PIN, a new one is
            // being created, so focus jumps to the first confirmation field.
            case 7: {
                PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) callback;
                privateFolderActivityA.pinDigit4 = String.valueOf(charSequence);
                if (privateFolderActivityA.storedPin.length() == 0) {
                    privateFolderActivityA.getBinding().confirmInput1.requestFocus();
                }
                return;
            }
        }
    }

    public InputTextWatcher(PrivateFolderBinding privateFolderBinding, PrivateFolderActivityA privateFolderActivityA, int i) {
        this.action = i;
        this.value = privateFolderBinding;
        this.callback = privateFolderActivityA;
    }

}

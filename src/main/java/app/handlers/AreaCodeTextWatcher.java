/*
 * Watches the country code picker's number field and, when its text differs from the last text
 * handled, may switch the picker's selected country to one looked up from the number's leading
 * digits. Nothing happens while the picker has no current country. The raw text and then its
 * digits must both reach a prefix length the picker holds, and a prefix equal to the last one
 * looked up is not looked up again.
 */
package app.handlers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.hbb20.CountryCodePicker;

import countries.PickerCountry;
import phone.DigitUtils;

/**
 * InputTextWatcher's action 8, moved here: CountryCodePicker's own area-code watcher, which the
 * library builds for itself (nothing in the app creates it). Not built: it reads the picker's
 * package-private state.
 */
public final class AreaCodeTextWatcher implements TextWatcher {
    public final int action;
    public final KeyEvent.Callback callback;
    /**
     * The text from the last handled change, or null before any. It is compared with each new text
     * so that a repeated callback does nothing.
     */
    public Object value;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        KeyEvent.Callback callback = this.callback;
        switch (this.action) {
            default: {
                CountryCodePicker countryCodePicker = (CountryCodePicker) callback;
                // With no current country, the change is ignored and value keeps its old text.
                PickerCountry currentCountry = CountryCodePicker.a(countryCodePicker);
                if (currentCountry != null) {
                    String lastText = (String) this.value;
                    if (lastText == null || !lastText.equals(charSequence.toString())) {
                        if (countryCodePicker.Y0) {
                            // Detect the country from the leading digits of the typed number
                            if (countryCodePicker.j1 != null) {
                                String carrierNumber = countryCodePicker.getEditText_registeredCarrierNumber().getText().toString();
                                // The length is checked twice because spaces or dashes make the
                                // raw text longer than its digits. With a prefix length of 3, "1
                                // 2" passes this check but its digits "12" fail the next one.
                                if (carrierNumber.length() >= countryCodePicker.j1.b) {
                                    String digits = DigitUtils.extractDigits(carrierNumber);
                                    if (digits.length() >= countryCodePicker.j1.b) {
                                        String areaCode = digits.substring(0, countryCodePicker.j1.b);
                                        if (!areaCode.equals(countryCodePicker.Z0)) {
                                            PickerCountry detectedCountry = countryCodePicker.j1.a(countryCodePicker.K, countryCodePicker.getLanguageToApply(), areaCode);
                                            if (!detectedCountry.equals(currentCountry)) {
                                                countryCodePicker.b1 = true;
                                                countryCodePicker.a1 = Selection.getSelectionEnd(charSequence);
                                                countryCodePicker.setSelectedCountry(detectedCountry);
                                            }
                                            // The prefix is kept even when the looked-up country
                                            // matches the current one, so the same prefix is not
                                            // looked up again.
                                            countryCodePicker.Z0 = areaCode;
                                        }
                                    }
                                }
                            }
                            lastText = charSequence.toString();
                        }
                        // value changes only when the picker's Y0 flag is set; otherwise it keeps
                        // the earlier text.
                        this.value = lastText;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public AreaCodeTextWatcher(CountryCodePicker countryCodePicker) {
        this.action = 8;
        this.callback = countryCodePicker;
        this.value = null;
    }
}

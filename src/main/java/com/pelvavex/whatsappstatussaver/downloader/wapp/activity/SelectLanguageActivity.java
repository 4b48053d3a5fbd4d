/*
 * Lets the user pick an app language from a searchable list and hands the choice back to the
 * caller. onCreate logs a launch event, sets up the toolbar and a native ad, and fills the shared
 * static language list on first use. It then gives the adapter the saved language code and copies
 * of that list. Back handling and returnSelectedLanguage both branch on fromSplash: in the splash
 * flow onBackAction never finishes the screen and a choice opens MainActivityA, otherwise the
 * screen simply finishes. binding and selectLanguageAdapter are only read here, so both must be
 * set before onCreate runs.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LanguageAdapter;
import analytics.AnalyticsHolder;
import app.binding2.SelectLanguageBinding;
import app.handlers.ActivityInjectorA;
import app.handlers.FallbackBase;
import app.handlers.SelectLanguageListener;
import listeners.ToggleListener;
import app.model.LanguageModel;
import app.status.AppState;
import app.status.SelectedItems;
import app.ui.ClickDispatcher;
import widget.FilterableAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.utils.UriDeserializer;
import com.pelvavex.whatsappstatussaver.downloader.wapp.utils.UriSerializer;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class SelectLanguageActivity extends ActivityInjectorA {
    public static final int DEFAULT_VALUE;
    public SelectLanguageBinding binding;
    public LanguageAdapter selectLanguageAdapter;
    /**
     * Read in onCreate from the launching intent's fromSplash extra, which defaults to false. When
     * true, it hides the up arrow, makes back inert once search is collapsed, and sends a chosen
     * language on to MainActivityA.
     */
    public boolean fromSplash;

    static {
        DEFAULT_VALUE = 0;
    }

    /** DEFAULT_VALUE under the name the language tick handler reads. */
    public static final int DEFAULT_FLAGS = DEFAULT_VALUE;

    public SelectLanguageActivity() {
        super(1);
    }

    // Collapse an open search view first; otherwise leave unless opened from the splash screen
    @Override
    public final void onBackAction() {
        handleBackPressed();
    }

    public final void handleBackPressed() {
        if (!getBinding().searchText.isIconified()) {
            getBinding().searchText.setIconified(true);
        } else if (!this.fromSplash) {
            finish();
        }
    }

    public final SelectLanguageBinding getBinding() {
        return this.binding;
    }

    public final LanguageAdapter getSelectLanguageAdapter() {
        return this.selectLanguageAdapter;
    }

    /**
     * Packs the model's languageName and langCode into the result extras language and
     * languageCode. In the splash flow MainActivityA is started before finishing, so the app moves
     * on to its main screen; otherwise finishing alone delivers the result to whatever started
     * this screen.
     */
    public final void returnSelectedLanguage(LanguageModel languageModel) {
        Intent intent = new Intent();
        intent.putExtra("language", languageModel.languageName);
        intent.putExtra("languageCode", languageModel.langCode);
        // -1 is Activity.RESULT_OK, and the result is set before either branch finishes.
        setResult(-1, intent);
        if (!this.fromSplash) {
            finish();
            return;
        }
        startActivity(new Intent(getActivity(), MainActivityA.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        try {
            // The analytics instance is created lazily into a shared holder. If no application
            // context exists yet, the holder stays null, logEvent throws, and the catch swallows
            // that, so analytics trouble never stops the screen from loading.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.applicationContext;
                if (context != null) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                }
            }
            FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
            // Trimming leaves this literal unchanged, so the logged event name is
            // M_Language_Launch.
            String eventKey = StringsKt.trim("M_Language_Launch").toString();
            firebaseAnalytics2.logEvent(eventKey, new Bundle());
        } catch (Exception unused) {
        }
        MaterialToolbar materialToolbar = getBinding().toolbar;
        String string = getString(R.string.str_toolbar_select_language);
        setupToolbar(materialToolbar, string);
        this.fromSplash = getIntent().getBooleanExtra("fromSplash", false);
        // In the splash flow the up arrow is hidden, which leaves no toolbar route back; otherwise
        // it is shown.
        if (this.fromSplash) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else {
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setDisplayHomeAsUpEnabled(true);
            }
        }
        String str = AppState.nativeAdUnitId;
        boolean z = AppState.showNativeAd;
        LinearLayout linearLayout = getBinding().nativeLayout;
        setupAd(str, z, linearLayout, 5, "Language_After_SPlash", true);
        // SelectedItems.items is static and shared, and it is filled only while empty, so
        // reopening this screen reuses the existing entries instead of appending a second set.
        // Each entry gives a flag drawable, two display names and a code. Both Chinese entries
        // carry zh, and Hebrew uses iw, the form java.util.Locale has long used for Hebrew.
        ArrayList arrayList = SelectedItems.items;
        if (arrayList.isEmpty()) {
            arrayList.add(new LanguageModel(R.drawable.flag_english, "English", "English", "en"));
            arrayList.add(new LanguageModel(R.drawable.flag_african, "Afrikaans", "Afrikaans", "af"));
            arrayList.add(new LanguageModel(R.drawable.flag_arabic, "Arabic", "العربية", "ar"));
            arrayList.add(new LanguageModel(R.drawable.flag_bengali, "Bengali", "বাংলা", "bn"));
            arrayList.add(new LanguageModel(R.drawable.flag_bhojpuri, "Bhojpuri", "भोजपुरी", "bho"));
            arrayList.add(new LanguageModel(R.drawable.flag_bulagrian, "Bulgarian", "български", "bg"));
            arrayList.add(new LanguageModel(R.drawable.flag_chinese__simplified_, "Chinese (simplified)", "中国人", "zh"));
            arrayList.add(new LanguageModel(R.drawable.flag_chinese__traditional_, "Chinese (traditional)", "中國人", "zh"));
            arrayList.add(new LanguageModel(R.drawable.flag_czech, "Czech", "čeština", "cs"));
            arrayList.add(new LanguageModel(R.drawable.flag_danish, "Danish", "Dansk", "da"));
            arrayList.add(new LanguageModel(R.drawable.flag_dutch, "Dutch", "Nederlands", "nl"));
            arrayList.add(new LanguageModel(R.drawable.flag_filipino, "Filipino", "pilipino", "tl"));
            arrayList.add(new LanguageModel(R.drawable.flag_finnish, "Finnish", "Suomalainen", "fi"));
            arrayList.add(new LanguageModel(R.drawable.flag_french, "French", "Français", "fr"));
            arrayList.add(new LanguageModel(R.drawable.flag_german, "German", "Deutsch", "de"));
            arrayList.add(new LanguageModel(R.drawable.flag_greek, "Greek", "Ελληνικά", "el"));
            arrayList.add(new LanguageModel(R.drawable.flag_guarani, "Guarani", "guarani", "gn"));
            arrayList.add(new LanguageModel(R.drawable.flag_hausa, "Hausa", "Hausa", "ha"));
            arrayList.add(new LanguageModel(R.drawable.flag_hebrew, "Hebrew", "עִברִית", "iw"));
            arrayList.add(new LanguageModel(R.drawable.flag_hindi, "Hindi", "हिन्दी", "hi"));
            arrayList.add(new LanguageModel(R.drawable.flag_hungarian, "Hungarian", "Magyar", "hu"));
            arrayList.add(new LanguageModel(R.drawable.flag_indonesian, "Indonesian", "bahasa Indonesia", "id"));
            arrayList.add(new LanguageModel(R.drawable.flag_italian, "Italian", "Italia", "it"));
            arrayList.add(new LanguageModel(R.drawable.flag_japanese, "Japanese", "日本", "ja"));
            arrayList.add(new LanguageModel(R.drawable.flag_korean, "Korean", "한국인", "ko"));
            arrayList.add(new LanguageModel(R.drawable.flag_malay, "Malay", "maláj", "ms"));
            arrayList.add(new LanguageModel(R.drawable.flag_marathi, "Marathi", "मराठी", "mr"));
            arrayList.add(new LanguageModel(R.drawable.flag_myanmar__burmees_, "Myanmar (Burmese)", "မြန်မာ", "my"));
            arrayList.add(new LanguageModel(R.drawable.flag_oromo, "Oromo", "Afaan Oromoo", "om"));
            arrayList.add(new LanguageModel(R.drawable.flag_persian, "Persian", "فارسی", "fa"));
            arrayList.add(new LanguageModel(R.drawable.flag_polish, "Polish", "Polski", "pl"));
            arrayList.add(new LanguageModel(R.drawable.flag_portuguese, "Portuguese", "Português", "pt"));
            arrayList.add(new LanguageModel(R.drawable.flag_quenchua, "Quechua", "Runasimi", "qu"));
            arrayList.add(new LanguageModel(R.drawable.flag_romanian, "Romanian", "Română", "ro"));
            arrayList.add(new LanguageModel(R.drawable.flag_russian, "Russian", "Русский", "ru"));
            arrayList.add(new LanguageModel(R.drawable.flag_serbian, "Serbian", "Српски", "sr"));
            arrayList.add(new LanguageModel(R.drawable.flag_spanish, "Spanish", "Español", "es"));
            arrayList.add(new LanguageModel(R.drawable.flag_swahili, "Swahili", "Swahili", "sw"));
            arrayList.add(new LanguageModel(R.drawable.flag_swedish, "Swedish", "svenska", "sv"));
            arrayList.add(new LanguageModel(R.drawable.flag_tamil, "Tamil", "தமிழ்", "ta"));
            arrayList.add(new LanguageModel(R.drawable.flag_telugu, "Telugu", "తెలుగు", "te"));
            arrayList.add(new LanguageModel(R.drawable.flag_thai, "Thai", "ไทย", "th"));
            arrayList.add(new LanguageModel(R.drawable.flag_turkish, "Turkish", "Türk", "tr"));
            arrayList.add(new LanguageModel(R.drawable.flag_ukrainian, "Ukrainian", "українська", "uk"));
            arrayList.add(new LanguageModel(R.drawable.flag_urdu, "Urdu", "اردو", "ur"));
            arrayList.add(new LanguageModel(R.drawable.flag_vietnamese, "Vietnamese", "Tiếng Việt", "vi"));
            arrayList.add(new LanguageModel(R.drawable.yourba_flag, "Yoruba", "yoruba", "yo"));
            arrayList.add(new LanguageModel(R.drawable.flag_zulu, "Zulu", "Zulu", "zu"));
        }
        SelectLanguageBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(getSelectLanguageAdapter());
        LanguageAdapter selectLanguageAdapter = getSelectLanguageAdapter();
        // The code saved under AppState.languageKey, or en when none has been stored, becomes the
        // adapter's selectedCode.
        String string2 = getPrefsHelper().preferences.getString(AppState.languageKey, "en");
        // Copy the language list through a JSON round trip; fall back to a shallow copy
        ArrayList arrayList2;
        // Serializing with one Gson and parsing with another, typed by FallbackBase's getType,
        // yields new model objects, so this copy shares none with the static list. The catch
        // fallback does share them.
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Uri.class, new UriDeserializer());
            Gson create = gsonBuilder.create();
            GsonBuilder gsonBuilder2 = new GsonBuilder();
            gsonBuilder2.registerTypeAdapter(Uri.class, new UriSerializer());
            Gson create2 = gsonBuilder2.create();
            Object fromJson = create.fromJson(create2.toJson(arrayList), new FallbackBase().getType());
            arrayList2 = (ArrayList) fromJson;
        } catch (Exception unused2) {
            arrayList2 = new ArrayList<>(arrayList);
        }
        // selectedCode is set before any list arrives. allLanguages is appended to, not replaced,
        // and receives its own round-tripped copy.
        selectLanguageAdapter.selectedCode = string2;
        selectLanguageAdapter.allLanguages.addAll(arrayList2);
        // The same adapter, seen as a FilterableAdapter, gets a second copy through updateList,
        // built the same way as the first.
        FilterableAdapter filterableAdapter = getSelectLanguageAdapter();
        ArrayList arrayList3;
        try {
            GsonBuilder gsonBuilder3 = new GsonBuilder();
            gsonBuilder3.registerTypeAdapter(Uri.class, new UriDeserializer());
            Gson create3 = gsonBuilder3.create();
            GsonBuilder gsonBuilder4 = new GsonBuilder();
            gsonBuilder4.registerTypeAdapter(Uri.class, new UriSerializer());
            Gson create4 = gsonBuilder4.create();
            Object fromJson2 = create3.fromJson(create4.toJson(arrayList), new FallbackBase().getType());
            arrayList3 = (ArrayList) fromJson2;
        } catch (Exception unused3) {
            arrayList3 = new ArrayList<>(arrayList);
        }
        filterableAdapter.updateList(arrayList3);
        // Query text changes go to a SelectLanguageListener holding this activity.
        getBinding().searchText.setOnQueryTextListener(new SelectLanguageListener(this));
        // The switch shows alwaysShowLangScreen, which reads as on when never saved; changes go to
        // a ToggleListener holding this activity.
        getBinding().alwaysShowScreenSwitch.setChecked(getPrefsHelper().preferences.getBoolean("alwaysShowLangScreen", true));
        getBinding().alwaysShowScreenSwitch.setOnCheckedChangeListener(new ToggleListener(1, this));
        // The continue button's dispatcher receives the shared static list itself, not a copy.
        getBinding().continueButton.setOnClickListener(new ClickDispatcher(this, 3, arrayList));
        // This final updateList call passes the shared static list directly, after the adapter was
        // already given a copy above.
        getSelectLanguageAdapter().updateList(arrayList);
    }
}

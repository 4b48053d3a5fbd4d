/*
 * Shows LanguageModel rows in a list adapter: each row gets the language name, its sub name, a
 * flag loaded through Glide, and a check icon picked by comparing the row's langCode with
 * selectedCode. The full list is kept in allLanguages, which starts empty and is only read here.
 * filterLanguages derives the visible list from it and submits that list, while updateList submits
 * a given list unchanged.
 */
package app.adapters;

import app.util.Checks;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.FallbackBase;
import android.net.Uri;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.holders.SimpleItemBinding;

import app.model.LanguageModel;

import app.ui2.BaseListAdapter;

import com.bumptech.glide.RequestManager;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.status.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;


import app.views.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;

import com.pelvavex.whatsappstatussaver.downloader.wapp.utils.UriDeserializer;
import com.pelvavex.whatsappstatussaver.downloader.wapp.utils.UriSerializer;
import app.text.RemoteConfig;

public final class LanguageAdapter extends BaseListAdapter {
    public final Activity activity;
    public final ArrayList allLanguages;
    public final RequestManager requestManager;
    /**
     * Every bind compares this with the item's langCode, and it starts as "en". Rows already on
     * screen keep their old icon until they are bound again, so a change only shows after a
     * resubmission or notify call.
     */
    public String selectedCode;

    public LanguageAdapter(Activity context, PrefsHelper prefRepository, RequestManager requestManager) {
        super(new FixedTypeHolder(2));
        Checks.checkNotNullParameter("context", context);
        Checks.checkNotNullParameter("prefRepository", prefRepository);
        Checks.checkNotNullParameter("requestManager", requestManager);
        this.activity = context;
        this.requestManager = requestManager;
        this.allLanguages = new ArrayList();
        this.selectedCode = "en";
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageModel item = (LanguageModel) getItem(position);
        SimpleItemBinding itemBinding = ((LanguageViewHolder) holder).binding;
        ((TextView) itemBinding.titleView).setText(item.languageName);
        ((TextView) itemBinding.subtitleView).setText(item.subName);
        // A failing flag load, even an OutOfMemoryError, is swallowed so the row still gets its
        // check icon; the texts are already set by then.
        try {
            this.requestManager.load(item.flag).into((ImageView) itemBinding.imageView);
        } catch (Exception e1) {
        } catch (OutOfMemoryError e2) {
        }
        try {
            // With selectedCode "en", the row whose langCode is "en" gets ic_language_selected and
            // every other row gets ic_language_unselected.
            if (Checks.areEqual(this.selectedCode, item.langCode)) {
                ((AppCompatImageView) itemBinding.checkView).setImageResource(R.drawable.ic_language_selected);
            } else {
                ((AppCompatImageView) itemBinding.checkView).setImageResource(R.drawable.ic_language_unselected);
            }
        } catch (Exception e3) {
        } catch (OutOfMemoryError e4) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Checks.checkNotNullParameter("parent", parent);
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_select_language, parent, false);
        // The four lookups run in a fixed order, and viewId holds the id last tried, so the throw
        // below names the first view the layout lacks.
        int viewId = R.id.ivFlag;
        ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (ivFlag != null) {
            viewId = R.id.ivSelected;
            AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (ivSelected != null) {
                viewId = R.id.txtLanguage;
                TextView txtLanguage = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (txtLanguage != null) {
                    viewId = R.id.txtNativeLanguage;
                    TextView txtNative = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (txtNative != null) {
                        // Kind 11 is stored in the binding; LanguageViewHolder only tests for kind
                        // 10, so it takes its default branch.
                        SimpleItemBinding itemBinding = new SimpleItemBinding((ConstraintLayout) inflate, ivFlag, ivSelected, txtLanguage, txtNative, 11);
                        return new LanguageViewHolder(this, itemBinding);
                    }
                }
            }
        }
        // getResourceName gives the view's full resource name, so a layout without one of the ids
        // fails here rather than during binding.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * An empty query shows a copy of the whole list. Any other query keeps the languages whose
     * lowercased name passes RemoteConfig.contains. Both paths submit a fresh ArrayList, so
     * allLanguages itself never reaches submitList.
     */
    public final void filterLanguages(String test) {
        Checks.checkNotNullParameter("test", test);
        ArrayList arrayList = new ArrayList();
        if (test.length() == 0) {
            ArrayList list = this.allLanguages;
            ArrayList backupList = null;
            // Deep copy of the full list through a JSON round trip
            try {
                GsonBuilder deserializingBuilder = new GsonBuilder();
                deserializingBuilder.registerTypeAdapter(Uri.class, new UriDeserializer());
                Gson deserializer = deserializingBuilder.create();
                GsonBuilder serializingBuilder = new GsonBuilder();
                serializingBuilder.registerTypeAdapter(Uri.class, new UriSerializer());
                // The list is serialized with a Uri serializer and read back with a Uri
                // deserializer into the type FallbackBase gives, so the submitted rows are new
                // objects detached from allLanguages.
                Object obj = deserializer.fromJson(serializingBuilder.create().toJson(list), new FallbackBase().getType());
                Checks.checkNotNullExpressionValue("fromJson(...)", obj);
                backupList = (ArrayList) obj;
            } catch (Exception e) {
                // If any step of the round trip throws, the fallback is a plain copy that shares
                // its item objects with allLanguages.
                backupList = new ArrayList(list);
            }
            arrayList.addAll(backupList);
        } else {
            // The query and each name are lowercased with Locale.ROOT, so case is ignored the same
            // way under any device locale; "Eng" becomes "eng".
            String lowerCase = test.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            for (LanguageModel languageModel : (ArrayList<LanguageModel>) this.allLanguages) {
                // An entry whose languageName is exactly "ad" is never kept by a query, though an
                // empty query still includes it.
                if (!Checks.areEqual(languageModel.languageName, "ad")) {
                    String lowerCase2 = languageModel.languageName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (RemoteConfig.contains(lowerCase2, lowerCase)) {
                        arrayList.add(languageModel);
                    }
                }
            }
        }
        submitList(new ArrayList(arrayList));
    }

    /** Shows the given list as it is (submitList, under the name the language screen calls). */
    public final void updateList(ArrayList list) {
        submitList(list);
    }
}

package app.handlers;

import androidx.appcompat.widget.SearchView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SelectLanguageActivity;

/**
 * Search box of the language screen: every change of the query filters the adapter's list.
 */
public final class SelectLanguageListener implements SearchView.OnQueryTextListener {
    public final SelectLanguageActivity activity;

    public SelectLanguageListener(SelectLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        this.activity.getSelectLanguageAdapter().filterLanguages(String.valueOf(newText));
        return true;
    }
}

/*
 * After the base view setup in h0, also observes the preference store's data flow for as long as
 * the view lives, so both the base observer and this one run. onListScrolled does nothing here and
 * is left for subclasses to override.
 */
package app.binding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvavex.whatsappstatussaver.downloader.wapp.HiltPagedListFragment;

import coroutines.UiCallbackLambda;
import util.Checks;

public class PagedListFragment extends HiltPagedListFragment {
    public void onListScrolled(int firstVisibleItem, LinearLayoutManager layoutManager) {
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        super.h0(view, savedInstanceState);
        FlowLiveDataConversions.asLiveData(getDataStoreManager().dataFlow()).observe(getViewLifecycleOwner(), new SwitchedCallback(2, new UiCallbackLambda(7, this)));
    }
}

package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.ads2.BaseAdFragment;

/**
 * Base of the More tab: the ad fragment base (ad slot, injected helpers), with the view built from
 * the inflater and container alone and result launchers registered callback first.
 */
public abstract class BaseFragment extends BaseAdFragment {
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    /** The ad base's fields, then the More tab's binding from the fragment component. */
    @Override
    public void injectDependencies() {
        boolean first = !this.injected2;
        super.injectDependencies();
        if (first) {
            ((MoreFragment) this).binding = (app.binding2.MoreBinding) ((app.binding.FragmentCImpl) generatedComponent()).moreBindingProvider.get();
        }
    }

    /** The Hilt context wrapper that getContext returns. */
    public final Context getHiltContext() {
        return getContext();
    }
}

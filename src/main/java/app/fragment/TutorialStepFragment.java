/*
 * Shows one step of the tutorial. h0 reads the step index from the "pos" argument and fills the
 * shared AppState.tutorialSteps list with three default steps when it is empty. It then binds that
 * step's strings and image into the injected preview card. When StatusMediaUtils.liveRefresh holds
 * TRUE, both texts are coloured white.
 */
package app.fragment;

import androidx.core.content.ContextCompat;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.binding2.PreviewCardBinding;
import app.model.TutorialModelA;
import app.status.AppState;
import app.status.StatusMediaUtils;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialStepFragment extends HiltInjectedFragment2 {
    public static final int DEFAULT_POSITION = 0;
    /** DEFAULT_POSITION under the name the tutorial screen reads. */
    public static final int DEFAULT_VALUE = DEFAULT_POSITION;

    /**
     * Set by injection before the view is built; onCreateView and h0 throw if it is still null.
     */
    public PreviewCardBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PreviewCardBinding previewCardBinding = this.binding;
        if (previewCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
        ConstraintLayout constraintLayout = previewCardBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void h0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.h0(view, bundle);

        BaseBundle arguments = getArguments();
        // Missing arguments select step 0.
        int position = arguments != null ? arguments.getInt("pos") : 0;
        boolean isInitialized = StatusMediaUtils.initialized;

        ArrayList<TutorialModelA> models = AppState.tutorialSteps;

        // Filling only an empty list keeps repeated step fragments from adding duplicate entries
        // to the shared list.
        if (models.isEmpty()) {
            models.add(new TutorialModelA(R.string.step_1, R.string.tutorial1_des, R.drawable.tutorial_one));
            models.add(new TutorialModelA(R.string.step_2, R.string.tutorial2_des, R.drawable.tutorial_two));
            models.add(new TutorialModelA(R.string.step_3, R.string.tutorial3_des, R.drawable.tutorial_three));
        }

        // With only the three default entries, pos must be 0 to 2, or get throws
        // IndexOutOfBoundsException.
        TutorialModelA model = models.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "get(...)");

        PreviewCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        // The step's title goes into subtitleText, and its description into titleText.
        String title = getString(model.title);
        binding.subtitleText.setText(title);

        String description = getString(model.description);
        binding.titleText.setText(description);

        binding.previewImage.setImageResource(model.image);
        // A null or FALSE value leaves the layout's default text colours in place.
        if (Intrinsics.areEqual(StatusMediaUtils.liveRefresh.getValue(), Boolean.TRUE)) {
            PreviewCardBinding previewCardBinding = this.binding;
            if (previewCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }

            int titleColor = ContextCompat.getColor(requireActivity(), R.color.white);
            previewCardBinding.subtitleText.setTextColor(titleColor);

            int descriptionColor = ContextCompat.getColor(requireActivity(), R.color.white);
            previewCardBinding.titleText.setTextColor(descriptionColor);
        }
    }
}

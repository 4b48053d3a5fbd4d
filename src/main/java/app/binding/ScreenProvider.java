/*
 * Builds objects on demand for a dependency graph: each instance is fixed to one group and one
 * index when it is constructed, and every get() call switches on those two values to decide what
 * to make. Group 0 picks one of eighteen layouts and inflates it with the activity held by the
 * holder. It then looks up each required child by id, stops at the first absent one with a
 * NullPointerException naming it, and wraps the root and children in a binding object. Any other
 * group builds one of three view models from repositories obtained through providers. The holder
 * must be the concrete component type that the chosen branch casts it to, and an index outside a
 * branch's cases raises AssertionError.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.DoubleTapPlayerView;
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.YouTubeOverlay;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.view_models.GAGViewModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.viewModels.TrendVideoViewModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import app.strings.StringUtils;
import dagger.hilt.internal.GeneratedComponent;
import app.database.MessageRecoveryStore;
import app.database.MessageSource;
import app.binding2.ActivityBinding;
import app.binding2.ActivityPrivateBinding;
import app.binding2.HeaderToolbarBinding;
import app.binding2.ImageCropBinding;
import app.binding2.ListScreenBinding;
import app.binding2.MainActivityBinding;
import app.binding2.MainScreenBinding;
import app.binding2.MessageRecoveryBinding;
import app.binding2.NewFeatureBinding;
import app.binding2.PhotoEditBinding;
import app.binding2.PrivateFolderBinding;
import app.binding2.RecyclerToolbarBinding;
import app.binding2.SelectLanguageBinding;
import app.binding2.SplashBinding;
import app.binding2.TutorialBinding;
import app.binding2.TwoPanelBinding;
import app.binding2.VideoPlayerBinding;
import app.binding2.WebWhatsAppBinding;
import app.gag.GagDataSource;
import javax.inject.Provider;
import app.gag.GagRepository;
import app.trends.TrendVideoRepository;

/**
 * Switching provider: group 0 inflates a screen layout and returns its binding,
 * any other group creates a view model.
 */
public final class ScreenProvider implements Provider {

    /**
     * Root singleton component. Only the view-model branch reads it, for the message and
     * trend-video repository providers at indexes 1 and 2. Index 0 of that branch reaches its
     * repository through the holder's own singletonComponent reference instead, so this field is
     * not read there. The layout branch never touches this field, so for a group 0 provider its
     * value has no effect on what get() returns.
     */
    public final SingletonCImpl component;
    /**
     * Scoped component, typed only as GeneratedComponent, so the field can hold either concrete
     * component. get() downcasts it per branch: group 0 needs an ActivityComponentImpl to read its
     * activity, and view-model index 0 needs a ViewWithFragmentCImpl to read its
     * singletonComponent. A holder of the wrong concrete type is not caught by the constructor,
     * which stores it unchecked. The ClassCastException appears only at the first get() call that
     * takes a branch needing the other type.
     */
    public final GeneratedComponent holder;
    /**
     * Selects the case inside the chosen group's switch: 0 to 17 for layouts, 0 to 2 for view
     * models. The value is not range-checked when stored. An out-of-range index shows up only as
     * an AssertionError from get(), with the index as its message; for example, index 18 with
     * group 0 fails with the message "18".
     */
    public final int index;
    /**
     * Selects the top-level branch. Only the exact value 0 means a layout binding. Every other
     * value, including negative ones such as -1, falls to the default branch and builds a view
     * model, so a group of 1 and a group of 7 behave identically for the same index.
     */
    public final int group;

    /**
     * Stores the four selectors and does nothing else. No inflation, view lookup or provider call
     * happens until get() runs. Because every field is final, what this provider makes is fixed
     * for its lifetime; to make a different object, construct another instance with a different
     * index or group.
     */
    public ScreenProvider(SingletonCImpl component, GeneratedComponent holder, int index, int group) {
        this.group = group;
        this.component = component;
        this.holder = holder;
        this.index = index;
    }

    /**
     * Returns Object because the raw javax.inject.Provider is implemented, so callers must cast
     * the result to the binding or view-model type they expect for this index. Nothing is cached
     * here: each call runs the selected case again. Two calls on a layout provider inflate two
     * separate view trees, and two calls on a view-model provider construct two view models, each
     * with its dependencies requested from their providers again.
     */
    @Override
    public Object get() {
        // Two-level dispatch: the outer switch picks between layout bindings and view models, and
        // the inner switch on index picks the concrete item. Every case ends in a return or a
        // throw, so no case falls through into the next one even though there are no break
        // statements.
        switch (group) {
            // Layout branch. Every case here follows the same steps: inflate the layout with the
            // activity taken from the holder, look up each required child by id, throw on the
            // first one that is absent, cast the root to ConstraintLayout and construct the
            // binding. Lookups run on the freshly inflated root, and findViewById searches only
            // that view and its descendants, so ids that also appear in other layouts do not
            // interfere.
            case 0: {
                // Index values map to layouts only through the case numbers. Renumbering a case
                // changes which layout an existing provider with that index produces, while the
                // textual order of the cases has no effect.
                switch (index) {
                    // Smallest case: a single image child. The root cast comes before the lookup,
                    // so a layout whose root is not a ConstraintLayout fails with
                    // ClassCastException before the imageView check runs.
                    case 0: {
                        // The holder is downcast to ActivityComponentImpl on every call in this
                        // branch, so a provider with group 0 must have been built with an
                        // activity-scoped holder. Whatever StringUtils.inflate returns becomes the
                        // root of every lookup below. A null result would make the first
                        // findViewById call throw a bare NullPointerException without the
                        // descriptive message the checks produce.
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_exit_inter, null, false);
                        // Used twice in the binding constructor, once as the binding root and once
                        // in the parameter slot after it, so both references point at the same
                        // object.
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // The cast is applied to the lookup result before the null check. Casting
                        // null always succeeds, so an absent id reaches the check below. A present
                        // view of an incompatible class instead fails right here with
                        // ClassCastException, not with the descriptive message.
                        final ImageView imageView = (ImageView) root.findViewById(R.id.imageView);
                        // Required-view guard, repeated for every lookup in this file: a null
                        // result means the inflated tree has no descendant with this id.
                        if (imageView == null) {
                            // getResourceName turns the numeric id back into its full name in the
                            // package:type/entry form. The message then reads like "Missing
                            // required view with ID: <package>:id/imageView" and points at the
                            // layout entry instead of an opaque integer.
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imageView));
                            // Throwing here means get() never hands out a binding with a missing
                            // child, and the stack trace shows which layout case failed.
                            throw new NullPointerException(missingId);
                        }
                        // TwoPanelBinding takes the root, the same root again, then the image
                        // view, in that order.
                        return new TwoPanelBinding(constraintRoot, constraintRoot, imageView);
                    }

                    // Crop screen with three required children, looked up in the order civCrop,
                    // tvCancel, tvDone. Lookups stop at the first failure: if tvCancel is absent,
                    // the exception names tvCancel and tvDone is never inspected.
                    case 1: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_crop_image, null, false);
                        // civCrop must be a CropImageView or a subclass in the layout. An ordinary
                        // ImageView with this id would pass the null check only after failing this
                        // cast with ClassCastException.
                        final CropImageView civCrop = (CropImageView) root.findViewById(R.id.civCrop);
                        if (civCrop == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.civCrop));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvCancel = (TextView) root.findViewById(R.id.tvCancel);
                        if (tvCancel == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvCancel));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvDone = (TextView) root.findViewById(R.id.tvDone);
                        if (tvDone == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvDone));
                            throw new NullPointerException(missingId);
                        }
                        // Here the root cast follows the lookups, so a wrong root type is reported
                        // only after all three children have been found.
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // The binding receives civCrop, tvCancel and tvDone in constructor order,
                        // which here equals lookup order. In several other cases the two orders
                        // differ, so each constructor call must be checked against its parameter
                        // list by position, not against the lookup sequence.
                        return new ImageCropBinding(constraintRoot, civCrop, tvCancel, tvDone);
                    }

                    // Screen with a toolbar, copy and send icons and a message text. ivCopy and
                    // ivSend are cast to AppCompatImageView, so the view inflated for each of
                    // those ids must be an AppCompatImageView or a subclass.
                    case 2: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_direct_a, null, false);
                        final AppCompatImageView ivCopy = (AppCompatImageView) root.findViewById(R.id.ivCopy);
                        if (ivCopy == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivCopy));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivSend = (AppCompatImageView) root.findViewById(R.id.ivSend);
                        if (ivSend == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivSend));
                            throw new NullPointerException(missingId);
                        }
                        // The cast is to MaterialToolbar, not the platform or AppCompat Toolbar. A
                        // plain Toolbar with this id would fail here, although the same id then
                        // still exists in the tree.
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvMsg = (TextView) root.findViewById(R.id.tvMsg);
                        if (tvMsg == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvMsg));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // HeaderToolbarBinding takes the children in lookup order after the root:
                        // ivCopy, ivSend, toolbar, tvMsg.
                        return new HeaderToolbarBinding(constraintRoot, ivCopy, ivSend, toolbar, tvMsg);
                    }

                    // Effects screen with five children. ivApply is cast to AppCompatTextView,
                    // while ivApplyA and ivPhotoFilter are cast to AppCompatImageView, so the
                    // class each id must have comes from the cast on its line, not from the id's
                    // prefix.
                    case 3: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_effect, null, false);
                        final AppCompatTextView ivApply = (AppCompatTextView) root.findViewById(R.id.ivApply);
                        if (ivApply == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivApply));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivApplyA = (AppCompatImageView) root.findViewById(R.id.ivApplyA);
                        if (ivApplyA == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivApplyA));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivPhotoFilter = (AppCompatImageView) root.findViewById(R.id.ivPhotoFilter);
                        if (ivPhotoFilter == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPhotoFilter));
                            throw new NullPointerException(missingId);
                        }
                        // rvEffects is only located and handed to the binding. This code sets no
                        // adapter or layout manager on it, so the receiver of the binding has to
                        // do that.
                        final RecyclerView rvEffects = (RecyclerView) root.findViewById(R.id.rvEffects);
                        if (rvEffects == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvEffects));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // RecyclerToolbarBinding takes the five children in the same order as they
                        // were looked up: ivApply, ivApplyA, ivPhotoFilter, rvEffects, toolbar.
                        return new RecyclerToolbarBinding(constraintRoot, ivApply, ivApplyA, ivPhotoFilter, rvEffects, toolbar);
                    }

                    // Video player screen. brightnessIcon and volumeIcon are cast to Button,
                    // playerView to DoubleTapPlayerView and ytOverlay to YouTubeOverlay, both
                    // types from the dtpv package. Each id must be inflated as that exact class or
                    // a subclass, or the cast on its line throws.
                    case 4: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_exo_player_a, null, false);
                        final Button brightnessIcon = (Button) root.findViewById(R.id.brightnessIcon);
                        if (brightnessIcon == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.brightnessIcon));
                            throw new NullPointerException(missingId);
                        }
                        final FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.frameLayout);
                        if (frameLayout == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.frameLayout));
                            throw new NullPointerException(missingId);
                        }
                        final DoubleTapPlayerView playerView = (DoubleTapPlayerView) root.findViewById(R.id.playerView);
                        if (playerView == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.playerView));
                            throw new NullPointerException(missingId);
                        }
                        final Button volumeIcon = (Button) root.findViewById(R.id.volumeIcon);
                        if (volumeIcon == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.volumeIcon));
                            throw new NullPointerException(missingId);
                        }
                        final YouTubeOverlay ytOverlay = (YouTubeOverlay) root.findViewById(R.id.ytOverlay);
                        if (ytOverlay == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ytOverlay));
                            throw new NullPointerException(missingId);
                        }
                        // The root cast happens last. By then five lookups have already run, so a
                        // missing playerView is reported even if the root were also of the wrong
                        // type.
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // VideoPlayerBinding takes the children in lookup order after the root:
                        // brightnessIcon, frameLayout, playerView, volumeIcon, ytOverlay.
                        return new VideoPlayerBinding(constraintRoot, brightnessIcon, frameLayout, playerView, volumeIcon, ytOverlay);
                    }

                    // Main screen, the largest case. Lookups run in one long fixed chain, and the
                    // first absent id ends the case. For example, if ic_delete is missing, every
                    // id after it, from ic_private through whatsapp_unselected, stays unchecked in
                    // that call. Several ids that begin with iv, such as ivDelete, ivDownload,
                    // ivRepost and ivShare, are cast to ConstraintLayout, so those entries must be
                    // layouts in the XML rather than image views.
                    case 5: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_main_a, null, false);
                        final ImageView animationView = (ImageView) root.findViewById(R.id.animationView);
                        if (animationView == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.animationView));
                            throw new NullPointerException(missingId);
                        }
                        // The id is R.id.bttm_nav, with an underscore, while the variable drops
                        // it. Renaming the XML id requires changing this reference as well, or
                        // R.id.bttm_nav no longer compiles.
                        final BottomNavigationView bttmNav = (BottomNavigationView) root.findViewById(R.id.bttm_nav);
                        if (bttmNav == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bttm_nav));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout clPrivate = (ConstraintLayout) root.findViewById(R.id.clPrivate);
                        if (clPrivate == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.clPrivate));
                            throw new NullPointerException(missingId);
                        }
                        final CardView cvToolbar = (CardView) root.findViewById(R.id.cvToolbar);
                        if (cvToolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cvToolbar));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icDelete = (ImageView) root.findViewById(R.id.ic_delete);
                        if (icDelete == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_delete));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icPrivate = (ImageView) root.findViewById(R.id.ic_private);
                        if (icPrivate == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_private));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icRepost = (ImageView) root.findViewById(R.id.ic_repost);
                        if (icRepost == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_repost));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icShare = (ImageView) root.findViewById(R.id.ic_share);
                        if (icShare == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_share));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivCancel = (ImageView) root.findViewById(R.id.ivCancel);
                        if (ivCancel == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivCancel));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivDayNight = (ImageView) root.findViewById(R.id.ivDayNight);
                        if (ivDayNight == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivDayNight));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivDelete = (ConstraintLayout) root.findViewById(R.id.ivDelete);
                        if (ivDelete == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivDelete));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivDownload = (ConstraintLayout) root.findViewById(R.id.ivDownload);
                        if (ivDownload == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivDownload));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivPremium = (ImageView) root.findViewById(R.id.ivPremium);
                        if (ivPremium == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPremium));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivPrivate = (ImageView) root.findViewById(R.id.ivPrivate);
                        if (ivPrivate == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPrivate));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivRepost = (ConstraintLayout) root.findViewById(R.id.ivRepost);
                        if (ivRepost == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivRepost));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivSelect = (ImageView) root.findViewById(R.id.ivSelect);
                        if (ivSelect == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivSelect));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivShare = (ConstraintLayout) root.findViewById(R.id.ivShare);
                        if (ivShare == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivShare));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivWhatsApp = (ImageView) root.findViewById(R.id.ivWhatsApp);
                        if (ivWhatsApp == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivWhatsApp));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout llShareSave = (ConstraintLayout) root.findViewById(R.id.llShareSave);
                        if (llShareSave == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llShareSave));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout selectedCl = (ConstraintLayout) root.findViewById(R.id.selected_cl);
                        if (selectedCl == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selected_cl));
                            throw new NullPointerException(missingId);
                        }
                        // space and spaceView are taken as plain View, so any view class satisfies
                        // them; only their presence is enforced.
                        final View space = root.findViewById(R.id.space);
                        if (space == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.space));
                            throw new NullPointerException(missingId);
                        }
                        final View spaceView = root.findViewById(R.id.spaceView);
                        if (spaceView == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.spaceView));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout topCl = (ConstraintLayout) root.findViewById(R.id.top_cl);
                        if (topCl == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.top_cl));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvAll = (TextView) root.findViewById(R.id.tvAll);
                        if (tvAll == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvAll));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvTitle = (TextView) root.findViewById(R.id.tvTitle);
                        if (tvTitle == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvTitle));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvqtySeletced = (TextView) root.findViewById(R.id.tvqtySeletced);
                        if (tvqtySeletced == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvqtySeletced));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout unselectedCl = (ConstraintLayout) root.findViewById(R.id.unselected_cl);
                        if (unselectedCl == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.unselected_cl));
                            throw new NullPointerException(missingId);
                        }
                        // This is the androidx ViewPager2, not the older ViewPager. A layout that
                        // declares the older widget under view_pager_home would fail this cast.
                        final ViewPager2 viewPagerHome = (ViewPager2) root.findViewById(R.id.view_pager_home);
                        if (viewPagerHome == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view_pager_home));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView whatsappBusinessSelected = (ImageView) root.findViewById(R.id.whatsapp_business_selected);
                        if (whatsappBusinessSelected == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.whatsapp_business_selected));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView whatsappBusinessUnselected = (ImageView) root.findViewById(R.id.whatsapp_business_unselected);
                        if (whatsappBusinessUnselected == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.whatsapp_business_unselected));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView whatsappSelected = (ImageView) root.findViewById(R.id.whatsapp_selected);
                        if (whatsappSelected == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.whatsapp_selected));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout whatsappSelection = (LinearLayout) root.findViewById(R.id.whatsapp_selection);
                        if (whatsappSelection == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.whatsapp_selection));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView whatsappUnselected = (ImageView) root.findViewById(R.id.whatsapp_unselected);
                        if (whatsappUnselected == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.whatsapp_unselected));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // Arguments must follow MainActivityBinding's declared parameter order.
                        // With many ImageView and ConstraintLayout arguments in a row, swapping
                        // two of the same type would still compile yet bind the wrong view, so
                        // edits here have to be checked by position against that constructor.
                        return new MainActivityBinding(constraintRoot, animationView, bttmNav, clPrivate, cvToolbar, ivCancel, ivDayNight, ivDelete, ivDownload, ivPremium, ivPrivate, ivRepost, ivSelect, ivShare, ivWhatsApp, llShareSave, selectedCl, space, spaceView, topCl, tvTitle, tvqtySeletced, unselectedCl, viewPagerHome, whatsappBusinessSelected, whatsappBusinessUnselected, whatsappSelected, whatsappSelection, whatsappUnselected);
                    }

                    // Message detail screen: a type icon, native_layout as a LinearLayout, a
                    // message list, a ShapeableImageView photo, a toolbar, a name and a plain
                    // view. tvName is cast to AppCompatTextView, which is stricter than the
                    // TextView cast used for text ids in most other cases.
                    case 6: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_message_detail, null, false);
                        final AppCompatImageView ivMessageType = (AppCompatImageView) root.findViewById(R.id.ivMessageType);
                        if (ivMessageType == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivMessageType));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                        if (nativeLayout == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.native_layout));
                            throw new NullPointerException(missingId);
                        }
                        final RecyclerView rvMessage = (RecyclerView) root.findViewById(R.id.rvMessage);
                        if (rvMessage == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvMessage));
                            throw new NullPointerException(missingId);
                        }
                        final ShapeableImageView sivPhoto = (ShapeableImageView) root.findViewById(R.id.sivPhoto);
                        if (sivPhoto == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.sivPhoto));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatTextView tvName = (AppCompatTextView) root.findViewById(R.id.tvName);
                        if (tvName == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvName));
                            throw new NullPointerException(missingId);
                        }
                        // The id is simply view and is looked up in several cases. Each lookup
                        // searches only the tree inflated in its own case, so the shared name
                        // causes no clash.
                        final View view = root.findViewById(R.id.view);
                        if (view == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // ListScreenBinding takes the seven children in lookup order after the
                        // root.
                        return new ListScreenBinding(constraintRoot, ivMessageType, nativeLayout, rvMessage, sivPhoto, toolbar, tvName, view);
                    }

                    // Recovered-message list screen. It shares the native_layout, rvMessage,
                    // toolbar and view ids with case 6 but is checked against its own layout,
                    // activity_message_recovery_list.
                    case 7: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_message_recovery_list, null, false);
                        final ImageView deleteAll = (ImageView) root.findViewById(R.id.delete_all);
                        if (deleteAll == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.delete_all));
                            throw new NullPointerException(missingId);
                        }
                        // Group is the ConstraintLayout helper from androidx.constraintlayout, not
                        // a ViewGroup. It is still a View subclass, so findViewById returns it
                        // like any other child.
                        final Group groupNotification = (Group) root.findViewById(R.id.groupNotification);
                        if (groupNotification == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.groupNotification));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivNoData = (AppCompatImageView) root.findViewById(R.id.ivNoData);
                        if (ivNoData == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivNoData));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                        if (nativeLayout == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.native_layout));
                            throw new NullPointerException(missingId);
                        }
                        final RecyclerView rvMessage = (RecyclerView) root.findViewById(R.id.rvMessage);
                        if (rvMessage == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvMessage));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvNoData = (TextView) root.findViewById(R.id.tvNoData);
                        if (tvNoData == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvNoData));
                            throw new NullPointerException(missingId);
                        }
                        final View view = root.findViewById(R.id.view);
                        if (view == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        return new MessageRecoveryBinding(constraintRoot, deleteAll, groupNotification, nativeLayout, rvMessage, toolbar, tvNoData, view);
                    }

                    // Feature-request screen. The layout reference is R.layout.activity_new_featue
                    // exactly as written, so the resource must carry that name.
                    case 8: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_new_featue, null, false);
                        // The cast accepts EditText and any subclass of it, including the
                        // AppCompat edit text.
                        final EditText etFeature = (EditText) root.findViewById(R.id.etFeature);
                        if (etFeature == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.etFeature));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivSave = (AppCompatImageView) root.findViewById(R.id.ivSave);
                        if (ivSave == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivSave));
                            throw new NullPointerException(missingId);
                        }
                        final RecyclerView rvSuggestions = (RecyclerView) root.findViewById(R.id.rvSuggestions);
                        if (rvSuggestions == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvSuggestions));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvCancel = (TextView) root.findViewById(R.id.tvCancel);
                        if (tvCancel == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvCancel));
                            throw new NullPointerException(missingId);
                        }
                        // tvEnterPinNumber is cast to AppCompatTextView here, whereas case 12
                        // casts its tvEnterPinNumber to TextView. Both use R.id.tvEnterPinNumber
                        // in different layouts, so each layout's declaration must satisfy its own
                        // cast.
                        final AppCompatTextView tvEnterPinNumber = (AppCompatTextView) root.findViewById(R.id.tvEnterPinNumber);
                        if (tvEnterPinNumber == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvEnterPinNumber));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvSubmit = (TextView) root.findViewById(R.id.tvSubmit);
                        if (tvSubmit == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvSubmit));
                            throw new NullPointerException(missingId);
                        }
                        final View view = root.findViewById(R.id.view);
                        if (view == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        return new NewFeatureBinding(constraintRoot, etFeature, rvSuggestions, toolbar, tvCancel, tvSubmit, view);
                    }

                    // Photo viewer screen with a pager and download, share, repost, edit and
                    // delete controls. Barrier, like Group, is a ConstraintLayout helper that
                    // extends View, so it is looked up by id like any other child.
                    case 9: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_photo_a, null, false);
                        final ImageView animationView = (ImageView) root.findViewById(R.id.animationView);
                        if (animationView == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.animationView));
                            throw new NullPointerException(missingId);
                        }
                        final Barrier barrier = (Barrier) root.findViewById(R.id.barrier);
                        if (barrier == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.barrier));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icDelete = (ImageView) root.findViewById(R.id.ic_delete);
                        if (icDelete == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_delete));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icEdit = (ImageView) root.findViewById(R.id.ic_edit);
                        if (icEdit == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_edit));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icPrivate = (ImageView) root.findViewById(R.id.ic_private);
                        if (icPrivate == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_private));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icRepost = (ImageView) root.findViewById(R.id.ic_repost);
                        if (icRepost == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_repost));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView icShare = (ImageView) root.findViewById(R.id.ic_share);
                        if (icShare == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_share));
                            throw new NullPointerException(missingId);
                        }
                        // imageView2 and imageView3 are separate ids from the imageView used in
                        // case 0, and both must be AppCompatImageView.
                        final AppCompatImageView imageView2 = (AppCompatImageView) root.findViewById(R.id.imageView2);
                        if (imageView2 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imageView2));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView imageView3 = (AppCompatImageView) root.findViewById(R.id.imageView3);
                        if (imageView3 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imageView3));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivDelete = (ConstraintLayout) root.findViewById(R.id.ivDelete);
                        if (ivDelete == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivDelete));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivDone = (AppCompatImageView) root.findViewById(R.id.ivDone);
                        if (ivDone == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivDone));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivDownload = (ConstraintLayout) root.findViewById(R.id.ivDownload);
                        if (ivDownload == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivDownload));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivEdit = (ConstraintLayout) root.findViewById(R.id.ivEdit);
                        if (ivEdit == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivEdit));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivPrivate = (ConstraintLayout) root.findViewById(R.id.ivPrivate);
                        if (ivPrivate == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPrivate));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivRepost = (ConstraintLayout) root.findViewById(R.id.ivRepost);
                        if (ivRepost == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivRepost));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout ivShare = (ConstraintLayout) root.findViewById(R.id.ivShare);
                        if (ivShare == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivShare));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout llShareSave = (ConstraintLayout) root.findViewById(R.id.llShareSave);
                        if (llShareSave == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llShareSave));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final TextView txtDownload = (TextView) root.findViewById(R.id.txtDownload);
                        if (txtDownload == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtDownload));
                            throw new NullPointerException(missingId);
                        }
                        final ViewPager2 viewPager2 = (ViewPager2) root.findViewById(R.id.viewPager2);
                        if (viewPager2 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.viewPager2));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // The binding takes animationView, imageView2, imageView3, ivDelete,
                        // ivDone, ivDownload, ivEdit, ivRepost, ivShare, toolbar, txtDownload and
                        // viewPager2 after the root. This is not the same sequence as the lookups
                        // above, so positions must be matched against MainScreenBinding's
                        // parameters.
                        return new MainScreenBinding(constraintRoot, animationView, imageView2, imageView3, ivDelete, ivDone, ivDownload, ivEdit, ivRepost, ivShare, toolbar, txtDownload, viewPager2);
                    }

                    // Photo edit screen: photo, save icon, options list and toolbar, all resolved
                    // against activity_photo_edit.
                    case 10: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_photo_edit, null, false);
                        final AppCompatImageView ivPhoto = (AppCompatImageView) root.findViewById(R.id.ivPhoto);
                        if (ivPhoto == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPhoto));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivSave = (AppCompatImageView) root.findViewById(R.id.ivSave);
                        if (ivSave == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivSave));
                            throw new NullPointerException(missingId);
                        }
                        final RecyclerView rvEditOptions = (RecyclerView) root.findViewById(R.id.rvEditOptions);
                        if (rvEditOptions == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvEditOptions));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // PhotoEditBinding takes the four children in lookup order.
                        return new PhotoEditBinding(constraintRoot, ivPhoto, ivSave, rvEditOptions, toolbar);
                    }

                    // Web view screen with a progress bar, a toolbar, a plain view and a WebView.
                    // The WebView is only located and handed over; this code applies no settings
                    // and attaches no client to it.
                    case 11: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_wen_whats_app, null, false);
                        final ProgressBar progressbar = (ProgressBar) root.findViewById(R.id.progressbar);
                        if (progressbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progressbar));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final View view = root.findViewById(R.id.view);
                        if (view == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view));
                            throw new NullPointerException(missingId);
                        }
                        final WebView webWhatsApp = (WebView) root.findViewById(R.id.webWhatsApp);
                        if (webWhatsApp == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.webWhatsApp));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // WebWhatsAppBinding takes progressbar, toolbar, view and webWhatsApp in
                        // lookup order after the root.
                        return new WebWhatsAppBinding(constraintRoot, progressbar, toolbar, view, webWhatsApp);
                    }

                    // PIN and security-question screen. It reads two rows of four EditText fields,
                    // one under confrim_edt_v_code_1 to _4 and one under edt_v_code_1 to _4. It
                    // also reads two answer fields, three ConstraintLayout Group helpers, icons, a
                    // toolbar and several labels.
                    case 12: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_private_folder_a, null, false);
                        final EditText confrimEdtVCode1 = (EditText) root.findViewById(R.id.confrim_edt_v_code_1);
                        if (confrimEdtVCode1 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confrim_edt_v_code_1));
                            throw new NullPointerException(missingId);
                        }
                        final EditText confrimEdtVCode2 = (EditText) root.findViewById(R.id.confrim_edt_v_code_2);
                        if (confrimEdtVCode2 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confrim_edt_v_code_2));
                            throw new NullPointerException(missingId);
                        }
                        final EditText confrimEdtVCode3 = (EditText) root.findViewById(R.id.confrim_edt_v_code_3);
                        if (confrimEdtVCode3 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confrim_edt_v_code_3));
                            throw new NullPointerException(missingId);
                        }
                        final EditText confrimEdtVCode4 = (EditText) root.findViewById(R.id.confrim_edt_v_code_4);
                        if (confrimEdtVCode4 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confrim_edt_v_code_4));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout confrimLayoutVerfFields = (LinearLayout) root.findViewById(R.id.confrimLayoutVerfFields);
                        if (confrimLayoutVerfFields == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confrimLayoutVerfFields));
                            throw new NullPointerException(missingId);
                        }
                        final EditText edtVCode1 = (EditText) root.findViewById(R.id.edt_v_code_1);
                        if (edtVCode1 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.edt_v_code_1));
                            throw new NullPointerException(missingId);
                        }
                        final EditText edtVCode2 = (EditText) root.findViewById(R.id.edt_v_code_2);
                        if (edtVCode2 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.edt_v_code_2));
                            throw new NullPointerException(missingId);
                        }
                        final EditText edtVCode3 = (EditText) root.findViewById(R.id.edt_v_code_3);
                        if (edtVCode3 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.edt_v_code_3));
                            throw new NullPointerException(missingId);
                        }
                        final EditText edtVCode4 = (EditText) root.findViewById(R.id.edt_v_code_4);
                        if (edtVCode4 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.edt_v_code_4));
                            throw new NullPointerException(missingId);
                        }
                        final EditText etAnsOfQuestion = (EditText) root.findViewById(R.id.etAnsOfQuestion);
                        if (etAnsOfQuestion == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.etAnsOfQuestion));
                            throw new NullPointerException(missingId);
                        }
                        final EditText etAnswer = (EditText) root.findViewById(R.id.etAnswer);
                        if (etAnswer == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.etAnswer));
                            throw new NullPointerException(missingId);
                        }
                        // groupCfmPinNumber, groupPinNumber and groupReset are ConstraintLayout
                        // Group helpers. They are cast to Group, so the layout must declare them
                        // with that class.
                        final Group groupCfmPinNumber = (Group) root.findViewById(R.id.groupCfmPinNumber);
                        if (groupCfmPinNumber == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.groupCfmPinNumber));
                            throw new NullPointerException(missingId);
                        }
                        final Group groupPinNumber = (Group) root.findViewById(R.id.groupPinNumber);
                        if (groupPinNumber == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.groupPinNumber));
                            throw new NullPointerException(missingId);
                        }
                        final Group groupReset = (Group) root.findViewById(R.id.groupReset);
                        if (groupReset == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.groupReset));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivPrivate = (ImageView) root.findViewById(R.id.ivPrivate);
                        if (ivPrivate == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivPrivate));
                            throw new NullPointerException(missingId);
                        }
                        final AppCompatImageView ivSave = (AppCompatImageView) root.findViewById(R.id.ivSave);
                        if (ivSave == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivSave));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout llPinLayoutVerfFields = (LinearLayout) root.findViewById(R.id.llPinLayoutVerfFields);
                        if (llPinLayoutVerfFields == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llPinLayoutVerfFields));
                            throw new NullPointerException(missingId);
                        }
                        // The root cast sits midway through the lookups. If the root were not a
                        // ConstraintLayout, the lookups before this line would already have passed
                        // and those after it would not run.
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        final LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                        if (nativeLayout == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.native_layout));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvConfirmPinNumber = (TextView) root.findViewById(R.id.tvConfirmPinNumber);
                        if (tvConfirmPinNumber == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvConfirmPinNumber));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvEnterPinNumber = (TextView) root.findViewById(R.id.tvEnterPinNumber);
                        if (tvEnterPinNumber == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvEnterPinNumber));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvForgotPwd = (TextView) root.findViewById(R.id.tvForgotPwd);
                        if (tvForgotPwd == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvForgotPwd));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvQuestion = (TextView) root.findViewById(R.id.tvQuestion);
                        if (tvQuestion == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvQuestion));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvQuestionName = (TextView) root.findViewById(R.id.tvQuestionName);
                        if (tvQuestionName == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvQuestionName));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvSecurityQuestion = (TextView) root.findViewById(R.id.tvSecurityQuestion);
                        if (tvSecurityQuestion == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvSecurityQuestion));
                            throw new NullPointerException(missingId);
                        }
                        final View view = root.findViewById(R.id.view);
                        if (view == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view));
                            throw new NullPointerException(missingId);
                        }
                        final View viewAnsOfQuestion = root.findViewById(R.id.viewAnsOfQuestion);
                        if (viewAnsOfQuestion == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.viewAnsOfQuestion));
                            throw new NullPointerException(missingId);
                        }
                        // constraintRoot fills two parameter slots, the first one and the one
                        // after ivSave, so the binding's root and that later field are the same
                        // object. The argument list is long and has runs of EditText of the same
                        // type, so every argument must be matched to PrivateFolderBinding's
                        // parameters by position.
                        return new PrivateFolderBinding(constraintRoot, confrimEdtVCode1, confrimEdtVCode2, confrimEdtVCode3, confrimEdtVCode4, edtVCode1, edtVCode2, edtVCode3, edtVCode4, etAnsOfQuestion, etAnswer, groupCfmPinNumber, groupPinNumber, groupReset, ivPrivate, ivSave, constraintRoot, nativeLayout, toolbar, tvForgotPwd, tvQuestion, tvQuestionName, tvSecurityQuestion, view, viewAnsOfQuestion);
                    }

                    // Private media screen with tabs, a pager and a selection bar. Here ivDelete,
                    // ivSelect and ivShare are cast to ImageView, unlike case 5 where ivDelete and
                    // ivShare are cast to ConstraintLayout. The same id name can carry a different
                    // class in each layout, and each case's casts follow its own layout.
                    case 13: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_private_photo_video_a, null, false);
                        final View bottomView = root.findViewById(R.id.bottom_view);
                        if (bottomView == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bottom_view));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout clBottomMenu = (ConstraintLayout) root.findViewById(R.id.clBottomMenu);
                        if (clBottomMenu == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.clBottomMenu));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout clTop = (ConstraintLayout) root.findViewById(R.id.clTop);
                        if (clTop == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.clTop));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivCancel = (ImageView) root.findViewById(R.id.ivCancel);
                        if (ivCancel == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivCancel));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivDelete = (ImageView) root.findViewById(R.id.ivDelete);
                        if (ivDelete == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivDelete));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivGrid = (ImageView) root.findViewById(R.id.ivGrid);
                        if (ivGrid == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivGrid));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivOnSelection = (ImageView) root.findViewById(R.id.ivOnSelection);
                        if (ivOnSelection == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivOnSelection));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivSelect = (ImageView) root.findViewById(R.id.ivSelect);
                        if (ivSelect == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivSelect));
                            throw new NullPointerException(missingId);
                        }
                        final ImageView ivShare = (ImageView) root.findViewById(R.id.ivShare);
                        if (ivShare == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivShare));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                        if (nativeLayout == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.native_layout));
                            throw new NullPointerException(missingId);
                        }
                        final ConstraintLayout selectedCl = (ConstraintLayout) root.findViewById(R.id.selected_cl);
                        if (selectedCl == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.selected_cl));
                            throw new NullPointerException(missingId);
                        }
                        // TabLayout from the Material components library. It and viewPager2 are
                        // handed to the binding as separate fields, and nothing here links the
                        // two.
                        final TabLayout tabs = (TabLayout) root.findViewById(R.id.tabs);
                        if (tabs == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tabs));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvAll = (TextView) root.findViewById(R.id.tvAll);
                        if (tvAll == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvAll));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvDelete = (TextView) root.findViewById(R.id.tvDelete);
                        if (tvDelete == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvDelete));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvShare = (TextView) root.findViewById(R.id.tvShare);
                        if (tvShare == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvShare));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvqtySeletced = (TextView) root.findViewById(R.id.tvqtySeletced);
                        if (tvqtySeletced == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvqtySeletced));
                            throw new NullPointerException(missingId);
                        }
                        final ViewPager2 viewPager2 = (ViewPager2) root.findViewById(R.id.viewPager2);
                        if (viewPager2 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.viewPager2));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        return new ActivityPrivateBinding(constraintRoot, bottomView, clBottomMenu, ivCancel, ivDelete, ivGrid, ivOnSelection, ivSelect, ivShare, nativeLayout, selectedCl, tabs, toolbar, tvDelete, tvShare, tvqtySeletced, viewPager2);
                    }

                    // Language selection screen. svSearch is cast to
                    // androidx.appcompat.widget.SearchView, so the layout must use that class; the
                    // platform android.widget.SearchView would fail the cast. sswitch likewise
                    // must be the AppCompat SwitchCompat or a subclass.
                    case 14: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_select_language, null, false);
                        final View bottomView = root.findViewById(R.id.bottom_view);
                        if (bottomView == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.bottom_view));
                            throw new NullPointerException(missingId);
                        }
                        // fab_done is cast to AppCompatImageView, so any subclass of that image
                        // view in the layout satisfies it.
                        final AppCompatImageView fabDone = (AppCompatImageView) root.findViewById(R.id.fab_done);
                        if (fabDone == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.fab_done));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                        if (nativeLayout == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.native_layout));
                            throw new NullPointerException(missingId);
                        }
                        final RecyclerView rvLanguage = (RecyclerView) root.findViewById(R.id.rvLanguage);
                        if (rvLanguage == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rvLanguage));
                            throw new NullPointerException(missingId);
                        }
                        final SwitchCompat sswitch = (SwitchCompat) root.findViewById(R.id.sswitch);
                        if (sswitch == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.sswitch));
                            throw new NullPointerException(missingId);
                        }
                        final SearchView svSearch = (SearchView) root.findViewById(R.id.svSearch);
                        if (svSearch == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.svSearch));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
                        if (toolbar == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar));
                            throw new NullPointerException(missingId);
                        }
                        final View view = root.findViewById(R.id.view);
                        if (view == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        // SelectLanguageBinding takes the eight children in lookup order after the
                        // root.
                        return new SelectLanguageBinding(constraintRoot, bottomView, fabDone, nativeLayout, rvLanguage, sswitch, svSearch, toolbar, view);
                    }

                    // Splash screen. The root is cast after the first two lookups and then passed
                    // twice to SplashBinding.
                    case 15: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_splash_a, null, false);
                        final LinearLayout adFrame = (LinearLayout) root.findViewById(R.id.adFrame);
                        if (adFrame == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.adFrame));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialButton btnStart = (MaterialButton) root.findViewById(R.id.btn_start);
                        if (btnStart == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_start));
                            throw new NullPointerException(missingId);
                        }
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        final AppCompatImageView ivSplash = (AppCompatImageView) root.findViewById(R.id.ivSplash);
                        if (ivSplash == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivSplash));
                            throw new NullPointerException(missingId);
                        }
                        final ProgressBar progress = (ProgressBar) root.findViewById(R.id.progress);
                        if (progress == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progress));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvFeature = (TextView) root.findViewById(R.id.tv_feature);
                        if (tvFeature == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_feature));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvFistLine = (TextView) root.findViewById(R.id.tvFistLine);
                        if (tvFistLine == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvFistLine));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvFolderName = (TextView) root.findViewById(R.id.tvFolderName);
                        if (tvFolderName == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvFolderName));
                            throw new NullPointerException(missingId);
                        }
                        // The argument order is root, adFrame, btnStart, root again, progress,
                        // tvFistLine, so the root also fills the slot after btnStart.
                        return new SplashBinding(constraintRoot, adFrame, btnStart, constraintRoot, progress, tvFistLine);
                    }

                    // Tutorial screen with a back control, navigation texts, three TextView ids
                    // view1 to view3 and a pager. The root is cast before any lookup, as in case
                    // 0.
                    case 16: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_tutorial_a, null, false);
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        final ImageView ivBackPress = (ImageView) root.findViewById(R.id.ivBackPress);
                        if (ivBackPress == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ivBackPress));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout ll = (LinearLayout) root.findViewById(R.id.ll);
                        if (ll == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ll));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvNext = (TextView) root.findViewById(R.id.tvNext);
                        if (tvNext == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvNext));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvSkip = (TextView) root.findViewById(R.id.tvSkip);
                        if (tvSkip == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvSkip));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvTitle = (TextView) root.findViewById(R.id.tvTitle);
                        if (tvTitle == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvTitle));
                            throw new NullPointerException(missingId);
                        }
                        // view1 to view3 are cast to TextView despite their generic ids, so plain
                        // View declarations under those ids would fail the cast.
                        final TextView view1 = (TextView) root.findViewById(R.id.view1);
                        if (view1 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view1));
                            throw new NullPointerException(missingId);
                        }
                        final TextView view2 = (TextView) root.findViewById(R.id.view2);
                        if (view2 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view2));
                            throw new NullPointerException(missingId);
                        }
                        final TextView view3 = (TextView) root.findViewById(R.id.view3);
                        if (view3 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view3));
                            throw new NullPointerException(missingId);
                        }
                        final ViewPager2 viewPagerTutorial = (ViewPager2) root.findViewById(R.id.viewPagerTutorial);
                        if (viewPagerTutorial == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.viewPagerTutorial));
                            throw new NullPointerException(missingId);
                        }
                        // The root appears first and second. After it come ivBackPress, tvNext,
                        // tvSkip, tvTitle, view1, view2, view3 and viewPagerTutorial.
                        return new TutorialBinding(constraintRoot, constraintRoot, ivBackPress, tvNext, tvSkip, tvTitle, view1, view2, view3, viewPagerTutorial);
                    }

                    // Premium screen. The id here is iv_cancel, with an underscore, which is
                    // distinct from R.id.ivCancel used by cases 5 and 13, and it must be a
                    // ShapeableImageView. tv_upgrade must be a MaterialTextView, the Material
                    // library's text view class.
                    case 17: {
                        final View root = StringUtils.inflate("appContext", ((ActivityComponentImpl) holder).activity,  R.layout.activity_premium, null, false);
                        final LinearLayout cvContinue = (LinearLayout) root.findViewById(R.id.cvContinue);
                        if (cvContinue == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cvContinue));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout exp1 = (LinearLayout) root.findViewById(R.id.exp1);
                        if (exp1 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.exp1));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout exp2 = (LinearLayout) root.findViewById(R.id.exp2);
                        if (exp2 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.exp2));
                            throw new NullPointerException(missingId);
                        }
                        final LinearLayout exp3 = (LinearLayout) root.findViewById(R.id.exp3);
                        if (exp3 == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.exp3));
                            throw new NullPointerException(missingId);
                        }
                        final ShapeableImageView icArrow = (ShapeableImageView) root.findViewById(R.id.ic_arrow);
                        if (icArrow == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_arrow));
                            throw new NullPointerException(missingId);
                        }
                        final ShapeableImageView icLogo = (ShapeableImageView) root.findViewById(R.id.ic_logo);
                        if (icLogo == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ic_logo));
                            throw new NullPointerException(missingId);
                        }
                        final ShapeableImageView imgBg = (ShapeableImageView) root.findViewById(R.id.img_bg);
                        if (imgBg == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.img_bg));
                            throw new NullPointerException(missingId);
                        }
                        final ShapeableImageView ivCancel = (ShapeableImageView) root.findViewById(R.id.iv_cancel);
                        if (ivCancel == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_cancel));
                            throw new NullPointerException(missingId);
                        }
                        // The root cast falls between the image lookups and the remaining ones, so
                        // a wrong root type is reported only after the four ShapeableImageView ids
                        // have resolved.
                        ConstraintLayout constraintRoot = (ConstraintLayout) root;
                        final LinearLayout rlPrivacy = (LinearLayout) root.findViewById(R.id.rlPrivacy);
                        if (rlPrivacy == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rlPrivacy));
                            throw new NullPointerException(missingId);
                        }
                        final TextView tvPrice = (TextView) root.findViewById(R.id.tvPrice);
                        if (tvPrice == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPrice));
                            throw new NullPointerException(missingId);
                        }
                        final MaterialTextView tvUpgrade = (MaterialTextView) root.findViewById(R.id.tv_upgrade);
                        if (tvUpgrade == null) {
                            final String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_upgrade));
                            throw new NullPointerException(missingId);
                        }
                        // ActivityBinding is built from root, cvContinue, imgBg, ivCancel,
                        // rlPrivacy and tvPrice, in that order.
                        return new ActivityBinding(constraintRoot, cvContinue, imgBg, ivCancel, rlPrivacy, tvPrice);
                    }

                    // Any index outside 0 to 17 in the layout branch ends here. AssertionError is
                    // an Error, not an Exception, so a catch (Exception e) around get() will not
                    // intercept it.
                    default: {
                        throw new AssertionError(index);
                    }
                }
            }

            // View-model branch, reached for every group other than 0. Nothing is inflated here,
            // and only index 0 casts the holder.
            default: {
                switch (index) {
                    case 0: {
                        // The repository is reached through the holder, cast to
                        // ViewWithFragmentCImpl, and its singletonComponent, not through the
                        // component field. A provider for index 0 therefore needs a
                        // view-with-fragment holder. The provider's result is untyped and cast to
                        // GagRepository, so any other bound type would throw ClassCastException on
                        // this line.
                        final GagRepository repository = (GagRepository) ((ViewWithFragmentCImpl) holder).singletonComponent.gagRepositoryProvider.get();
                        // A new GagDataSource wraps the repository on each call, so view models
                        // from separate calls never share a data source instance.
                        final GagDataSource dataSource = new GagDataSource(repository);
                        return new GAGViewModel(dataSource);
                    }

                    // The message view model takes two dependencies in this order: the message
                    // source, then the recovery store. Each comes from its own provider field on
                    // the singleton component and is cast from Object. The providers are raw, so
                    // both casts are checked only at run time.
                    case 1: {
                        return new MessageViewModel(
                                (MessageSource) component.messageRepositoryProvider.get(),
                                (MessageRecoveryStore) component.messageRecoveryRepositoryProvider.get());
                    }

                    // Trend-video view model built from the singleton's trend-video repository
                    // provider. Like index 1, it never reads the holder, so any holder type works
                    // for this index.
                    case 2: {
                        return new TrendVideoViewModel((TrendVideoRepository) component.trendVideoRepositoryProvider.get());
                    }

                    // Any index other than 0 to 2 in the view-model branch ends here, with the
                    // index as the AssertionError message; for example, group 1 with index 3 fails
                    // with "3".
                    default: {
                        throw new AssertionError(index);
                    }
                }
            }
        }
    }
}

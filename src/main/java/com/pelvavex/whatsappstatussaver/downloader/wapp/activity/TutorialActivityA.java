/*
 * Shows a three-page tutorial in a pager, where each page is a TutorialStepFragment told its step
 * through a pos argument. onCreate adds the steps in order and wires the back, next and skip
 * buttons to TutorialButtonListener. It also hooks a PageChangeCallback to page changes and
 * switches to white text on tutorial_bg when StatusMediaUtils.initialized is set. The static dot
 * helpers pick indicator drawables by that same flag.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.adapters.ShortsPagerAdapter;
import app.binding.HiltInjectableActivity;
import callbacks.PageChangeCallback;
import app.binding2.TutorialBinding;
import app.fragment.TutorialStepFragment;
import app.handlers.TutorialButtonListener;
import app.status.StatusMediaUtils;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class TutorialActivityA extends HiltInjectableActivity {
    public static final int DEFAULT_VALUE;
    public ShortsPagerAdapter viewPagerAdapter;
    public TutorialBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    /** DEFAULT_VALUE under the name the tutorial buttons read. */
    public static final int FIRST_PAGE = DEFAULT_VALUE;

    public TutorialActivityA() {
        super(8);
    }

    /** The tutorial page for a step, which it reads from its "pos" argument. */
    public static final TutorialStepFragment newStep(int position) {
        TutorialStepFragment fragment = new TutorialStepFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("pos", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static final void setActiveDot(TutorialActivityA tutorialActivityA, TextView textView) {
        // The active dot is green whichever palette is in use.
        textView.setBackground(ContextCompat.getDrawable(tutorialActivityA.getActivity(), R.drawable.circle_green));
    }

    public static final void setInactiveDot(TutorialActivityA tutorialActivityA, TextView textView) {
        // Inactive dots follow StatusMediaUtils.initialized, using the white variant that matches
        // the white text onCreate sets under the same flag.
        if (StatusMediaUtils.initialized) {
            textView.setBackground(ContextCompat.getDrawable(tutorialActivityA.getActivity(), R.drawable.circle_unselected_tutorial_white));
        } else {
            textView.setBackground(ContextCompat.getDrawable(tutorialActivityA.getActivity(), R.drawable.circle_unselected_tutorial));
        }
    }

    public final TutorialBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding is only read here, so it must be set before onCreate runs.
        setContentView(getBinding().rootView);
        TutorialBinding binding = getBinding();
        binding.backButton.setOnClickListener(new TutorialButtonListener(this, 0));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Pages are added in order 0, 1, 2, each labelled with its position, so a page's index
        // matches its fragment's pos argument.
        ShortsPagerAdapter shortsPagerAdapter = new ShortsPagerAdapter(supportFragmentManager, lifecycle);
        this.viewPagerAdapter = shortsPagerAdapter;
        int defaultValue = TutorialStepFragment.DEFAULT_VALUE;
        shortsPagerAdapter.addFragment(newStep(0), "0");
        ShortsPagerAdapter shortsPagerAdapter2 = this.viewPagerAdapter;
        shortsPagerAdapter2.addFragment(newStep(1), "1");
        ShortsPagerAdapter shortsPagerAdapter3 = this.viewPagerAdapter;
        shortsPagerAdapter3.addFragment(newStep(2), "2");
        TutorialBinding binding2 = getBinding();
        ShortsPagerAdapter shortsPagerAdapter4 = this.viewPagerAdapter;
        // The adapter is attached only after all three steps have been added.
        binding2.viewPager.setAdapter(shortsPagerAdapter4);
        // The page-change callback is given this activity and the binding.
        binding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this, 2, binding));
        binding.nextButton.setOnClickListener(new TutorialButtonListener(this, 2));
        // Back, skip and next each get a TutorialButtonListener on this activity, told apart only
        // by its integer argument.
        getBinding().skipButton.setOnClickListener(new TutorialButtonListener(this, 1));
        // Under the flag, the next and page-label text and the back icon turn white and the
        // background turns tutorial_bg; otherwise the layout's own colors remain.
        if (StatusMediaUtils.initialized) {
            TutorialBinding binding3 = getBinding();
            binding3.nextButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding3.pageLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            binding3.backButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white));
            binding3.background.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tutorial_bg));
        }
    }
}

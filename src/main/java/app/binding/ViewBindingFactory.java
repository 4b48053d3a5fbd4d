/*
 * Turns a fixed integer code into an inflated layout wrapped in its binding object. get() branches
 * on type, inflates the matching layout through StringUtils.inflate with the holder's appContext,
 * and looks up the required children by id. The lookups run in ascending order of id name, and
 * each one is nested inside the success of the one before. Branches that check several ids record
 * the id about to be searched, so the first null lookup leaves that id behind for the error
 * message. Only when every lookup succeeds are the root and a subset of the found views handed to
 * the binding's constructor. The two final fields, set once, are the only state.
 */
package app.binding;

import app.strings.StringUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.binding2.ShortsFragment2Binding;
import app.binding2.DirectChatBinding;
import app.binding2.FragmentMediaBinding;
import app.binding2.FragmentPrivateBinding;
import app.binding2.LinearBinding;
import app.binding2.MediaListBinding;
import app.binding2.MediaTabsBinding;
import app.binding2.MoreBinding;
import app.binding2.PreviewCardBinding;
import app.binding2.ShortsFragmentBinding;
import app.binding2.TabsBinding;
import javax.inject.Provider;

/**
 * Inflates the layout selected by {@code type} and binds its views, throwing when a required
 * child view is missing.
 */
public final class ViewBindingFactory implements Provider {
    /**
     * Only its appContext field is used, and it is read inside get() rather than in the
     * constructor. That field is read in every branch for codes 0 to 10. It is never read when
     * type is out of range, because that branch throws before touching the holder.
     */
    public final ActivityComponentImpl holder;
    /**
     * Chooses the branch in get(). Codes 0 through 10 each map to one layout and one binding
     * class. The constructor accepts any int without checking it, so an out-of-range code is only
     * detected when get() is called, and then it fails with an AssertionError.
     */
    public final int type;

    /**
     * Stores both arguments as given, with no validation. A null holder is not caught here. It
     * surfaces as a NullPointerException at the first get() with a code from 0 to 10, when
     * holder.appContext is dereferenced to inflate the layout.
     */
    public ViewBindingFactory(ActivityComponentImpl holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    /**
     * Each call inflates a brand-new view tree, and nothing is cached. Two calls on the same
     * factory give two distinct roots and bindings. The return type is Object, so the caller must
     * cast to the binding class that matches type. The mapping is: 0 DirectChatBinding, 1
     * FragmentMediaBinding, 2 TabsBinding, 3 PreviewCardBinding, 4 MediaTabsBinding, 5
     * MoreBinding, 6 FragmentPrivateBinding, 7 MediaListBinding, 8 LinearBinding, 9
     * ShortsFragmentBinding, 10 ShortsFragment2Binding.
     */
    @Override
    public final Object get() {
        // Both fields are final, so these local copies always hold the values given to the
        // constructor. The branch chain below reads only the locals.
        ActivityComponentImpl holder = this.holder;
        int type = this.type;
        // The codes are tested in ascending order. Every branch ends in either a return of a
        // complete binding or a throw, so control never falls from one branch into the next.
        // Nothing after the chain runs for a valid code.
        if (type == 0) {
            // The root from this call is later cast to ScrollView for DirectChatBinding. If the
            // layout's top element is some other class, that cast at the return throws
            // ClassCastException even when every child lookup succeeded.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_direct_chat_a, null, false);
            // missingId is assigned just before each lookup and never after it, so when a null
            // check fails, the variable still holds the id that failed. Example: if etPhoneNumber
            // is absent, missingId was set to R.id.etPhoneNumber two lines earlier. The null skips
            // every deeper block, and control drops to the message built after the nest with that
            // id.
            int missingId = R.id.clCountry;
            // clCountry is tested for presence only and is not kept. Its absence still aborts the
            // whole binding. The cast is applied to the lookup result before the null test, so a
            // view with this id that is not a ConstraintLayout throws ClassCastException instead
            // of the missing-view error.
            if ((ConstraintLayout) root.findViewById(R.id.clCountry) != null) {
                missingId = R.id.clText;
                // Like clCountry, clText must exist and be a ConstraintLayout, but the result is
                // discarded after the check. DirectChatBinding has no field for either of them.
                if ((ConstraintLayout) root.findViewById(R.id.clText) != null) {
                    missingId = R.id.countryCodePicker;
                    // The picker is the first view that is kept for the binding. The cast requires
                    // the layout to declare the class from the com.hbb20 library, or a subclass of
                    // it, under this id.
                    CountryCodePicker countryCodePicker = (CountryCodePicker) root.findViewById(R.id.countryCodePicker);
                    if (countryCodePicker != null) {
                        missingId = R.id.etMsg;
                        // etMsg and etPhoneNumber are both cast to EditText and both are kept. The
                        // message field is checked first because the lookups follow id name order,
                        // not the on-screen order.
                        EditText etMsg = (EditText) root.findViewById(R.id.etMsg);
                        if (etMsg != null) {
                            missingId = R.id.etPhoneNumber;
                            EditText etPhoneNumber = (EditText) root.findViewById(R.id.etPhoneNumber);
                            if (etPhoneNumber != null) {
                                missingId = R.id.ivClearChat;
                                ImageView ivClearChat = (ImageView) root.findViewById(R.id.ivClearChat);
                                if (ivClearChat != null) {
                                    missingId = R.id.ivContacts;
                                    // ivContacts and ivSend are cast to AppCompatImageView, while
                                    // the other icons in this layout are cast to the plain
                                    // ImageView. These two ids must therefore resolve to that
                                    // AppCompat class or a subclass, or the cast throws before the
                                    // null check is reached.
                                    AppCompatImageView ivContacts = (AppCompatImageView) root.findViewById(R.id.ivContacts);
                                    if (ivContacts != null) {
                                        missingId = R.id.ivCopy;
                                        ImageView ivCopy = (ImageView) root.findViewById(R.id.ivCopy);
                                        if (ivCopy != null) {
                                            missingId = R.id.ivCut;
                                            ImageView ivCut = (ImageView) root.findViewById(R.id.ivCut);
                                            if (ivCut != null) {
                                                missingId = R.id.ivFull;
                                                ImageView ivFull = (ImageView) root.findViewById(R.id.ivFull);
                                                if (ivFull != null) {
                                                    missingId = R.id.ivPaste;
                                                    ImageView ivPaste = (ImageView) root.findViewById(R.id.ivPaste);
                                                    if (ivPaste != null) {
                                                        missingId = R.id.ivSend;
                                                        AppCompatImageView ivSend = (AppCompatImageView) root.findViewById(R.id.ivSend);
                                                        if (ivSend != null) {
                                                            missingId = R.id.native_layout;
                                                            // native_layout is looked up in the branches for
                                                            // codes 0, 1, 2, 4, 5, 6 and 7, and is cast to
                                                            // LinearLayout in each. Because findViewById
                                                            // searches only beneath this root, the shared id
                                                            // never picks up a view from another inflated
                                                            // layout.
                                                            LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                                                            if (nativeLayout != null) {
                                                                missingId = R.id.tvCopy;
                                                                TextView tvCopy = (TextView) root.findViewById(R.id.tvCopy);
                                                                if (tvCopy != null) {
                                                                    missingId = R.id.tvCut;
                                                                    TextView tvCut = (TextView) root.findViewById(R.id.tvCut);
                                                                    if (tvCut != null) {
                                                                        missingId = R.id.tvDirectChatInfo;
                                                                        // tvDirectChatInfo is the third id in this branch
                                                                        // that is verified but not bound. If it is removed
                                                                        // from the layout, this code fails at run time even
                                                                        // though no binding field depends on it.
                                                                        if ((TextView) root.findViewById(R.id.tvDirectChatInfo) != null) {
                                                                            missingId = R.id.tvFull;
                                                                            TextView tvFull = (TextView) root.findViewById(R.id.tvFull);
                                                                            if (tvFull != null) {
                                                                                missingId = R.id.tvMsgCount;
                                                                                TextView tvMsgCount = (TextView) root.findViewById(R.id.tvMsgCount);
                                                                                if (tvMsgCount != null) {
                                                                                    missingId = R.id.tvPaste;
                                                                                    TextView tvPaste = (TextView) root.findViewById(R.id.tvPaste);
                                                                                    if (tvPaste != null) {
                                                                                        // Nineteen ids are checked on the way here. The root
                                                                                        // plus sixteen of the found views make the seventeen
                                                                                        // constructor arguments, in the same order as the
                                                                                        // lookups. The three presence-only views (clCountry,
                                                                                        // clText, tvDirectChatInfo) are not reachable
                                                                                        // through the returned binding.
                                                                                        return new DirectChatBinding((ScrollView) root, countryCodePicker, etMsg, etPhoneNumber, ivClearChat, ivContacts, ivCopy, ivCut, ivFull, ivPaste, ivSend, nativeLayout, tvCopy, tvCut, tvFull, tvMsgCount, tvPaste);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null. getResourceName turns the integer id
            // into its full name in package:type/entry form, so the message names the view instead
            // of showing a raw number.
            String resourceName = root.getResources().getResourceName(missingId);
            // The failure is thrown rather than returned, so a caller of get() either receives a
            // complete binding or none at all. The inflated root is simply dropped.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 1) {
            // fragment_media_a is bound with a ConstraintLayout root. Seventeen ids are checked
            // and thirteen of the found views are kept, so four are presence-only:
            // btnAllowPermission, btnWatch, ivPermission and tvTitle.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_media_a, null, false);
            // btnAllowPermission is checked as a TextView and then discarded. Any view under this
            // id that is not a TextView or a subclass of it throws ClassCastException at this
            // line.
            int missingId = R.id.btnAllowPermission;
            // The missing-view tracking starts from btnAllowPermission. If that first view is
            // absent, missingId still has its initial value and the message names it directly.
            if ((TextView) root.findViewById(R.id.btnAllowPermission) != null) {
                missingId = R.id.btnWatch;
                if ((TextView) root.findViewById(R.id.btnWatch) != null) {
                    missingId = R.id.clNoPermission;
                    ConstraintLayout clNoPermission = (ConstraintLayout) root.findViewById(R.id.clNoPermission);
                    if (clNoPermission != null) {
                        missingId = R.id.clNoStatus;
                        ConstraintLayout clNoStatus = (ConstraintLayout) root.findViewById(R.id.clNoStatus);
                        if (clNoStatus != null) {
                            missingId = R.id.cvAllowPermission;
                            // cvAllowPermission and cvWatch are the CardView containers. Both are
                            // kept, which lets the binding reach the cards themselves while their
                            // inner button texts are only checked for presence.
                            CardView cvAllowPermission = (CardView) root.findViewById(R.id.cvAllowPermission);
                            if (cvAllowPermission != null) {
                                missingId = R.id.cvWatch;
                                CardView cvWatch = (CardView) root.findViewById(R.id.cvWatch);
                                if (cvWatch != null) {
                                    missingId = R.id.ivNoStatus;
                                    ImageView ivNoStatus = (ImageView) root.findViewById(R.id.ivNoStatus);
                                    if (ivNoStatus != null) {
                                        missingId = R.id.ivPermission;
                                        // ivPermission is checked and dropped, but the next id,
                                        // ivPermissionArrow, is kept. The two icons are handled
                                        // differently even though they sit side by side in the
                                        // lookup order.
                                        if ((ImageView) root.findViewById(R.id.ivPermission) != null) {
                                            missingId = R.id.ivPermissionArrow;
                                            ImageView ivPermissionArrow = (ImageView) root.findViewById(R.id.ivPermissionArrow);
                                            if (ivPermissionArrow != null) {
                                                missingId = R.id.ivWatchArrow;
                                                ImageView ivWatchArrow = (ImageView) root.findViewById(R.id.ivWatchArrow);
                                                if (ivWatchArrow != null) {
                                                    missingId = R.id.native_layout;
                                                    LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                                                    if (nativeLayout != null) {
                                                        missingId = R.id.progressBar;
                                                        // The ProgressBar cast here matches the one in the
                                                        // code 7 branch. Both layouts must declare
                                                        // progressBar as a ProgressBar or a subclass.
                                                        ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
                                                        if (progressBar != null) {
                                                            missingId = R.id.rvPhotos;
                                                            RecyclerView rvPhotos = (RecyclerView) root.findViewById(R.id.rvPhotos);
                                                            if (rvPhotos != null) {
                                                                missingId = R.id.tvNoStatus;
                                                                TextView tvNoStatus = (TextView) root.findViewById(R.id.tvNoStatus);
                                                                if (tvNoStatus != null) {
                                                                    missingId = R.id.tvNoStatusDetail;
                                                                    TextView tvNoStatusDetail = (TextView) root.findViewById(R.id.tvNoStatusDetail);
                                                                    if (tvNoStatusDetail != null) {
                                                                        missingId = R.id.tvPermissionDetail;
                                                                        TextView tvPermissionDetail = (TextView) root.findViewById(R.id.tvPermissionDetail);
                                                                        if (tvPermissionDetail != null) {
                                                                            missingId = R.id.tvTitle;
                                                                            // tvTitle is the last check and is presence-only. If
                                                                            // it alone is absent, every other lookup has already
                                                                            // succeeded, and the error names tvTitle.
                                                                            if ((TextView) root.findViewById(R.id.tvTitle) != null) {
                                                                                // The constructor receives the root cast to
                                                                                // ConstraintLayout followed by thirteen views in
                                                                                // lookup order. Swapping two arguments of the same
                                                                                // class, such as the two arrow icons, would compile
                                                                                // but bind the wrong views.
                                                                                return new FragmentMediaBinding((ConstraintLayout) root, clNoPermission, clNoStatus, cvAllowPermission, cvWatch, ivNoStatus, ivPermissionArrow, ivWatchArrow, nativeLayout, progressBar, rvPhotos, tvNoStatus, tvNoStatusDetail, tvPermissionDetail);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Worked case: if clNoStatus is absent, lookups for btnAllowPermission, btnWatch and
            // clNoPermission succeed and missingId advances three times. The null then exits the
            // nest and the message carries the name of clNoStatus.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 2) {
            // fragment_downloaded_statuses_tab needs five children and keeps all of them, so the
            // binding exposes every view checked here. The same five ids appear in the code 4
            // branch, which adds bottom_view.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_downloaded_statuses_tab, null, false);
            int missingId = R.id.ivGrid;
            // The first lookup here is assigned and kept, not just tested, so the missingId
            // default and the kept variable start from the same id.
            ImageView ivGrid = (ImageView) root.findViewById(R.id.ivGrid);
            if (ivGrid != null) {
                missingId = R.id.ivOnSelection;
                ImageView ivOnSelection = (ImageView) root.findViewById(R.id.ivOnSelection);
                if (ivOnSelection != null) {
                    missingId = R.id.native_layout;
                    LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                    if (nativeLayout != null) {
                        missingId = R.id.tabLayout;
                        // TabLayout and ViewPager2 are looked up independently. Nothing here
                        // connects them; that is left to whoever uses the binding.
                        TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tabLayout);
                        if (tabLayout != null) {
                            missingId = R.id.viewPager2;
                            ViewPager2 viewPager2 = (ViewPager2) root.findViewById(R.id.viewPager2);
                            if (viewPager2 != null) {
                                // TabsBinding takes the root as a ConstraintLayout and five views.
                                // This is the smallest full-capture branch after code 3.
                                return new TabsBinding((ConstraintLayout) root, ivGrid, ivOnSelection, nativeLayout, tabLayout, viewPager2);
                            }
                        }
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 3) {
            // fragment_tutorial_a is checked for three children, all kept. This is the only branch
            // for codes 0 to 7 that does not look up native_layout.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_tutorial_a, null, false);
            int missingId = R.id.imgTutorial;
            ImageView imgTutorial = (ImageView) root.findViewById(R.id.imgTutorial);
            if (imgTutorial != null) {
                missingId = R.id.tvDes;
                TextView tvDes = (TextView) root.findViewById(R.id.tvDes);
                if (tvDes != null) {
                    missingId = R.id.tvTitle;
                    // tvTitle is kept here, while the code 1 and code 7 branches check an id of
                    // the same name and discard it. Each lookup only searches its own inflated
                    // root.
                    TextView tvTitle = (TextView) root.findViewById(R.id.tvTitle);
                    if (tvTitle != null) {
                        // PreviewCardBinding receives the ConstraintLayout root plus the image and
                        // both texts, in lookup order.
                        return new PreviewCardBinding((ConstraintLayout) root, imgTutorial, tvDes, tvTitle);
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 4) {
            // fragment_live_statuses_tab uses the same five children as the code 2 branch plus
            // bottom_view, and all six are kept for MediaTabsBinding.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_live_statuses_tab, null, false);
            int missingId = R.id.bottom_view;
            // bottom_view is taken as a plain View with no cast, so any widget class under this id
            // passes. Only its absence can fail this step.
            View bottomView = root.findViewById(R.id.bottom_view);
            if (bottomView != null) {
                missingId = R.id.ivGrid;
                ImageView ivGrid = (ImageView) root.findViewById(R.id.ivGrid);
                if (ivGrid != null) {
                    missingId = R.id.ivOnSelection;
                    ImageView ivOnSelection = (ImageView) root.findViewById(R.id.ivOnSelection);
                    if (ivOnSelection != null) {
                        missingId = R.id.native_layout;
                        LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                        if (nativeLayout != null) {
                            missingId = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tabLayout);
                            if (tabLayout != null) {
                                missingId = R.id.viewPager2;
                                ViewPager2 viewPager2 = (ViewPager2) root.findViewById(R.id.viewPager2);
                                if (viewPager2 != null) {
                                    // The root is again cast to ConstraintLayout. bottomView comes
                                    // right after the root because it was looked up first.
                                    return new MediaTabsBinding((ConstraintLayout) root, bottomView, ivGrid, ivOnSelection, nativeLayout, tabLayout, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 5) {
            // fragment_more_a is the deepest branch. Sixty ids are checked and twenty-four of the
            // found views are kept. The other thirty-six, mostly labels and icons, are verified
            // only for presence and class.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_more_a, null, false);
            // bottom_view is the first id here, so if it is absent, missingId keeps this initial
            // value and the error names bottom_view.
            int missingId = R.id.bottom_view;
            View bottomView = root.findViewById(R.id.bottom_view);
            if (bottomView != null) {
                missingId = R.id.btnGet;
                AppCompatButton btnGet = (AppCompatButton) root.findViewById(R.id.btnGet);
                // btnGet must be an AppCompatButton or a subclass. A plain Button under this id
                // would fail the cast before the null check.
                if (btnGet != null) {
                    missingId = R.id.clLanguage;
                    ConstraintLayout clLanguage = (ConstraintLayout) root.findViewById(R.id.clLanguage);
                    if (clLanguage != null) {
                        missingId = R.id.imageView5;
                        // imageView5 and the eight ivApp ids that follow are nine presence-only
                        // ImageView checks. None of them reaches MoreBinding, but each one still
                        // aborts the binding if it is absent.
                        if ((ImageView) root.findViewById(R.id.imageView5) != null) {
                            missingId = R.id.ivAppEight;
                            if ((ImageView) root.findViewById(R.id.ivAppEight) != null) {
                                missingId = R.id.ivAppFive;
                                if ((ImageView) root.findViewById(R.id.ivAppFive) != null) {
                                    missingId = R.id.ivAppFour;
                                    if ((ImageView) root.findViewById(R.id.ivAppFour) != null) {
                                        missingId = R.id.ivAppOne;
                                        if ((ImageView) root.findViewById(R.id.ivAppOne) != null) {
                                            missingId = R.id.ivAppSeven;
                                            if ((ImageView) root.findViewById(R.id.ivAppSeven) != null) {
                                                missingId = R.id.ivAppSix;
                                                if ((ImageView) root.findViewById(R.id.ivAppSix) != null) {
                                                    missingId = R.id.ivAppThree;
                                                    if ((ImageView) root.findViewById(R.id.ivAppThree) != null) {
                                                        missingId = R.id.ivAppTwo;
                                                        if ((ImageView) root.findViewById(R.id.ivAppTwo) != null) {
                                                            missingId = R.id.llAppEight;
                                                            // The eight llApp ids are cast to ConstraintLayout,
                                                            // not LinearLayout, and all eight are kept. They are
                                                            // checked alphabetically: Eight, Five, Four, One,
                                                            // Seven, Six, Three, Two.
                                                            ConstraintLayout llAppEight = (ConstraintLayout) root.findViewById(R.id.llAppEight);
                                                            if (llAppEight != null) {
                                                                missingId = R.id.llAppFive;
                                                                ConstraintLayout llAppFive = (ConstraintLayout) root.findViewById(R.id.llAppFive);
                                                                if (llAppFive != null) {
                                                                    missingId = R.id.llAppFour;
                                                                    ConstraintLayout llAppFour = (ConstraintLayout) root.findViewById(R.id.llAppFour);
                                                                    if (llAppFour != null) {
                                                                        missingId = R.id.llAppOne;
                                                                        ConstraintLayout llAppOne = (ConstraintLayout) root.findViewById(R.id.llAppOne);
                                                                        if (llAppOne != null) {
                                                                            missingId = R.id.llAppSeven;
                                                                            ConstraintLayout llAppSeven = (ConstraintLayout) root.findViewById(R.id.llAppSeven);
                                                                            if (llAppSeven != null) {
                                                                                missingId = R.id.llAppSix;
                                                                                ConstraintLayout llAppSix = (ConstraintLayout) root.findViewById(R.id.llAppSix);
                                                                                if (llAppSix != null) {
                                                                                    missingId = R.id.llAppThree;
                                                                                    ConstraintLayout llAppThree = (ConstraintLayout) root.findViewById(R.id.llAppThree);
                                                                                    if (llAppThree != null) {
                                                                                        missingId = R.id.llAppTwo;
                                                                                        ConstraintLayout llAppTwo = (ConstraintLayout) root.findViewById(R.id.llAppTwo);
                                                                                        if (llAppTwo != null) {
                                                                                            missingId = R.id.llMsgRecovery;
                                                                                            // The next eight ll ids, from llMsgRecovery to
                                                                                            // llWebWhatsApp, are cast to LinearLayoutCompat and
                                                                                            // kept. Their declared class in the layout must
                                                                                            // match this cast, unlike the llApp group above.
                                                                                            LinearLayoutCompat llMsgRecovery = (LinearLayoutCompat) root.findViewById(R.id.llMsgRecovery);
                                                                                            if (llMsgRecovery != null) {
                                                                                                missingId = R.id.llNewFeature;
                                                                                                LinearLayoutCompat llNewFeature = (LinearLayoutCompat) root.findViewById(R.id.llNewFeature);
                                                                                                if (llNewFeature != null) {
                                                                                                    missingId = R.id.llPremium;
                                                                                                    LinearLayoutCompat llPremium = (LinearLayoutCompat) root.findViewById(R.id.llPremium);
                                                                                                    if (llPremium != null) {
                                                                                                        missingId = R.id.llPrivacyPolicy;
                                                                                                        LinearLayoutCompat llPrivacyPolicy = (LinearLayoutCompat) root.findViewById(R.id.llPrivacyPolicy);
                                                                                                        if (llPrivacyPolicy != null) {
                                                                                                            missingId = R.id.llRateUs;
                                                                                                            LinearLayoutCompat llRateUs = (LinearLayoutCompat) root.findViewById(R.id.llRateUs);
                                                                                                            if (llRateUs != null) {
                                                                                                                missingId = R.id.llShareWithFrnd;
                                                                                                                LinearLayoutCompat llShareWithFrnd = (LinearLayoutCompat) root.findViewById(R.id.llShareWithFrnd);
                                                                                                                if (llShareWithFrnd != null) {
                                                                                                                    missingId = R.id.llTutorials;
                                                                                                                    LinearLayoutCompat llTutorials = (LinearLayoutCompat) root.findViewById(R.id.llTutorials);
                                                                                                                    if (llTutorials != null) {
                                                                                                                        missingId = R.id.llWebWhatsApp;
                                                                                                                        LinearLayoutCompat llWebWhatsApp = (LinearLayoutCompat) root.findViewById(R.id.llWebWhatsApp);
                                                                                                                        if (llWebWhatsApp != null) {
                                                                                                                            missingId = R.id.native_layout;
                                                                                                                            LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                                                                                                                            if (nativeLayout != null) {
                                                                                                                                missingId = R.id.swNotification;
                                                                                                                                // swNotification must be a SwitchCompat. It is the
                                                                                                                                // last kept view before a long run of text lookups
                                                                                                                                // that are mostly presence-only.
                                                                                                                                SwitchCompat swNotification = (SwitchCompat) root.findViewById(R.id.swNotification);
                                                                                                                                if (swNotification != null) {
                                                                                                                                    missingId = R.id.tvAbout;
                                                                                                                                    // tvAbout starts the text checks. Of the
                                                                                                                                    // twenty-eight tv ids from here to tvWebWa, only
                                                                                                                                    // tvSelectLanguageDesp, tvSelectedLanguage and
                                                                                                                                    // tvVersionNumber are kept.
                                                                                                                                    if ((TextView) root.findViewById(R.id.tvAbout) != null) {
                                                                                                                                        missingId = R.id.tvAppEight;
                                                                                                                                        if ((TextView) root.findViewById(R.id.tvAppEight) != null) {
                                                                                                                                            missingId = R.id.tvAppFive;
                                                                                                                                            if ((TextView) root.findViewById(R.id.tvAppFive) != null) {
                                                                                                                                                missingId = R.id.tvAppFour;
                                                                                                                                                if ((TextView) root.findViewById(R.id.tvAppFour) != null) {
                                                                                                                                                    missingId = R.id.tvAppOne;
                                                                                                                                                    if ((TextView) root.findViewById(R.id.tvAppOne) != null) {
                                                                                                                                                        missingId = R.id.tvAppSeven;
                                                                                                                                                        if ((TextView) root.findViewById(R.id.tvAppSeven) != null) {
                                                                                                                                                            missingId = R.id.tvAppSix;
                                                                                                                                                            if ((TextView) root.findViewById(R.id.tvAppSix) != null) {
                                                                                                                                                                missingId = R.id.tvAppThree;
                                                                                                                                                                if ((TextView) root.findViewById(R.id.tvAppThree) != null) {
                                                                                                                                                                    missingId = R.id.tvAppTwo;
                                                                                                                                                                    if ((TextView) root.findViewById(R.id.tvAppTwo) != null) {
                                                                                                                                                                        missingId = R.id.tvFeatures;
                                                                                                                                                                        if ((TextView) root.findViewById(R.id.tvFeatures) != null) {
                                                                                                                                                                            missingId = R.id.tvLanguage;
                                                                                                                                                                            if ((TextView) root.findViewById(R.id.tvLanguage) != null) {
                                                                                                                                                                                missingId = R.id.tvMoreApps;
                                                                                                                                                                                if ((TextView) root.findViewById(R.id.tvMoreApps) != null) {
                                                                                                                                                                                    missingId = R.id.tvMsdDesp;
                                                                                                                                                                                    if ((TextView) root.findViewById(R.id.tvMsdDesp) != null) {
                                                                                                                                                                                        missingId = R.id.tvMsgRecovery;
                                                                                                                                                                                        // tvMsgRecovery is the one text id here that is cast
                                                                                                                                                                                        // to AppCompatTextView rather than TextView. A plain
                                                                                                                                                                                        // TextView under this id would throw
                                                                                                                                                                                        // ClassCastException even though the value is never
                                                                                                                                                                                        // used.
                                                                                                                                                                                        if ((AppCompatTextView) root.findViewById(R.id.tvMsgRecovery) != null) {
                                                                                                                                                                                            missingId = R.id.tvNewFeature;
                                                                                                                                                                                            if ((TextView) root.findViewById(R.id.tvNewFeature) != null) {
                                                                                                                                                                                                missingId = R.id.tvNotification;
                                                                                                                                                                                                if ((TextView) root.findViewById(R.id.tvNotification) != null) {
                                                                                                                                                                                                    missingId = R.id.tvNotificationDesp;
                                                                                                                                                                                                    if ((TextView) root.findViewById(R.id.tvNotificationDesp) != null) {
                                                                                                                                                                                                        missingId = R.id.tvPremium;
                                                                                                                                                                                                        if ((TextView) root.findViewById(R.id.tvPremium) != null) {
                                                                                                                                                                                                            missingId = R.id.tvPrivacyPolicy;
                                                                                                                                                                                                            if ((TextView) root.findViewById(R.id.tvPrivacyPolicy) != null) {
                                                                                                                                                                                                                missingId = R.id.tvRateUs;
                                                                                                                                                                                                                if ((TextView) root.findViewById(R.id.tvRateUs) != null) {
                                                                                                                                                                                                                    missingId = R.id.tvSelectLanguage;
                                                                                                                                                                                                                    // tvSelectLanguage, tvSelectLanguageDesp and
                                                                                                                                                                                                                    // tvSelectedLanguage are checked in that order. The
                                                                                                                                                                                                                    // uppercase L sorts before the lowercase e in
                                                                                                                                                                                                                    // character order.
                                                                                                                                                                                                                    if ((TextView) root.findViewById(R.id.tvSelectLanguage) != null) {
                                                                                                                                                                                                                        missingId = R.id.tvSelectLanguageDesp;
                                                                                                                                                                                                                        // tvSelectLanguageDesp and tvSelectedLanguage are
                                                                                                                                                                                                                        // the two language texts kept for the binding. The
                                                                                                                                                                                                                        // label just before them was only checked.
                                                                                                                                                                                                                        TextView tvSelectLanguageDesp = (TextView) root.findViewById(R.id.tvSelectLanguageDesp);
                                                                                                                                                                                                                        if (tvSelectLanguageDesp != null) {
                                                                                                                                                                                                                            missingId = R.id.tvSelectedLanguage;
                                                                                                                                                                                                                            TextView tvSelectedLanguage = (TextView) root.findViewById(R.id.tvSelectedLanguage);
                                                                                                                                                                                                                            if (tvSelectedLanguage != null) {
                                                                                                                                                                                                                                missingId = R.id.tvShareWithFrnd;
                                                                                                                                                                                                                                if ((TextView) root.findViewById(R.id.tvShareWithFrnd) != null) {
                                                                                                                                                                                                                                    missingId = R.id.tvStatusNotification;
                                                                                                                                                                                                                                    if ((TextView) root.findViewById(R.id.tvStatusNotification) != null) {
                                                                                                                                                                                                                                        missingId = R.id.tvTutorials;
                                                                                                                                                                                                                                        if ((TextView) root.findViewById(R.id.tvTutorials) != null) {
                                                                                                                                                                                                                                            missingId = R.id.tvUpgradePrimum;
                                                                                                                                                                                                                                            if ((TextView) root.findViewById(R.id.tvUpgradePrimum) != null) {
                                                                                                                                                                                                                                                missingId = R.id.tvVersion;
                                                                                                                                                                                                                                                if ((TextView) root.findViewById(R.id.tvVersion) != null) {
                                                                                                                                                                                                                                                    missingId = R.id.tvVersionNumber;
                                                                                                                                                                                                                                                    // tvVersionNumber is kept, while tvVersion just
                                                                                                                                                                                                                                                    // above it is presence-only.
                                                                                                                                                                                                                                                    TextView tvVersionNumber = (TextView) root.findViewById(R.id.tvVersionNumber);
                                                                                                                                                                                                                                                    if (tvVersionNumber != null) {
                                                                                                                                                                                                                                                        missingId = R.id.tvWebWa;
                                                                                                                                                                                                                                                        if ((TextView) root.findViewById(R.id.tvWebWa) != null) {
                                                                                                                                                                                                                                                            // MoreBinding takes twenty-five arguments: the
                                                                                                                                                                                                                                                            // ConstraintLayout root and the twenty-four kept
                                                                                                                                                                                                                                                            // views, ordered exactly as they were looked up.
                                                                                                                                                                                                                                                            return new MoreBinding((ConstraintLayout) root, bottomView, btnGet, clLanguage, llAppEight, llAppFive, llAppFour, llAppOne, llAppSeven, llAppSix, llAppThree, llAppTwo, llMsgRecovery, llNewFeature, llPremium, llPrivacyPolicy, llRateUs, llShareWithFrnd, llTutorials, llWebWhatsApp, nativeLayout, swNotification, tvSelectLanguageDesp, tvSelectedLanguage, tvVersionNumber);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Worst case: if only tvWebWa is absent, fifty-nine lookups succeed before the
            // sixtieth fails. The message then names tvWebWa, even though tvWebWa is never bound.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 6) {
            // fragment_private_statuses checks five ids and keeps four. ivNoData is the one
            // presence-only view.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_private_statuses, null, false);
            int missingId = R.id.groupNoStatus;
            // The Group comes from the constraintlayout library. It is kept so the binding can
            // reach it, and the cast requires this id to be declared as that class.
            Group groupNoStatus = (Group) root.findViewById(R.id.groupNoStatus);
            if (groupNoStatus != null) {
                missingId = R.id.ivNoData;
                // ivNoData must be an AppCompatImageView, but the result is only tested and
                // dropped.
                if ((AppCompatImageView) root.findViewById(R.id.ivNoData) != null) {
                    missingId = R.id.native_layout;
                    LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                    if (nativeLayout != null) {
                        missingId = R.id.rvStatus;
                        RecyclerView rvStatus = (RecyclerView) root.findViewById(R.id.rvStatus);
                        if (rvStatus != null) {
                            missingId = R.id.tvNoStatus;
                            // Here tvNoStatus is cast to AppCompatTextView, while the code 1
                            // branch casts an id of the same name to TextView. Each layout must
                            // satisfy its own branch's cast.
                            AppCompatTextView tvNoStatus = (AppCompatTextView) root.findViewById(R.id.tvNoStatus);
                            if (tvNoStatus != null) {
                                // FragmentPrivateBinding takes the ConstraintLayout root and the
                                // four kept views.
                                return new FragmentPrivateBinding((ConstraintLayout) root, groupNoStatus, nativeLayout, rvStatus, tvNoStatus);
                            }
                        }
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 7) {
            // fragment_shorts_downloads checks thirteen ids and keeps seven. The six presence-only
            // ids are btnAllowPermission, ivNoDownloads, ivPermission, tvDetail, tvNoDownloads and
            // tvTitle.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_shorts_downloads, null, false);
            int missingId = R.id.btnAllowPermission;
            if ((TextView) root.findViewById(R.id.btnAllowPermission) != null) {
                missingId = R.id.clNoDownloads;
                // clNoDownloads is the first view kept in this branch, because the
                // btnAllowPermission check before it is discarded.
                ConstraintLayout clNoDownloads = (ConstraintLayout) root.findViewById(R.id.clNoDownloads);
                if (clNoDownloads != null) {
                    missingId = R.id.cvAllowPermission;
                    CardView cvAllowPermission = (CardView) root.findViewById(R.id.cvAllowPermission);
                    if (cvAllowPermission != null) {
                        missingId = R.id.ivNoDownloads;
                        if ((ImageView) root.findViewById(R.id.ivNoDownloads) != null) {
                            missingId = R.id.ivPermission;
                            if ((ImageView) root.findViewById(R.id.ivPermission) != null) {
                                missingId = R.id.ivPermissionArrow;
                                ImageView ivPermissionArrow = (ImageView) root.findViewById(R.id.ivPermissionArrow);
                                if (ivPermissionArrow != null) {
                                    missingId = R.id.native_layout;
                                    LinearLayout nativeLayout = (LinearLayout) root.findViewById(R.id.native_layout);
                                    if (nativeLayout != null) {
                                        missingId = R.id.permissionLayout;
                                        // permissionLayout is checked between native_layout and
                                        // progressBar, following id name order, and it is kept.
                                        ConstraintLayout permissionLayout = (ConstraintLayout) root.findViewById(R.id.permissionLayout);
                                        if (permissionLayout != null) {
                                            missingId = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
                                            if (progressBar != null) {
                                                missingId = R.id.rvDownloads;
                                                RecyclerView rvDownloads = (RecyclerView) root.findViewById(R.id.rvDownloads);
                                                if (rvDownloads != null) {
                                                    missingId = R.id.tvDetail;
                                                    if ((TextView) root.findViewById(R.id.tvDetail) != null) {
                                                        missingId = R.id.tvNoDownloads;
                                                        if ((TextView) root.findViewById(R.id.tvNoDownloads) != null) {
                                                            missingId = R.id.tvTitle;
                                                            if ((TextView) root.findViewById(R.id.tvTitle) != null) {
                                                                // MediaListBinding gets the ConstraintLayout root
                                                                // and seven views. The text labels checked just
                                                                // before are not included.
                                                                return new MediaListBinding((ConstraintLayout) root, clNoDownloads, cvAllowPermission, ivPermissionArrow, nativeLayout, permissionLayout, progressBar, rvDownloads);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 8) {
            // fragment_shorts_ad needs only adFrame. With a single check there is no missingId
            // variable, and the error path names R.id.adFrame directly.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_shorts_ad, null, false);
            // adFrame must exist and be a LinearLayout, but it is not passed on. The binding holds
            // only the root, which is itself cast to LinearLayout.
            if ((LinearLayout) root.findViewById(R.id.adFrame) != null) {
                // If the root is not a LinearLayout, this cast throws ClassCastException after
                // adFrame has already been found.
                return new LinearBinding((LinearLayout) root);
            }
            // This is the only branch whose error path uses a literal id rather than a tracked
            // variable, since adFrame is the only possible failure here.
            String resourceName = root.getResources().getResourceName(R.id.adFrame);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 9) {
            // fragment_shorts_main has a RelativeLayout root, the only branch cast to that class.
            // Seven ids are checked and six are kept.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_shorts_main, null, false);
            int missingId = R.id.adFrame;
            LinearLayout adFrame = (LinearLayout) root.findViewById(R.id.adFrame);
            if (adFrame != null) {
                missingId = R.id.btnConnectNow;
                // btnConnectNow and btnReload must both be MaterialButton instances or subclasses.
                // Other button classes would throw at these casts.
                MaterialButton btnConnectNow = (MaterialButton) root.findViewById(R.id.btnConnectNow);
                if (btnConnectNow != null) {
                    missingId = R.id.btnReload;
                    MaterialButton btnReload = (MaterialButton) root.findViewById(R.id.btnReload);
                    if (btnReload != null) {
                        missingId = R.id.lytInternet;
                        LinearLayout lytInternet = (LinearLayout) root.findViewById(R.id.lytInternet);
                        if (lytInternet != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.tvName;
                                // tvName is checked as a MaterialTextView and not kept, so it is
                                // the one presence-only id in this branch.
                                if ((MaterialTextView) root.findViewById(R.id.tvName) != null) {
                                    missingId = R.id.videoViewPager;
                                    ViewPager2 videoViewPager = (ViewPager2) root.findViewById(R.id.videoViewPager);
                                    if (videoViewPager != null) {
                                        // ShortsFragmentBinding takes the RelativeLayout root and
                                        // six views, with adFrame kept here even though the code 8
                                        // branch only checks it.
                                        return new ShortsFragmentBinding((RelativeLayout) root, adFrame, btnConnectNow, btnReload, lytInternet, progressBar, videoViewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (type == 10) {
            // Type 10 inflates fragment_shorts_player. ShortsFragment2Binding is constructed here the
            // same way as the other bindings, from the root and seven looked-up views.
            View root = StringUtils.inflate("appContext", holder.appContext, R.layout.fragment_shorts_player, null, false);
            // Nine ids are checked in this branch. The two presence-only ids, tvDownload and
            // tvShare, sit between the kept playPauseBtn and videoOwner.
            int missingId = R.id.exoPlayerView;
            // The player view is the media3 PlayerView and must be declared as that class or a
            // subclass, or this cast fails before the null check.
            PlayerView exoPlayerView = (PlayerView) root.findViewById(R.id.exoPlayerView);
            if (exoPlayerView != null) {
                missingId = R.id.ivDownload;
                ImageView ivDownload = (ImageView) root.findViewById(R.id.ivDownload);
                if (ivDownload != null) {
                    missingId = R.id.ivShare;
                    ImageView ivShare = (ImageView) root.findViewById(R.id.ivShare);
                    if (ivShare != null) {
                        missingId = R.id.ivUser;
                        ImageView ivUser = (ImageView) root.findViewById(R.id.ivUser);
                        if (ivUser != null) {
                            missingId = R.id.playPauseBtn;
                            // playPauseBtn is cast to ShapeableImageView, a subclass of ImageView.
                            // A plain ImageView under this id would throw ClassCastException.
                            ShapeableImageView playPauseBtn = (ShapeableImageView) root.findViewById(R.id.playPauseBtn);
                            if (playPauseBtn != null) {
                                missingId = R.id.tvDownload;
                                // tvDownload and tvShare are the only text views checked without
                                // being bound. Removing either one still aborts the whole binding.
                                if ((TextView) root.findViewById(R.id.tvDownload) != null) {
                                    missingId = R.id.tvShare;
                                    if ((TextView) root.findViewById(R.id.tvShare) != null) {
                                        missingId = R.id.videoOwner;
                                        TextView videoOwner = (TextView) root.findViewById(R.id.videoOwner);
                                        if (videoOwner != null) {
                                            missingId = R.id.videoTitle;
                                            TextView videoTitle = (TextView) root.findViewById(R.id.videoTitle);
                                            if (videoTitle != null) {
                                                // The constructor order follows the lookup order,
                                                // from exoPlayerView to videoTitle, after the
                                                // ConstraintLayout root.
                                                return new ShortsFragment2Binding((ConstraintLayout) root, exoPlayerView, ivDownload, ivShare, ivUser, playPauseBtn, videoOwner, videoTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // As in the other branches, the error names the first absent id in lookup order.
            // Example: if both ivShare and videoTitle are missing, only ivShare is reported,
            // because the nest stops at the first null.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Any code outside 0 to 10, including negatives, lands here. AssertionError(int) uses
            // the number's decimal text as its message, so code 11 yields "11". As an Error, it is
            // not caught by handlers that catch only Exception.
            throw new AssertionError(type);
        }
    }
}

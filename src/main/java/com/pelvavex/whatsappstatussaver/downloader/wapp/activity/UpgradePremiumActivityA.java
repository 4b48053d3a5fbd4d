/*
 * Shows the premium upgrade screen: a cached header image, a cancel button, a continue button and
 * a privacy row, all handled by onClick. onCreate must run first; it sets the content view from
 * binding, wires the three views to this activity, and gives ProductPurchaseHelper two
 * UpgradePremiumHolder listeners. It then either queries products on an existing connection or
 * starts one. Continue logs an analytics event and launches a purchase of selectedProduct only
 * when that field is set and the helper's billing client is ready.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsHolder;

import app.binding.HiltInjectableActivity;

import billing.ProductPurchaseHelper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.binding2.ActivityBinding;



import app.handlers.UpgradePremiumHolder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpgradePremiumActivityA extends HiltInjectableActivity implements View.OnClickListener {

    /**
     * Product bought by Continue; no code in this class assigns it, and while it is null Continue
     * only logs the analytics event.
     */
    public ProductDetails selectedProduct;
    public ProductPurchaseHelper productsPurchaseHelper;
    public RequestManager requestManager;
    public ActivityBinding binding;

    public UpgradePremiumActivityA() {
        super(9);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so view access before
     * binding is assigned fails at this call.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onClick(View view) {
        boolean z;
        Integer num;
        // A null view yields a null id, which matches none of the three ids below, so the tap
        // falls through to a plain return. Cancel finishes the activity, the privacy row opens
        // PrivacyPolicyActivity, and Continue runs the purchase path.
        int b1 = R.id.iv_cancel;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }

        if (num == null || num.intValue() != b1) {
            int b2 = R.id.cvContinue;
            if (num == null || num.intValue() != b2) {
                int b3 = R.id.rlPrivacy;
                if (num != null && num.intValue() == b3) {
                    startActivity(new Intent(this.getActivity(), PrivacyPolicyActivity.class));
                    return;
                }
                return;
            }
            try {
                try {
                    // The shared FirebaseAnalytics instance is created from the application
                    // context on first use; if that context is null, the throw below lands in the
                    // inner catch, so an analytics failure does not block the purchase step.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        String obj = StringsKt.trim("P_Continue").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(obj, bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                // All three conditions must hold: a selected product, a non-null billing client,
                // and isReady() returning true. Otherwise the tap does nothing, and any exception
                // from launchPurchase is dropped by the outer catch.
                if (this.selectedProduct != null) {
                    ProductPurchaseHelper productsPurchaseHelper = this.productsPurchaseHelper;
                    if (productsPurchaseHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
                        throw null;
                    }
                    BillingClient billingClient = productsPurchaseHelper.billingClient;
                    // z2 starts false, so a null billingClient is handled the same as one that is
                    // not ready.
                    boolean z2 = false;
                    if (billingClient == null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        if (billingClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        z2 = billingClient.isReady();
                    }
                    if (z2) {
                        ProductPurchaseHelper productsPurchaseHelper2 = this.productsPurchaseHelper;
                        if (productsPurchaseHelper2 != null) {
                            productsPurchaseHelper2.launchPurchase(this.getActivity(), this.selectedProduct);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
                            throw null;
                        }
                    }
                }
            } catch (Exception unused2) {
            }
        } else {
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        try {
            // A missing requestManager, a Glide failure or an OutOfMemoryError only leaves the
            // image empty, and the rest of onCreate still runs; DiskCacheStrategy.ALL keeps both
            // source and decoded data in Glide's disk cache.
            RequestManager manager = this.requestManager;
            if (manager != null) {
                ((RequestBuilder) ((RequestBuilder) manager.load(R.drawable.image_upgrade_premium).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).into(getBinding().ivPremium);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestManager");
                throw null;
            }
        } catch (Exception | OutOfMemoryError unused) {
        }
        getBinding().ivCancel.setOnClickListener(this);
        getBinding().cvContinue.setOnClickListener(this);
        getBinding().rlPrivacy.setOnClickListener(this);
        ProductPurchaseHelper productsPurchaseHelper = this.productsPurchaseHelper;
        if (productsPurchaseHelper != null) {
            // The listeners are installed before queryProducts or startConnection, so any callback
            // those calls produce reaches this activity through the holders.
            UpgradePremiumHolder upgradePremiumHolder = new UpgradePremiumHolder(this);
            UpgradePremiumHolder upgradePremiumHolder2 = new UpgradePremiumHolder(this);
            productsPurchaseHelper.purchaseListener = upgradePremiumHolder;
            productsPurchaseHelper.productsListener = upgradePremiumHolder2;
            // On an existing connection products are queried at once; otherwise only
            // startConnection is called here.
            if (productsPurchaseHelper.isConnected) {
                productsPurchaseHelper.queryProducts();
                return;
            }
            productsPurchaseHelper.startConnection();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
        throw null;
    }

}

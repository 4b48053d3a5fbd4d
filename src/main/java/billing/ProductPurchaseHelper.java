package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Collections;
import java.util.List;

/**
 * Play Billing for the splash and premium screens, with the members they call. The product ids
 * and the listeners' callbacks are not in the tree: no product is queried and no purchase is
 * granted, so the app stays unpaid.
 */
public final class ProductPurchaseHelper implements BillingClientStateListener, PurchasesUpdatedListener {
    public Object purchaseListener;
    public Object productsListener;
    public boolean isConnected;
    public BillingClient billingClient;

    public ProductPurchaseHelper(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public final void startConnection() {
        billingClient.startConnection(this);
    }

    public final void queryProducts() {
        // No product ids are known, so the products listener is told of none.
        if (productsListener instanceof app.handlers.UpgradePremiumHolder) {
            ((app.handlers.UpgradePremiumHolder) productsListener).onProductsLoaded(Collections.emptyList());
        }
    }

    public final void launchPurchase(Activity activity, ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        isConnected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (isConnected) {
            queryProducts();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        isConnected = false;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}

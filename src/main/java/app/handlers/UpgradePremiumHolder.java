package app.handlers;

import app.report.DispatchTask;

import com.android.billingclient.api.ProductDetails;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.UpgradePremiumActivityA;

import java.util.List;

/**
 * The upgrade screen's billing listener: the queried products reach the screen here.
 */
public final class UpgradePremiumHolder {
    public final UpgradePremiumActivityA activity;

    public UpgradePremiumHolder(UpgradePremiumActivityA upgradePremiumActivityA) {
        this.activity = upgradePremiumActivityA;
    }

    /** Selects the first product and shows its price on the main thread (DispatchTask kind 6). */
    public final void onProductsLoaded(List<ProductDetails> products) {
        activity.runOnUiThread(new DispatchTask(activity, 6, products.isEmpty() ? null : products.get(0)));
    }
}

package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.UpgradePremiumActivityA;

/**
 * Holds a reference to the upgrade screen activity and has no behaviour of its own.
 */
public final class UpgradePremiumHolder {
    public final UpgradePremiumActivityA activity;

    public UpgradePremiumHolder(UpgradePremiumActivityA upgradePremiumActivityA) {
        this.activity = upgradePremiumActivityA;
    }
}

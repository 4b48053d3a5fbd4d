/*
 * Runs when an ad load fails, reached from AdEventListener.onAdFailedToLoad through the loader's
 * hideCallback. It clears the owner's pending-request flag and hides the owner's ad frame.
 */
package app.ads2;

public final class AdHideCallback {
    public final int kind;
    public final Object target;

    public AdHideCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 serves a BaseAdActivity, any other kind a BaseAdFragment.
    public final void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseAdActivity baseAdActivity = (BaseAdActivity) target;
                // Clearing adRequested lets the owner's refreshAd request again.
                baseAdActivity.adRequested = false;
                // The frame is only touched while the activity is live and not being recreated.
                // Otherwise only the flag is cleared.
                if (!baseAdActivity.getActivity().isFinishing() && !baseAdActivity.getActivity().isDestroyed() && !baseAdActivity.getActivity().isChangingConfigurations()) {
                    baseAdActivity.hideAdFrame();
                    return;
                }
                return;
            default:
                BaseAdFragment baseAdFragment = (BaseAdFragment) target;
                baseAdFragment.adRequested = false;
                if (!baseAdFragment.isDetached() && !baseAdFragment.getActivityContext().isFinishing() && !baseAdFragment.getActivityContext().isDestroyed() && !baseAdFragment.getActivityContext().isChangingConfigurations()) {
                    // This goes through the static accessor because hideAdFrame is private in the
                    // fragment.
                    BaseAdFragment.accessHideAdFrame(baseAdFragment);
                    return;
                }
                return;
        }
    }
}

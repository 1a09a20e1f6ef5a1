// Stand-in for the ad SDK's callback type that the screens subclass: every event has an empty
// body, so each screen overrides only the ones it acts on.
package ad;

public class AdCallback {

    public AdCallback(int flags) {
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdFailed() {
    }

    public void onAdNotReady() {
    }

    public void onAdUnavailable() {
    }
}

// Stand-in for Google Mobile Ads internals: a timeline period (window index, ad state, duration,
// uid).
package app.ads.core;

public class TimelinePeriod {
    public int windowIndex;
    public final AdState adState = new AdState();
    public long durationUs;
    public Object uid;

    public static class AdState {
        public AdGroup adGroup(int index) {
            return new AdGroup();
        }
    }

    public static class AdGroup {
        public int adCount;

        /**
         * Always 0 here; the player's ad group returns an index after lastPlayedAdIndex.
         */
        public int nextAdIndexToPlay(int lastPlayedAdIndex) {
            return 0;
        }
    }

    public long adDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        return 0L;
    }

    public long adGroupTimeUs(int adGroupIndex) {
        return 0L;
    }

    public boolean isServerSideInsertedAdGroup(int adGroupIndex) {
        return false;
    }

    public long adResumePositionUs() {
        return 0L;
    }

    public int firstAdIndexToPlay(int adGroupIndex) {
        return 0;
    }
}

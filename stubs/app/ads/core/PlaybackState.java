// Stand-in for Google Mobile Ads internals: the player's playback state.
package app.ads.core;

public class PlaybackState {
    public boolean playWhenReady;
    public EventContext timeline;
    public PeriodId periodId;
    public long requestedContentPositionUs;
    public long positionUs;
}

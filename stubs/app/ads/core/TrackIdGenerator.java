// Stand-in for Google Mobile Ads internals: the track id generator.
package app.ads.core;

public class TrackIdGenerator {
    public void generateNewId() {
    }

    public String getFormatId() {
        return null;
    }

    public int getTrackId() {
        return 0;
    }
}

/*
 * Ranks tracks for selection: isDefault is bit 0x1 of the format flags, isSelected is
 * FormatSupport.isSupported(support, false), and compareTo compares isSelected first, looking at
 * isDefault only when the two isSelected values are equal.
 */
package app.ads.core;

public final class TrackPriority implements Comparable<TrackPriority> {
    public final boolean isDefault;

    public final boolean isSelected;

    public TrackPriority(Format format, int support) {
        boolean isDefaultTrack;
        boolean supported = true;
        if ((format.flags & 0x1) != 0) {
            isDefaultTrack = true;
        } else {
            isDefaultTrack = false;
        }
        this.isDefault = isDefaultTrack;
        isDefaultTrack = supported;
        if (!FormatSupport.isSupported(support, false))
            isDefaultTrack = false;
        this.isSelected = isDefaultTrack;
    }

    @Override
    public final int compareTo(TrackPriority other) {
        return ComparisonChain.START.compare(this.isSelected, other.isSelected).compare(this.isDefault, other.isDefault).result();
    }
}

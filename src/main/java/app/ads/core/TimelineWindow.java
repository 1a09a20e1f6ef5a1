/*
 * Mutable description of one playback window: media item, uid, live configuration, seek and
 * dynamic flags, default position and a period index range. Instances start with the placeholder
 * uid and media item and are filled by set, which overwrites every compared field and keeps isLive
 * consistent with liveConfiguration. equals and hashCode cover the same fields in the same order.
 * A placeholder media item, built once in the static block, stands in wherever no media item is
 * given.
 */
package app.ads.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.ImmutableMap;
import com.google.android.gms.internal.ads.RegularImmutableList;
import com.google.android.gms.internal.ads.RegularImmutableMap;

import java.util.Collections;
import java.util.List;

public final class TimelineWindow {
    public boolean isSeekable;
    public boolean isPlaceholder;
    public boolean isDynamic;
    public int firstPeriodIndex;
    @Nullable
    public LiveConfiguration liveConfiguration;
    /**
     * set resets this, presentationStartTimeMs and elapsedRealtimeEpochOffsetMs to
     * -9223372036854775807.
     */
    public long windowStartTimeMs;
    public long presentationStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public Object uid;
    public MediaItem mediaItem;

    public long defaultPositionUs;
    @Deprecated
    public boolean isLive;
    public int lastPeriodIndex;

    /**
     * Compared by identity, so two windows that were never set share this uid and match on it.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public static final MediaItem PLACEHOLDER_MEDIA_ITEM;

    /**
     * Every other field keeps its Java default until set is called.
     */
    public TimelineWindow() {
        this.uid = PLACEHOLDER_UID;
        this.mediaItem = PLACEHOLDER_MEDIA_ITEM;
    }

    public final boolean isLive() {
        // The isLive field must match whether liveConfiguration is present. set() assigns both
        // together, so writing only one field directly breaks this check.
        Assertions.checkState(this.isLive == (this.liveConfiguration != null));
        // The result depends only on liveConfiguration; the isLive field serves only the assertion
        // above.
        if (this.liveConfiguration != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        // Requires the exact same class, so an instance of any other class is never equal.
        if (other != null && TimelineWindow.class.equals(other.getClass())) {
            // The isLive field is not compared here and is not hashed below, and equals and hashCode
            // must keep covering the same fields.
            if (SdkUtil.equal(this.uid, ((TimelineWindow) other).uid) && SdkUtil.equal(this.mediaItem, ((TimelineWindow) other).mediaItem) && SdkUtil.equal(null, null) && SdkUtil.equal(this.liveConfiguration, ((TimelineWindow) other).liveConfiguration) && this.presentationStartTimeMs == ((TimelineWindow) other).presentationStartTimeMs && this.windowStartTimeMs == ((TimelineWindow) other).windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == ((TimelineWindow) other).elapsedRealtimeEpochOffsetMs && this.isSeekable == ((TimelineWindow) other).isSeekable && this.isDynamic == ((TimelineWindow) other).isDynamic && this.isPlaceholder == ((TimelineWindow) other).isPlaceholder && this.defaultPositionUs == ((TimelineWindow) other).defaultPositionUs && this.firstPeriodIndex == ((TimelineWindow) other).firstPeriodIndex && this.lastPeriodIndex == ((TimelineWindow) other).lastPeriodIndex)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // uid and mediaItem are dereferenced, so uid must not be null; mediaItem never is after
        // the constructor or set.
        int uidHash = (this.uid.hashCode() + 217) * 31;
        int itemHash = (this.mediaItem.hashCode() + uidHash) * 961;
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        int liveHash = liveConfiguration == null ? 0 : liveConfiguration.hashCode();
        // Each long folds its high and low halves with XOR into an int, the same way Long.hashCode
        // does.
        int presentationHash = (int)(this.presentationStartTimeMs ^ this.presentationStartTimeMs >>> 32);
        int windowStartHash = (int)(this.windowStartTimeMs ^ this.windowStartTimeMs >>> 32);
        int offsetHash = (int)(this.elapsedRealtimeEpochOffsetMs ^ this.elapsedRealtimeEpochOffsetMs >>> 32);
        int seekable = this.isSeekable ? 1 : 0;
        int dynamic = this.isDynamic ? 1 : 0;
        int placeholder = this.isPlaceholder ? 1 : 0;
        int positionHash = (int)(this.defaultPositionUs ^ this.defaultPositionUs >>> 32);
        // Fields are folded in equals order with multiplier 31; 961 is 31 * 31, a step in which
        // nothing is added.
        return ((((((((((itemHash + liveHash) * 31 + presentationHash) * 31 + windowStartHash) * 31 + offsetHash) * 31 + seekable) * 31 + dynamic) * 31 + placeholder) * 961 + positionHash) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
    }

    /**
     * Reusing a window through set carries nothing over from its previous contents, and a null
     * mediaItem becomes the placeholder.
     */
    public final TimelineWindow set(Object uid, @Nullable MediaItem mediaItem, boolean isSeekable, boolean isDynamic, @Nullable LiveConfiguration liveConfiguration, long defaultPositionUs) {
        this.uid = uid;
        if (mediaItem == null)
            mediaItem = PLACEHOLDER_MEDIA_ITEM;
        this.mediaItem = mediaItem;
        // Callers cannot supply these three times; set always resets them.
        this.presentationStartTimeMs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        boolean live = false;
        if (liveConfiguration != null)
            live = true;
        this.isLive = live;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        // Period indices restart at 0 and isPlaceholder is cleared on every set.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.isPlaceholder = false;
        return this;
    }

    static {
        ImmutableMap<Object, Object> emptyMap;
        ValueIterator<Object> emptyIterator;
        ImmutableList<Object> emptyList;
        emptyMap = RegularImmutableMap.EMPTY;
        emptyIterator = ImmutableList.EMPTY_ITERATOR;
        emptyList = RegularImmutableList.EMPTY;
        List streamKeys = Collections.emptyList();
        List subtitles = Collections.emptyList();
        // The placeholder item uses an empty Uri with empty stream key and subtitle lists, plus a
        // default LiveConfiguration.
        Uri uri = Uri.EMPTY;
        LocalConfiguration localConfiguration;
        if (uri != null) {
            localConfiguration = new LocalConfiguration(uri, streamKeys, subtitles);
        } else {
            localConfiguration = null;
        }
        // Created once, so every window without its own media item shares this single instance.
        PLACEHOLDER_MEDIA_ITEM = new MediaItem("com.google.android.exoplayer2.Timeline", new Tag(), localConfiguration, new LiveConfiguration(), Factory.DEFAULT);
    }
}

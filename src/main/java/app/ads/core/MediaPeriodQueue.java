/*
 * Keeps a linked queue of media period holders joined by next: playing period at the front,
 * reading period somewhere behind it, loading period at the tail, with periodCount tracking the
 * length. The caller checks shouldLoadNextPeriod, builds a PeriodInfo with nextPeriodInfo and
 * appends it with enqueuePeriod; advanceReadingPeriod and advancePlayingPeriod move the front
 * pointers, and removeAfter, clear, revalidateQueue and updateQueuedPeriods drop periods that no
 * longer fit the timeline. All timeline lookups write into the shared scratchPeriod and
 * scratchWindow, so their contents hold only until the next lookup. Each method that links or
 * unlinks holders ends by posting a snapshot through notifyQueueUpdated.
 */
package app.ads.core;

import android.os.Handler;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.AnalyticsCollector;
import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.MediaPeriod;
import com.google.android.gms.internal.ads.MediaPeriodHolder;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.j0_2;

import java.util.Objects;

public final class MediaPeriodQueue {
  @Nullable
  public final AnalyticsCollector analyticsCollector;
  public final Handler handler;
  /**
   * Sequence number handed to a window not yet in the queue; each use takes the current value and
   * increments it by one.
   */
  public long nextWindowSequenceNumber;
  /**
   * Uid and sequence number of the front period remembered once the queue empties, through clear
   * or by advancing past the last period, so resolvePeriodId can give the same window its old
   * sequence number; enqueuePeriod resets the uid to null.
   */
  @Nullable
  public Object oldFrontPeriodUid;
  public long oldFrontPeriodWindowSequenceNumber;
  @Nullable
  public MediaPeriodHolder loadingPeriod;
  @Nullable
  public MediaPeriodHolder readingPeriod;

  /**
   * Reused output object for timeline period lookups; each lookup overwrites it, so read it right
   * after the call that filled it.
   */
  public final TimelinePeriod scratchPeriod;

  public int repeatMode;

  public boolean shuffleModeEnabled;

  /**
   * Number of linked holders; enqueuePeriod increments it, and advancePlayingPeriod, removeAfter
   * and clear bring it down.
   */
  public int periodCount;

  public final TimelineWindow scratchWindow;

  @Nullable
  public MediaPeriodHolder playingPeriod;

  public MediaPeriodQueue(@Nullable AnalyticsCollector analyticsCollector, Handler handler) {
    this.analyticsCollector = analyticsCollector;
    this.handler = handler;
    scratchPeriod = new TimelinePeriod();
    scratchWindow = new TimelineWindow();
  }

  /**
   * True only for a content period with no ad group ahead whose period index equals the last
   * period index of its window.
   */
  public final boolean isLastInWindow(EventContext timeline, PeriodId periodId) {
    if (!isLastInPeriod(periodId)) {
      return false;
    }

    int windowIndex = timeline.periodByUid(periodId.periodUid, scratchPeriod).windowIndex;
    int periodIndex = timeline.indexOfPeriod(periodId.periodUid);
    TimelineWindow window = timeline.window(windowIndex, scratchWindow, 0L);

    return window.lastPeriodIndex == periodIndex;
  }

  /**
   * A period ends the timeline only when its window is not dynamic, no next period exists under
   * the current repeat and shuffle modes, and it has no ad group ahead.
   */
  public final boolean isLastInTimeline(EventContext timeline, PeriodId periodId, boolean lastInPeriod) {
    int periodIndex = timeline.indexOfPeriod(periodId.periodUid);
    return !timeline.window(timeline.period(periodIndex, scratchPeriod, false).windowIndex, scratchWindow, 0L).isDynamic
        && timeline.nextPeriodIndex(periodIndex, scratchPeriod, scratchWindow, repeatMode, shuffleModeEnabled) == -1
        && lastInPeriod;
  }

  /**
   * Fills scratchPeriod for the period and throws NullPointerException for a missing ad group.
   * Always returns 0.
   */
  public final long adGroupOffset(EventContext timeline, Object periodUid, int adGroupIndex) {
    timeline.periodByUid(periodUid, scratchPeriod);
    Objects.requireNonNull(scratchPeriod.adState.adGroup(adGroupIndex));
    Objects.requireNonNull(scratchPeriod.adState.adGroup(adGroupIndex));
    return 0L;
  }

  /**
   * Stores the mode, then checks the queued periods against the new period order; false means the
   * reading period was among those removed.
   */
  public final boolean updateRepeatMode(EventContext timeline, int repeatMode) {
    this.repeatMode = repeatMode;
    return revalidateQueue(timeline);
  }

  public final boolean updateShuffleMode(EventContext timeline, boolean shuffleModeEnabled) {
    this.shuffleModeEnabled = shuffleModeEnabled;
    return revalidateQueue(timeline);
  }

  public final void reevaluateBuffer(long rendererPositionUs) {
    MediaPeriodHolder loading = loadingPeriod;
    if (loading != null) {
      Assertions.checkState(loading.p());
      // The renderer position is converted into the period's own time by subtracting
      // rendererOffset: renderer at 7,000,000 with offset 2,000,000 passes 5,000,000.
      if (loading.d)
        loading.mediaPeriod.b(rendererPositionUs - loading.rendererOffset);
    }
  }

  /**
   * An empty queue always asks for a period. Otherwise loading continues only while the loading
   * period is not final, isFullyBuffered() holds and its duration is known, up to 100 queued
   * periods.
   */
  public final boolean shouldLoadNextPeriod() {
    MediaPeriodHolder loading = loadingPeriod;
    boolean shouldLoad = true;
    if (loading != null) {
      // -9223372036854775807L marks an unknown duration
      if (!loading.info.finalPeriod && loading.isFullyBuffered() && loadingPeriod.info.durationUs != -9223372036854775807L) {
        if (periodCount >= 100) {
          return false;
        }
      } else {
        shouldLoad = false;
      }
    }
    return shouldLoad;
  }

  /**
   * An empty queue starts from the playback state's period id and positions; otherwise the info
   * follows on from the loading period, and null means nothing can follow yet.
   */
  @Nullable
  public final PeriodInfo nextPeriodInfo(long rendererPositionUs, PlaybackState state) {
    MediaPeriodHolder loading = loadingPeriod;
    return loading == null
        ? firstPeriodInfo(state.timeline, state.periodId, state.requestedContentPositionUs, state.positionUs)
        : followingPeriodInfo(state.timeline, loading, rendererPositionUs);
  }

  /**
   * The checkState fails unless a reading period with a successor exists; only the reading pointer
   * moves.
   */
  public final MediaPeriodHolder advanceReadingPeriod() {
    MediaPeriodHolder reading = readingPeriod;
    Assertions.checkState(reading != null && reading.next != null);
    readingPeriod = readingPeriod.next;
    notifyQueueUpdated();
    return readingPeriod;
  }

  /**
   * Releases the playing period and moves the front to its successor, moving the reading pointer
   * with it when that pointed at the released holder; returns the new playing period, or null if
   * the queue was or becomes empty.
   */
  @Nullable
  public final MediaPeriodHolder advancePlayingPeriod() {
    MediaPeriodHolder playing = playingPeriod;
    if (playing == null) {
      return null;
    }
    if (playing == readingPeriod) {
      readingPeriod = playing.next;
    }
    playing.release();
    // When the last holder goes, the loading pointer is cleared and the released front's uid and
    // sequence number are remembered; playingPeriod still points at it here, so these reads are
    // valid.
    if (--periodCount == 0) {
      loadingPeriod = null;
      MediaPeriodHolder front = playingPeriod;
      oldFrontPeriodUid = front.uid;
      oldFrontPeriodWindowSequenceNumber = front.info.id.windowSequenceNumber;
    }
    playingPeriod = playingPeriod.next;
    notifyQueueUpdated();
    return playingPeriod;
  }

  /**
   * Makes the given holder the tail: every holder after it is released and subtracted from
   * periodCount, and if the reading period was among them, reading falls back to the playing
   * period and true is returned. A holder that already is the loading period returns false at
   * once, with no notification.
   */
  public final boolean removeAfter(MediaPeriodHolder period) {
    boolean readingRemoved = false;
    Assertions.checkState(period != null);
    if (period.equals(loadingPeriod)) {
      return false;
    }
    loadingPeriod = period;
    while (true) {
      period = period.next;
      if (period == null) {
        break;
      }
      if (period == readingPeriod) {
        readingPeriod = playingPeriod;
        readingRemoved = true;
      }
      period.release();
      periodCount--;
    }
    MediaPeriodHolder loading = loadingPeriod;
    // Cutting next is bracketed by o() and n(), as is the relinking in enqueuePeriod.
    if (loading.next != null) {
      loading.o();
      loading.next = null;
      loading.n();
    }
    notifyQueueUpdated();
    return readingRemoved;
  }

  /**
   * An empty queue returns at once without notifying; otherwise the front's uid and sequence
   * number are remembered before every holder is released and all pointers and the count are
   * reset.
   */
  public final void clear() {
    if (periodCount == 0) {
      return;
    }
    MediaPeriodHolder period = playingPeriod;
    Assertions.checkStateNotNull(period);
    oldFrontPeriodUid = period.uid;
    oldFrontPeriodWindowSequenceNumber = period.info.id.windowSequenceNumber;
    for (; period != null; period = period.next) {
      period.release();
    }
    playingPeriod = null;
    loadingPeriod = null;
    readingPeriod = null;
    periodCount = 0;
    notifyQueueUpdated();
  }

  /**
   * Walks from the playing period and recomputes each info: the front through refreshPeriodInfo,
   * each later one from its predecessor. A later holder whose new info is null, starts elsewhere
   * or has another id is cut off along with the rest. Returns false when the reading period was
   * removed, or when the reading period's duration changed and the renderer has already read to
   * its new end or maxRendererReadPositionUs is Long.MIN_VALUE.
   */
  public final boolean updateQueuedPeriods(EventContext timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
    MediaPeriodHolder period = playingPeriod;
    MediaPeriodHolder previous = null;
    MediaPeriodHolder next;
    for (; period != null; period = next) {
      PeriodInfo oldInfo = period.info;
      PeriodInfo newInfo;
      if (previous == null) {
        newInfo = refreshPeriodInfo(timeline, oldInfo);
      } else {
        newInfo = followingPeriodInfo(timeline, previous, rendererPositionUs);
        if (newInfo == null) {
          return !removeAfter(previous);
        }
        if (oldInfo.startPositionUs != newInfo.startPositionUs || !oldInfo.id.equals(newInfo.id)) {
          return !removeAfter(previous);
        }
      }
      // The new info is adopted but keeps the old requested content position.
      period.info = newInfo.withRequestedContentPosition(oldInfo.requestedContentPositionUs);
      long oldDurationUs = oldInfo.durationUs;
      long newDurationUs = newInfo.durationUs;
      // Only a duration that was known and has changed cuts the queue; an unknown duration that
      // becomes known keeps the following holders.
      if (oldDurationUs != -9223372036854775807L && oldDurationUs != newDurationUs) {
        period.m();
        long durationUs = newInfo.durationUs;
        // An unknown duration means an unbounded end. Duration 10,000,000 plus rendererOffset
        // 2,000,000 gives 12,000,000.
        long endPositionUs = durationUs == -9223372036854775807L ? Long.MAX_VALUE : durationUs + period.rendererOffset;
        int readingBeyondEnd;
        if (period == readingPeriod) {
          Objects.requireNonNull(period.info);
          if (maxRendererReadPositionUs == Long.MIN_VALUE || maxRendererReadPositionUs >= endPositionUs) {
            readingBeyondEnd = 1;
          } else {
            readingBeyondEnd = 0;
          }
        } else {
          readingBeyondEnd = 0;
        }
        return !removeAfter(period) && readingBeyondEnd == 0;
      }
      next = period.next;
      previous = period;
    }
    return true;
  }

  /**
   * Rebuilds the info for the same id, start and requested positions, recomputing the
   * last-in-period, last-in-window and final flags against the current timeline and modes.
   */
  public final PeriodInfo refreshPeriodInfo(EventContext timeline, PeriodInfo info) {
    PeriodId key = info.id;
    boolean lastInPeriod = isLastInPeriod(key);
    boolean lastInWindow = isLastInWindow(timeline, key);
    boolean finalPeriod = isLastInTimeline(timeline, key, lastInPeriod);
    timeline.periodByUid(info.id.periodUid, scratchPeriod);
    int nextAdGroupIndex;
    long endPositionUs;
    if (!key.isAd() && (nextAdGroupIndex = key.nextAdGroupIndex) != -1) {
      scratchPeriod.adGroupTimeUs(nextAdGroupIndex);
      endPositionUs = 0L;
    } else {
      endPositionUs = -9223372036854775807L;
    }
    // Ads take the ad's own duration; content takes endPositionUs when that is known and the whole
    // period's duration otherwise.
    long durationUs = key.isAd()
        ? scratchPeriod.adDurationUs(key.adGroupIndex, key.adIndexInAdGroup)
        : endPositionUs != -9223372036854775807L ? endPositionUs : scratchPeriod.durationUs;
    if (key.isAd()) {
      scratchPeriod.isServerSideInsertedAdGroup(key.adGroupIndex);
    } else {
      int adGroupIndex = key.nextAdGroupIndex;
      if (adGroupIndex != -1) {
        scratchPeriod.isServerSideInsertedAdGroup(adGroupIndex);
      }
    }
    return new PeriodInfo(key, info.startPositionUs, info.requestedContentPositionUs, endPositionUs, durationUs, false, lastInPeriod, lastInWindow, finalPeriod);
  }

  /**
   * Chooses the window sequence number for a content period id: the remembered front's number if
   * its period sits in the same window, else the number of a queued holder with the same uid, else
   * of a queued holder in that window, else a fresh number.
   */
  public final PeriodId resolvePeriodId(EventContext timeline, Object periodUid, long positionUs) {
    int windowIndex = timeline.periodByUid(periodUid, scratchPeriod).windowIndex;
    Object oldUid = oldFrontPeriodUid;
    int oldIndex;
    long windowSequenceNumber;
    if (oldUid != null && (oldIndex = timeline.indexOfPeriod(oldUid)) != -1
        && timeline.period(oldIndex, scratchPeriod, false).windowIndex == windowIndex) {
      windowSequenceNumber = oldFrontPeriodWindowSequenceNumber;
    } else {
      MediaPeriodHolder period = playingPeriod;
      search: while (true) {
        if (period == null) {
          // No queued period with this uid: look for one in the same window
          for (MediaPeriodHolder candidate = playingPeriod; candidate != null; candidate = candidate.next) {
            int candidateIndex = timeline.indexOfPeriod(candidate.uid);
            if (candidateIndex != -1 && timeline.period(candidateIndex, scratchPeriod, false).windowIndex == windowIndex) {
              windowSequenceNumber = candidate.info.id.windowSequenceNumber;
              break search;
            }
          }
          windowSequenceNumber = nextWindowSequenceNumber;
          // With nextWindowSequenceNumber 4 this period gets 4 and the next one 5. On an empty
          // queue it also becomes the remembered front.
          nextWindowSequenceNumber = 1L + windowSequenceNumber;
          if (playingPeriod == null) {
            oldFrontPeriodUid = periodUid;
            oldFrontPeriodWindowSequenceNumber = windowSequenceNumber;
          }
          break;
        }
        if (period.uid.equals(periodUid)) {
          windowSequenceNumber = period.info.id.windowSequenceNumber;
          break;
        }
        period = period.next;
      }
    }
    timeline.periodByUid(periodUid, scratchPeriod);
    Objects.requireNonNull(scratchPeriod);
    return new PeriodId(periodUid, windowSequenceNumber, -1);
  }

  /**
   * The first period's offset is 0, or an ad's requested content position when that is known.
   * Later offsets are the previous rendererOffset plus its duration minus the new start. For
   * example, rendererOffset 1,000,000, duration 5,000,000 and start 0 give 6,000,000.
   */
  public final MediaPeriodHolder enqueuePeriod(j0_2[] renderers, SelectionEngine selector, LoadAllocator allocator, SourceList sources, PeriodInfo info, ev periodListener) {
    long rendererOffset;
    MediaPeriodHolder loading = loadingPeriod;
    if (loading == null) {
      if (info.id.isAd()) {
        rendererOffset = info.requestedContentPositionUs;
        if (rendererOffset == -9223372036854775807L)
          rendererOffset = 0L;
      } else {
        rendererOffset = 0L;
      }
    } else {
      rendererOffset = loading.rendererOffset + loading.info.durationUs - info.startPositionUs;
    }

    MediaPeriodHolder newPeriod = new MediaPeriodHolder(renderers, rendererOffset, selector, allocator, sources, info, periodListener);

    // The new holder is linked after the old tail; on an empty queue it becomes the playing and
    // the reading period as well.
    MediaPeriodHolder previous = loadingPeriod;
    if (previous != null) {
      if (newPeriod != previous.next) {
        previous.o();
        previous.next = newPeriod;
        previous.n();
      }
    } else {
      playingPeriod = newPeriod;
      readingPeriod = newPeriod;
    }

    // Once the queue holds a holder again, the remembered front no longer applies.
    oldFrontPeriodUid = null;
    loadingPeriod = newPeriod;
    periodCount++;
    notifyQueueUpdated();
    return newPeriod;
  }

  /**
   * Snapshots the ids from the playing to the loading period plus the reading period's id, null
   * when there is none, and posts them, so receivers see the change later on the handler's thread,
   * not within this call.
   */
  public final void notifyQueueUpdated() {
    PeriodIdListBuilder builder = ImmutableList.builder();
    for (MediaPeriodHolder period = playingPeriod; period != null; period = period.next) {
      builder.add(period.info.id);
    }
    MediaPeriodHolder reading = readingPeriod;
    PeriodId readingId = reading == null ? null : reading.info.id;
    handler.post(new QueueUpdateTask(this, builder, readingId));
  }

  /**
   * Walks the queue in step with the timeline's next-period order under the current modes,
   * skipping holders within one timeline period up to the one marked lastInPeriod. At the first
   * mismatch, or when either side runs out, everything after is removed and the kept tail's info
   * is refreshed because its last and final flags may change. An empty queue returns true.
   */
  public final boolean revalidateQueue(EventContext timeline) {
    MediaPeriodHolder period = playingPeriod;
    if (period == null)
      return true;

    int periodIndex = timeline.indexOfPeriod(period.uid);
    while (true) {
      periodIndex = timeline.nextPeriodIndex(periodIndex, scratchPeriod, scratchWindow, repeatMode, shuffleModeEnabled);
      MediaPeriodHolder next;
      while (true) {
        next = period.next;
        if (next == null || period.info.lastInPeriod) {
          break;
        }
        period = next;
      }
      if (periodIndex == -1 || next == null || timeline.indexOfPeriod(next.uid) != periodIndex) {
        boolean readingRemoved = removeAfter(period);
        period.info = refreshPeriodInfo(timeline, period.info);
        return !readingRemoved;
      }
      period = next;
    }
  }

  /**
   * Derives the info for the holder after the given one. At the end of a timeline period it moves
   * to the next period index, or returns null when there is none. Inside a period, an ad is
   * followed by the next ad of its group or by the content after it, and content by the first ad
   * to play in its next group.
   */
  @Nullable
  public final PeriodInfo followingPeriodInfo(EventContext timeline, MediaPeriodHolder period, long rendererPositionUs) {
    PeriodInfo info = period.info;
    // Time still buffered ahead of the renderer. rendererOffset 0, duration 8,000,000 and renderer
    // at 3,000,000 give 5,000,000, clamped at 0 where it is used.
    long bufferedDurationUs = period.rendererOffset + info.durationUs - rendererPositionUs;
    if (info.lastInPeriod) {
      int nextPeriodIndex = timeline.nextPeriodIndex(timeline.indexOfPeriod(info.id.periodUid), scratchPeriod, scratchWindow, repeatMode, shuffleModeEnabled);
      if (nextPeriodIndex == -1) {
        return null;
      }
      int windowIndex = timeline.period(nextPeriodIndex, scratchPeriod, true).windowIndex;
      Object nextUid = scratchPeriod.uid;
      long windowSequenceNumber = info.id.windowSequenceNumber;
      long contentPositionUs;
      long startPositionUs;
      // At the first period of a window, the start is the window's default position projected
      // ahead by the buffered time, and the sequence number is reused from the queued successor
      // when its uid matches, otherwise freshly taken.
      if (timeline.window(windowIndex, scratchWindow, 0L).firstPeriodIndex == nextPeriodIndex) {
        Pair pair = timeline.periodPosition(scratchWindow, scratchPeriod, windowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
        if (pair == null) {
          return null;
        }
        nextUid = pair.first;
        startPositionUs = (Long) pair.second;
        MediaPeriodHolder next = period.next;
        if (next != null && next.uid.equals(nextUid)) {
          windowSequenceNumber = next.info.id.windowSequenceNumber;
        } else {
          windowSequenceNumber = nextWindowSequenceNumber;
          nextWindowSequenceNumber = 1L + windowSequenceNumber;
        }
        contentPositionUs = -9223372036854775807L;
      } else {
        // A later period of the same window starts at 0 and keeps the current sequence number.
        startPositionUs = 0L;
        contentPositionUs = 0L;
      }
      timeline.periodByUid(nextUid, scratchPeriod);
      Objects.requireNonNull(scratchPeriod);
      timeline.periodByUid(nextUid, scratchPeriod);
      return contentPeriodInfo(timeline, nextUid, startPositionUs, contentPositionUs, windowSequenceNumber);
    }

    PeriodKey id = info.id;
    timeline.periodByUid(id.periodUid, scratchPeriod);
    if (id.isAd()) {
      int adGroupIndex = id.adGroupIndex;
      // With adCount -1 no following period can be chosen, so null is returned.
      if (scratchPeriod.adState.adGroup(adGroupIndex).adCount == -1) {
        return null;
      }
      int adIndexInAdGroup = id.adIndexInAdGroup;
      int nextAdIndex = scratchPeriod.adState.adGroup(adGroupIndex).nextAdIndexToPlay(adIndexInAdGroup);
      if (nextAdIndex < scratchPeriod.adState.adGroup(adGroupIndex).adCount) {
        return adPeriodInfo(timeline, id.periodUid, adGroupIndex, nextAdIndex, info.requestedContentPositionUs, id.windowSequenceNumber);
      }
      // After the group's last ad, content resumes at the requested content position or, when that
      // is unknown, at the window's default position projected by the buffered time, clamped at 0.
      long contentPositionUs = info.requestedContentPositionUs;
      if (contentPositionUs == -9223372036854775807L) {
        Pair pair = timeline.periodPosition(scratchWindow, scratchPeriod, scratchPeriod.windowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
        if (pair == null) {
          return null;
        }
        contentPositionUs = (Long) pair.second;
      }
      adGroupOffset(timeline, id.periodUid, id.adGroupIndex);
      return contentPeriodInfo(timeline, id.periodUid, Math.max(0L, contentPositionUs), info.requestedContentPositionUs, id.windowSequenceNumber);
    }
    int firstAdIndex = scratchPeriod.firstAdIndexToPlay(id.nextAdGroupIndex);
    int nextAdGroupIndex = id.nextAdGroupIndex;
    // When the next group has no ad left to play, content continues from 0 with the old duration
    // as requested position; otherwise that group's first ad to play comes next.
    if (firstAdIndex == scratchPeriod.adState.adGroup(nextAdGroupIndex).adCount) {
      adGroupOffset(timeline, id.periodUid, id.nextAdGroupIndex);
      return contentPeriodInfo(timeline, id.periodUid, 0L, info.durationUs, id.windowSequenceNumber);
    }
    return adPeriodInfo(timeline, id.periodUid, id.nextAdGroupIndex, firstAdIndex, info.durationUs, id.windowSequenceNumber);
  }

  @Nullable
  public final PeriodInfo firstPeriodInfo(EventContext timeline, PeriodId id, long requestedContentPositionUs, long startPositionUs) {
    timeline.periodByUid(id.periodUid, scratchPeriod);
    if (id.isAd()) {
      return adPeriodInfo(timeline, id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, requestedContentPositionUs, id.windowSequenceNumber);
    }
    return contentPeriodInfo(timeline, id.periodUid, startPositionUs, requestedContentPositionUs, id.windowSequenceNumber);
  }

  /**
   * An ad's info has an unknown end position and is not marked last in period, last in window or
   * final.
   */
  public final PeriodInfo adPeriodInfo(EventContext timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
    PeriodId id = new PeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    long durationUs = timeline.periodByUid(periodUid, scratchPeriod).adDurationUs(adGroupIndex, adIndexInAdGroup);
    if (adIndexInAdGroup == scratchPeriod.adState.adGroup(adGroupIndex).nextAdIndexToPlay(-1)) {
      scratchPeriod.adResumePositionUs();
    }
    Objects.requireNonNull(scratchPeriod.adState.adGroup(adGroupIndex));
    long startPositionUs = durationUs != -9223372036854775807L && durationUs <= 0L ? Math.max(0L, -1L + durationUs) : 0L;
    return new PeriodInfo(id, startPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, false, false, false);
  }

  public final PeriodInfo contentPeriodInfo(EventContext timeline, Object periodUid, long startPositionUs, long requestedContentPositionUs, long windowSequenceNumber) {
    timeline.periodByUid(periodUid, scratchPeriod);
    Objects.requireNonNull(scratchPeriod);
    PeriodId id = new PeriodId(periodUid, windowSequenceNumber, -1);
    boolean lastInPeriod = isLastInPeriod(id);
    boolean lastInWindow = isLastInWindow(timeline, id);
    boolean finalPeriod = isLastInTimeline(timeline, id, lastInPeriod);
    long durationUs = scratchPeriod.durationUs;
    // A start at or past a known duration is pulled back to one unit before the end: duration
    // 10,000,000 and start 12,000,000 give 9,999,999.
    long clippedStartPositionUs = durationUs != -9223372036854775807L && startPositionUs >= durationUs ? Math.max(0L, -1L + durationUs) : startPositionUs;
    return new PeriodInfo(id, clippedStartPositionUs, requestedContentPositionUs, -9223372036854775807L, durationUs, false, lastInPeriod, lastInWindow, finalPeriod);
  }

  /**
   * Content with no ad group ahead is the last holder within its timeline period.
   */
  public static final boolean isLastInPeriod(PeriodId id) {
    return !id.isAd() && id.nextAdGroupIndex == -1;
  }

  public final boolean isLoading(MediaPeriod mediaPeriod) {
    MediaPeriodHolder loading = loadingPeriod;
    return loading != null && loading.mediaPeriod == mediaPeriod;
  }

  @Nullable
  public final MediaPeriodHolder getLoadingPeriod() {
    return loadingPeriod;
  }

  @Nullable
  public final MediaPeriodHolder getPlayingPeriod() {
    return playingPeriod;
  }

  @Nullable
  public final MediaPeriodHolder getReadingPeriod() {
    return readingPeriod;
  }
}

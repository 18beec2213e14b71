package unnamed;

import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzgxp;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;

/**
 * Manages the queue of the player's media periods.
 */
public final class MediaPeriodQueue {

  public final ListenerList listenerList;

  /**
   * This stays null until a resolve finds a match; it is reset to null when no match is found.
   */
  public FieldDescriptor2 playingPeriodId;
  /**
   * The first period of the most recently set non-empty queue.
   */
  public FieldDescriptor2 firstPeriodId;
  /**
   * The preload period for which media will start loading.
   */
  public FieldDescriptor2 preloadPeriodId;

  public zzgxm periods;
  public zzgxp timelineByPeriod;

  public MediaPeriodQueue(ListenerList listenerList) {
    this.listenerList = listenerList;
    periods = zzgxm.zzi();
    timelineByPeriod = zzgxp.zza();
  }

  /**
   * Get the period id of the currently playing item in the player.
   *
   * @return The {@link FieldDescriptor2} of the currently playing period, null
   *     if there is no current period.
   */
  public FieldDescriptor2 getPlayingPeriodId() {
    return playingPeriodId;
  }

  /**
   * Returns the first period id of the most recently set non-empty queue.
   *
   * @return The first {@link FieldDescriptor2}, or null if no queue was set yet.
   */
  public FieldDescriptor2 getFirstPeriodId() {
    return firstPeriodId;
  }


  /** Returns the preload period, or null if none was set. */
  public FieldDescriptor2 getPreloadPeriodId() {
    return preloadPeriodId;
  }

  /**
   * Returns the last period in the queue or null if it is empty.
   *
   * @return The {@link FieldDescriptor2} of the last period, or null if the queue is
   *     empty.
   */
  public FieldDescriptor2 getLastPeriodId() {
    // An empty queue returns null here, so the lookup below reads the element at size - 1.
    if (this.periods.isEmpty()) {
      return null;
    }
    zzgxm periods = this.periods;
    Object last;
    if (periods != null) {
      if (periods.isEmpty()) {
        IterableHelpers.noSuchElement();
        return null;
      }
      last = periods.get(periods.size() - 1);
    } else if (periods instanceof SortedSet) {
      last = ((SortedSet) periods).last();
    } else {
      Iterator iterator = periods.iterator();
      do {
        last = iterator.next();
      } while (iterator.hasNext());
    }
    return (FieldDescriptor2) last;
  }

  /**
   * Returns the {@link Timeline} of the period with the given id.
   *
   * @param periodId The {@link FieldDescriptor2} of the period.
   * @return The timeline of the corresponding period.
   */
  public Timeline getTimeline(FieldDescriptor2 periodId) {
    return (Timeline) timelineByPeriod.get(periodId);
  }

  /**
   * Updates the period id of the currently playing mediaPeriod.
   *
   * @param playbackInfo The current playback info.
   */
  public void updatePlayingPeriod(Host playbackInfo) {
    playingPeriodId = resolvePeriodId(
            playbackInfo,
            periods,
            firstPeriodId,
            listenerList
    );
  }

  /**
   * Updates the period id, index and timeline of the currently playing mediaPeriod.
   *
   * @param playbackInfo The current playback info.
   */
  public void updatePlaybackPeriod(Host playbackInfo) {
    playingPeriodId = resolvePeriodId(
            playbackInfo,
            periods,
            firstPeriodId,
            listenerList
    );
    // The playing period is resolved against the current queue first, and then stored timelines
    // are pruned using the new timeline.
    updatePeriods(playbackInfo.getTimeline());
  }

  /**
   * Replaces the queued periods.
   *
   * @param periods The new queue of mediaPeriods, in order.
   * @param preloadPeriodId The period id of the mediaPeriod with preloading.
   * @param playbackInfo The current playback information.
   */
  public void updateQueuedPeriods(
      List<FieldDescriptor2> periods,
      FieldDescriptor2 preloadPeriodId,
      Host playbackInfo) {
    // An empty list still replaces the queue but keeps the previous first and preload ids. A
    // non-empty list requires a non-null preload id.
    this.periods = zzgxm.zzq(periods);
    if (!periods.isEmpty()) {
      firstPeriodId = periods.get(0);
      this.preloadPeriodId = Objects.requireNonNull(preloadPeriodId);
    }
    // An already known playing period is kept, even if it is missing from the new queue.
    if (playingPeriodId == null) {
      playingPeriodId = resolvePeriodId(
              playbackInfo,
              this.periods,
              firstPeriodId,
              listenerList
      );
    }
    updatePeriods(playbackInfo.getTimeline());
  }

  /** Removes period data that is no longer required. */
  public void updatePeriods(Timeline timeline) {
    com.google.android.gms.internal.ads.v0 updatedTimelineByPeriodBuilder =
            new com.google.android.gms.internal.ads.v0();

    // The equality checks keep the same id from being added more than once when the first, preload
    // and playing ids coincide.
    if (periods.isEmpty()) {
      // Keep information for the first, preload and playing periods.
      addPeriodIfKnown(updatedTimelineByPeriodBuilder, firstPeriodId, timeline);
      if (!Objects.equals(preloadPeriodId, firstPeriodId)) {
        addPeriodIfKnown(updatedTimelineByPeriodBuilder, preloadPeriodId, timeline);
      }
      if (!Objects.equals(playingPeriodId, firstPeriodId)
          && !Objects.equals(playingPeriodId, preloadPeriodId)) {
        addPeriodIfKnown(updatedTimelineByPeriodBuilder, playingPeriodId, timeline);
      }
    } else {
      // Keep information for all queued periods and the playing period, if available.
      for (int i = 0; i < periods.size(); i++) {
        addPeriodIfKnown(updatedTimelineByPeriodBuilder, (FieldDescriptor2) periods.get(i), timeline);
      }
      // The playing period keeps its timeline even when it has left the queue.
      if (!periods.contains(playingPeriodId)) {
        addPeriodIfKnown(updatedTimelineByPeriodBuilder, playingPeriodId, timeline);
      }
    }
    // The whole mapping is replaced, so any period not added above loses its timeline.
    timelineByPeriod = updatedTimelineByPeriodBuilder.zzc();
  }

  public void addPeriodIfKnown(
      com.google.android.gms.internal.ads.v0 updatedTimelineByPeriodBuilder,
          FieldDescriptor2 periodId,
      Timeline timeline) {
    if (periodId == null) {
      return;
    }
    // The new timeline is preferred while it still contains the period. Otherwise the previously
    // stored timeline is kept, and the period is dropped if neither exists.
    if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
      updatedTimelineByPeriodBuilder.zza(periodId, timeline);
    } else {
      Timeline oldTimeline = (Timeline) timelineByPeriod.get(periodId);
      if (oldTimeline != null) {
        updatedTimelineByPeriodBuilder.zza(periodId, oldTimeline);
      }
    }
  }

  /**
   * Attempts to resolve a period id from the combination of a known queue of periods, a currently
   * read period id and the current playback info.
   *
   * @param playbackInfo The current playback info.
   * @param newPeriods The new queue of periods in which to look for currently playing mediaPeriod.
   * @param playingPeriodId The {@link FieldDescriptor2} of the known mediaPeriod.
   * @param period A reusable period.
   * @return The period id of the new playing mediaPeriod.
   */
  public static FieldDescriptor2 resolvePeriodId(
      Host playbackInfo,
      zzgxm newPeriods,
      FieldDescriptor2 playingPeriodId,
      ListenerList period) {
    Timeline timeline = playbackInfo.getTimeline();
    int periodIndex = playbackInfo.getPeriodIndex();
    Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
    // This is -1 while an ad plays or the timeline is empty. It is compared with nextAdGroupIndex
    // only for content periods.
    int nextAdGroupIndex =
        playbackInfo.isPlayingAd() || timeline.isEmpty()
            ? -1
            : timeline
                .getPeriod(periodIndex, period, /* setIds= */ false)
                .getAdGroupIndexAfterPositionUs(
                    ByteUtil.msToUs(playbackInfo.getPositionUs()) - period.getPositionInWindowUs());
    // The first match in queue order wins.
    for (int i = 0; i < newPeriods.size(); i++) {
      FieldDescriptor2 periodId = (FieldDescriptor2) newPeriods.get(i);
      if (isPeriodIdMatch(
          periodId,
          periodUid,
          playbackInfo.isPlayingAd(),
          playbackInfo.getCurrentAdGroupIndex(),
          playbackInfo.getCurrentAdIndexInAdGroup(),
          nextAdGroupIndex)) {
        return periodId;
      }
    }
    // The known id is used as a fallback only when the new queue is empty.
    if (newPeriods.isEmpty()
        && playingPeriodId != null
        && isPeriodIdMatch(
            playingPeriodId,
            periodUid,
            playbackInfo.isPlayingAd(),
            playbackInfo.getCurrentAdGroupIndex(),
            playbackInfo.getCurrentAdIndexInAdGroup(),
            nextAdGroupIndex)) {
      return playingPeriodId;
    }
    return null;
  }

  public static boolean isPeriodIdMatch(
      FieldDescriptor2 periodId,
      Object periodUid,
      boolean isPlayingAd,
      int currentAdGroupIndex,
      int currentAdIndexInAdGroup,
      int nextAdGroupIndex) {
    // periodId.periodUid must be non-null here.
    if (!periodId.periodUid.equals(periodUid)) {
      return false;
    }
    int adGroupIndex = periodId.adGroupIndex;
    // An ad period must match both the ad group and the ad index. A content period needs
    // adGroupIndex -1 and the same next ad group.
    return (isPlayingAd
            && adGroupIndex == currentAdGroupIndex
            && periodId.adIndex == currentAdIndexInAdGroup)
        || (!isPlayingAd
            && adGroupIndex == -1
            && periodId.nextAdGroupIndex == nextAdGroupIndex);
  }

}

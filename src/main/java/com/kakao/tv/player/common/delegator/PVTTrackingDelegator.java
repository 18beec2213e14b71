/*
 * Turns a list of PvtEvent tracking entries into logging calls sent through LoggingProvider as
 * playback reaches milestones. The constructor groups events by name into pvtEventMap; each public
 * callback looks up a name, substitutes placeholders in each URL and sends it with the request tag
 * and, for events flagged with ad id, the stored adid. Names sent by defaultSendLogging, and
 * running_time and offset entries handled in playing, are removed once sent, so they fire at most
 * once per instance. Interval and profile_change entries stay and can fire repeatedly.
 */
package com.kakao.tv.player.common.delegator;

import android.content.Context;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.kakao.tv.player.access.provider.LoggingProvider;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.models.pvt.PvtEvent;
import com.kakao.tv.player.utils.NetworkUtil;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PVTTrackingDelegator {

    private static final String PLAYING_TYPE_INTERVAL = "interval"; // 초 단위
    private static final String PLAYING_TYPE_RUNNING_TIME = "running_time"; // 초 단위
    private static final String PLAYING_TYPE_OFFSET = "offset"; // 1000분의 1초 단위

    private static final String PVT_REPLACEMENT_CONNECTION_TYPE = "[[connectionType]]"; // wwan(모바일), wifi(와이파이)
    private static final String PVT_REPLACEMENT_CURRENT_TIME = "[[currentTime]]"; // 현재 재생 위치
    private static final String PVT_REPLACEMENT_TIME = "[[time]]"; // 현재 재생 위치

    private static final String PVT_NAME_IMPRESSION = "impression";
    private static final String PVT_NAME_START = "start";
    private static final String PVT_NAME_COMPLETE = "complete";
    private static final String PVT_NAME_PLAYING = "playing";
    private static final String PVT_NAME_AD_REQUEST = "ad_request";
    private static final String PVT_NAME_PROFILE_CHANGE = "profile_change";

    private Context context;
    /**
     * Last running time in seconds that playing processed; it starts at 0, and a repeat of the
     * same value skips the call, so several progress ticks within one second log once.
     */
    private int runningTime;

    private String adid;
    private String requestTag;
    private LoggingProvider loggingProvider;
    /**
     * Event name to its events in input order; the lists may be shared with a delegator copied
     * from this one.
     */
    private Map<String, List<PvtEvent>> pvtEventMap = null;

    private PVTTrackingDelegator(@NonNull Context context, @NonNull List<PvtEvent> pvtEventList, LoggingProvider loggingProvider, String adId, String requestTag) {
        this.context = context;
        this.loggingProvider = loggingProvider;
        this.adid = adId;
        this.requestTag = requestTag;

        if (pvtEventMap != null) {
            pvtEventMap.clear();
        } else {
            pvtEventMap = new HashMap<>();
        }

        // Groups by name, keeping duplicates and input order within each name.
        for (PvtEvent pvtEvent : pvtEventList) {
            String name = pvtEvent.getName();
            if (pvtEventMap.containsKey(name)) {
                pvtEventMap.get(name).add(pvtEvent);
            } else {
                List<PvtEvent> tempNameList = new ArrayList<>();
                tempNameList.add(pvtEvent);
                pvtEventMap.put(name, tempNameList);
            }
        }
    }

    public static PVTTrackingDelegator createInstance(@NonNull Context context, @NonNull List<PvtEvent> pvtEventList, @NonNull LoggingProvider loggingProvider, @Nullable String adId, @Nullable String requestTag) {
        return new PVTTrackingDelegator(context, pvtEventList, loggingProvider, adId, requestTag);
    }

    /**
     * putAll copies the map entries but not the lists, so both delegators hold the same list
     * objects: an entry removed by playing on one disappears from the other, while removing a
     * whole name in defaultSendLogging affects only that instance's map.
     */
    public static PVTTrackingDelegator createInstance(@NonNull Context context, @NonNull PVTTrackingDelegator instance, @NonNull LoggingProvider loggingProvider, @Nullable String adId, @Nullable String requestTag) {
        PVTTrackingDelegator delegator = new PVTTrackingDelegator(context, Collections.<PvtEvent>emptyList(), loggingProvider, adId, requestTag);
        delegator.pvtEventMap.putAll(instance.pvtEventMap);
        return delegator;
    }

    /*
    * 기본 pvt - impression, start, complete, ad_request
    * 전송 후 map remove - impression, start, complete, ad_request
    * */
    public void impression() { // 오더매치시 1회 , 로딩뷰 오픈
        defaultSendLogging(PVT_NAME_IMPRESSION);
    }

    public void start() { // 플레이 직전
        defaultSendLogging(PVT_NAME_START);
    }

    public void complete() { // 재생 완료시
        defaultSendLogging(PVT_NAME_COMPLETE);
    }

    public void adRequest() { // 오더매치 1회
        defaultSendLogging(PVT_NAME_AD_REQUEST);
    }

    /**
     * Sends every profile_change URL with [[profile]] replaced by the profile code, e.g. HIGH
     * gives "HIGH"; entries are kept, so each change is logged again, and the profile must not be
     * null.
     */
    public void profileChange(KakaoTVEnums.VideoProfile currentProfileCode) {
        if (pvtEventMap == null || !pvtEventMap.containsKey(PVT_NAME_PROFILE_CHANGE) || loggingProvider == null) {
            return;
        }

        for (PvtEvent event : pvtEventMap.get(PVT_NAME_PROFILE_CHANGE)) {
            String url = event.getUrl().replace("[[profile]]", currentProfileCode.getCode());
            url = replaceConnectionType(url);
            loggingProvider.sendPvtLogging(context, url, event.isWithAdId() ? adid : null, requestTag);
        }
    }

    /**
     * 1. event_type에 따른 url 매칭
     * 2. interval의 경우 - 초 단위
     * 3. running_time - 초 단위
     * 4. offset - 1000분의 1초 단위
     */
    public void playing(@NonNull Context context, int runningTime, int runningPosition) {
        // Needs a positive runningTime that differs from the last one seen; e.g. calls with 5, 5,
        // 6 process only 5 and 6.
        if (pvtEventMap == null || !pvtEventMap.containsKey(PVT_NAME_PLAYING) || loggingProvider == null || runningTime <= 0 || runningTime == this.runningTime) {
            return;
        }
        this.runningTime = runningTime;

        // An explicit iterator lets running_time and offset entries be removed with i.remove()
        // during the loop without ConcurrentModificationException.
        for (Iterator<PvtEvent> i = pvtEventMap.get(PVT_NAME_PLAYING).iterator(); i.hasNext(); ) {
            PvtEvent pvt = i.next();

            String url = pvt.getUrl();
            String type = pvt.getType();

            // A null or empty URL skips substitution, which also keeps replaceConnectionType from
            // calling contains on null; the event is still evaluated and sent as is.
            if (!TextUtils.isEmpty(url)) {
                // Both [[time]] and [[currentTime]] take runningPosition, the playback position,
                // not runningTime.
                if (url.contains(PVT_REPLACEMENT_TIME)) {
                    url = url.replace(PVT_REPLACEMENT_TIME, String.valueOf(runningPosition));
                }

                if (url.contains(PVT_REPLACEMENT_CURRENT_TIME)) {
                    url = url.replace(PVT_REPLACEMENT_CURRENT_TIME, String.valueOf(runningPosition));
                }

                url = replaceConnectionType(url);
            }

            PlayerLog.i("PVTTrackingDelegator : playing : " + type + ", runningTime : " + runningTime + ", position : " + runningPosition);

            // Entries whose type is none of the three are neither sent nor removed.
            if (TextUtils.equals(type, PLAYING_TYPE_INTERVAL)) { // interval 시간 단위는 초로 사용, 초 안에서는 한번만 트래킹을 위해 running_time check
                // Fires on each multiple of the event time, e.g. time 10 sends at running times
                // 10, 20 and 30 but not 15; the entry stays for the next multiple.
                if (runningTime % pvt.getTime() == 0) {
                    // Sends with the context passed to playing, while replaceConnectionType reads
                    // the field context set at creation.
                    loggingProvider.sendPvtLogging(context, url, pvt.isWithAdId() ? adid : null, requestTag);
                }
            } else if (TextUtils.equals(type, PLAYING_TYPE_RUNNING_TIME)) { // running_time 시간 단위는 초로 사용
                // Fires once, when running time first reaches the threshold, e.g. time 30 sends at
                // the first call with 30 or more, then the entry is dropped.
                if (runningTime >= pvt.getTime()) {
                    loggingProvider.sendPvtLogging(context, url, pvt.isWithAdId() ? adid : null, requestTag);
                    i.remove();
                }
            } else if (TextUtils.equals(type, PLAYING_TYPE_OFFSET)) { // offset 시간 단위는 밀리초로 사용
                // Compares the position rather than running time, e.g. time 5000 sends once the
                // position reaches 5000, then the entry is dropped.
                if (runningPosition >= pvt.getTime()) {
                    loggingProvider.sendPvtLogging(context, url, pvt.isWithAdId() ? adid : null, requestTag);
                    i.remove();
                }
            }
        }
    }

    /**
     * Sends every event of the name, then removes the name so later calls for it only log skip; a
     * name absent from the input logs skip from the start.
     */
    private void defaultSendLogging(String key) {
        if (pvtEventMap != null && pvtEventMap.containsKey(key) && loggingProvider != null) {
            PlayerLog.i("PVTTrackingDelegator : " + key);

            for (PvtEvent event : pvtEventMap.get(key)) {
                String url = replaceConnectionType(event.getUrl());
                loggingProvider.sendPvtLogging(context, url, event.isWithAdId() ? adid : null, requestTag);
            }

            pvtEventMap.remove(key);
        } else {
            PlayerLog.i("PVTTrackingDelegator : skip - " + key);
        }
    }

    @CheckResult
    private String replaceConnectionType(String url) {
        // Only the _3G4G and WIFI statuses are substituted; any other status leaves
        // [[connectionType]] in the URL.
        if (url.contains(PVT_REPLACEMENT_CONNECTION_TYPE)) {
            switch (NetworkUtil.getNetworkStatus(context)) {
                case _3G4G:
                    url = url.replace(PVT_REPLACEMENT_CONNECTION_TYPE, "wwan");
                    break;
                case WIFI:
                    url = url.replace(PVT_REPLACEMENT_CONNECTION_TYPE, "wifi");
                    break;
            }
        }

        return url;
    }
}

/*
 * Chooses the VAST media file best suited to this screen. The display's pixel width and height are
 * read once, at construction. Entries with an empty URL are dropped. The remaining files are
 * sorted so the one whose frame area (width × height) is closest to the screen area comes first,
 * with the lower bitrate breaking ties. pickMediaFile changes the caller's list in place: it
 * removes the invalid entries and reorders the rest.
 */
package com.kakao.tv.player.ad.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.kakao.tv.player.ad.model.VastMediaFile;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * MediaFiles 에서 프레임 사이즈, Bitrate 를 따져서 최적의 media 를 뽑아주는 유틸리티 클래스
 */
public class VastMediaFilePicker {
    private static final String TAG = "VastMediaFilePicker";

    private Context context;

    /**
     * Screen area in pixels, fixed at construction; rotation swaps width and height but leaves
     * this product unchanged.
     */
    private int deviceArea;
    private int deviceWidth;
    private int deviceHeight;

    public VastMediaFilePicker(Context context) {
        this.context = context;

        setDeviceWidthHeight();
    }

    private void setDeviceWidthHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        deviceWidth = metrics.widthPixels;
        deviceHeight = metrics.heightPixels;

        deviceArea = deviceWidth * deviceHeight;
    }

    /**
     * 최적의 media 를 뽑아준다.
     * 1. url 이 빈 값인 media 는 제거한다.
     * 2. 단일, 복수에 따라 로직을 분리한다.
     * 3. 복수일 경우에는 asc 로 정렬하여 첫번째 요소를 뽑아준다.
     */
    public VastMediaFile pickMediaFile(List<VastMediaFile> mediaFiles) {
        // validateMediaFiles runs first and strips empty-URL entries, so the size checks below
        // count only usable files.
        if (mediaFiles == null || validateMediaFiles(mediaFiles) == 0) {
            return null;
        }

        // A single usable file is returned without sorting.
        if (mediaFiles.size() == 1) {
            return mediaFiles.get(0);
        }

        // Example: screen 1080×1920 = 2,073,600. A 1280×720 file (921,600) is 1,152,000 away,
        // while a 1920×1080 file is 0 away, so the 1920×1080 file ends up at index 0.
        Collections.sort(mediaFiles, new AreaComparator());

        return mediaFiles.get(0);
    }

    public String pickMediaFileUrl(List<VastMediaFile> mediaFiles) {
        VastMediaFile file = pickMediaFile(mediaFiles);
        return file.getUrl();
    }

    private int validateMediaFiles(List<VastMediaFile> mediaFiles) {
        // Removes through the iterator so the list can be edited while it is walked; the list
        // passed in must support removal.
        for (Iterator<VastMediaFile> iterator = mediaFiles.iterator(); iterator.hasNext(); ) {
            if (TextUtils.isEmpty(iterator.next().getUrl())) {
                PlayerLog.e(TAG, "validateMediaFiles error : mediafile url empty");
                iterator.remove();
            }
        }

        return mediaFiles.size();
    }

    /**
     * 디바이스의 면적과 가장 가까운 것을 높게 평가하는 Comparator
     * 면적 비교 후 bitrate 로 비교한다.
     */
    private class AreaComparator implements Comparator<VastMediaFile> {

        @Override
        public int compare(VastMediaFile lhs, VastMediaFile rhs) {
            int lhsArea = lhs.getWidth() * lhs.getHeight();
            int rhsArea = rhs.getWidth() * rhs.getHeight();

            int lhsAreaDiff = Math.abs(lhsArea - deviceArea);
            int rhsAreaDiff = Math.abs(rhsArea - deviceArea);

            if (lhsAreaDiff < rhsAreaDiff) {
                return -1;
            } else if (lhsAreaDiff > rhsAreaDiff) {
                return 1;
            } else {
                // At equal distance from the screen area, the lower bitrate sorts first, so the
                // lighter of two same-size files wins.
                return lhs.getBitrate() - rhs.getBitrate();
            }
        }
    }
}

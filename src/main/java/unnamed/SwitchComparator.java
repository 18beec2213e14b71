/*
 * One Comparator class whose kind, fixed at construction, picks the ordering. URL ranges go by
 * start, then the longer range first; cafes by the Cafes helper; and files newest first or by name
 * in reverse. Byte arrays go by length, then by signed bytes; integer ranges by span; and
 * Crashlytics custom attributes by key. Each compare call casts both arguments to the type its
 * kind expects, so a mismatched element fails with ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.Comparator;

import kotlin.ranges.IntRange;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;

public final class SwitchComparator implements Comparator {
    @Override
    public final int compare(Object e, Object e2) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("kind 0: needs RequestPriority and RequestScheduler, out of the build (RequestPriority's Request type exists nowhere)");
            case 1: {
                UrlRange urlRange = (UrlRange) e;
                UrlRange urlRange2 = (UrlRange) e2;
                // Example: [0,10] against [0,5] has equal starts and a larger end, so it falls
                // through to -1 and the longer range sorts first; [3,4] against [0,9] returns 1
                // from the start check alone.
                if (urlRange.getStart() >= urlRange2.getStart()) {
                    // With equal starts, a smaller end returns 1, so the shorter range sorts
                    // after.
                    if (urlRange.getStart() > urlRange2.getStart() || urlRange.getEnd() < urlRange2.getEnd()) {
                        return 1;
                    }
                    // Equal starts and equal ends are the only case that returns 0.
                    if (urlRange.getEnd() <= urlRange2.getEnd()) {
                        return 0;
                    }
                }
                return -1;
            }
            case 2:
                // Ordering is entirely Cafes.compareByDispord's.
                return Cafes.compareByDispord((Cafe) e, (Cafe) e2);
            case 3:
                // Arguments are swapped, so the newest file comes first: lastModified 200 against
                // 100 gives Long.compare(100, 200) = -1.
                return Long.compare(((File) e2).lastModified(), ((File) e).lastModified());
            case 4: {
                // Swapped arguments give reverse lexicographic name order, so "b.log" sorts before
                // "a.log".
                return ((File) e2).getName().compareTo(((File) e).getName());
            }
            case 5:
                // compares only the leading session id part of the file names
                throw new IllegalStateException("kind 5: needs Crashlytics' private CrashlyticsReportPersistence.SESSION_ID_LENGTH");
            case 6: {
                byte[] bArr = (byte[]) e;
                byte[] bArr2 = (byte[]) e2;
                // Length decides first, so {5} sorts before {0, 0} (1 - 2 = -1); bytes are
                // compared only when the lengths match.
                if (bArr.length == bArr2.length) {
                    for (int i = 0; i < bArr.length; i++) {
                        int i2 = bArr[i];
                        int i3 = bArr2[i];
                        if (i2 != i3) {
                            // Bytes compare as signed values, so {-1} sorts before {1} (-1 - 1 =
                            // -2); the difference stays within -255 to 255, so it cannot overflow.
                            return i2 - i3;
                        }
                    }
                    return 0;
                }
                // Lengths are never negative, so this difference cannot overflow.
                return bArr.length - bArr2.length;
            }
            case 7: {
                byte[] bArr = (byte[]) e;
                byte[] bArr2 = (byte[]) e2;
                // Same ordering as kind 6: length first, then signed bytes from index 0.
                if (bArr.length == bArr2.length) {
                    for (int i = 0; i < bArr.length; i++) {
                        int i2 = bArr[i];
                        int i3 = bArr2[i];
                        if (i2 != i3) {
                            return i2 - i3;
                        }
                    }
                    return 0;
                }
                return bArr.length - bArr2.length;
            }
            case 8:
                // Compose runtime's invalidations in ascending location.
                throw new IllegalStateException("kind 8: needs Compose runtime's internal Invalidation.location");
            case 9: {
                IntRange span = (IntRange) e;
                IntRange span2 = (IntRange) e2;
                // Orders by span (last minus first): 1..5 (span 4) against 2..3 (span 1) gives 3,
                // so the wider range sorts later; equal spans compare as 0 whatever the bounds.
                return span.getLast() - span.getFirst() - (span2.getLast() - span2.getFirst());
            }
            case 10:
                // Compose's layout nodes by z-index, then place order.
                throw new IllegalStateException("kind 10: needs Compose ui's internal LayoutNode.getMeasurePassDelegate$ui and getPlaceOrder$ui");
            case 11:
                throw new IllegalStateException("kind 11: needs IndexedItem, a class that exists nowhere and that no served library's class is known to be");
            case 12:
                // Keys compare by String's natural order, so equal keys give 0 whatever their
                // values.
                return ((CrashlyticsReport.CustomAttribute) e).getKey().compareTo(((CrashlyticsReport.CustomAttribute) e2).getKey());
            case 13:
                throw new IllegalStateException("kind 13: needs the naver ad SDK's internal com.naver.ads.internal.video.a7 and com.naver.ads.internal.video.rl, which the sources lack");
            case 14:
                throw new IllegalStateException("kind 14: needs the naver ad SDK's internal com.naver.ads.internal.video.i70, which the sources lack");
            case 15:
                throw new IllegalStateException("kind 15: needs the naver ad SDK's internal com.naver.ads.internal.video.i70, which the sources lack");
            case 16:
                throw new IllegalStateException("kind 16: needs the naver ad SDK's internal com.naver.ads.internal.video.jg0, which the sources lack");
            case 17:
                throw new IllegalStateException("kind 17: needs the naver ad SDK's internal com.naver.ads.internal.video.l70, which the sources lack");
            case 18:
                throw new IllegalStateException("kind 18: needs the naver ad SDK's internal com.naver.ads.internal.video.nf, which the sources lack");
            case 19:
                throw new IllegalStateException("kind 19: needs the naver ad SDK's internal com.naver.ads.internal.video.nf, which the sources lack");
            case 20:
                throw new IllegalStateException("kind 20: needs the naver ad SDK's internal com.naver.ads.internal.video.nf, which the sources lack");
            case 21:
                throw new IllegalStateException("kind 21: needs the naver ad SDK's internal com.naver.ads.internal.video.nf, which the sources lack");
            case 22:
                throw new IllegalStateException("kind 22: needs the naver ad SDK's internal com.naver.ads.internal.video.nf, which the sources lack");
            case 23:
                throw new IllegalStateException("kind 23: needs the naver ad SDK's internal com.naver.ads.internal.video.nf, which the sources lack");
            case 24:
                throw new IllegalStateException("kind 24: needs the naver ad SDK's internal com.naver.ads.internal.video.nf, which the sources lack");
            case 25:
                throw new IllegalStateException("kind 25: needs the naver ad SDK's internal com.naver.ads.internal.video.ng and com.naver.ads.internal.video.ig, which the sources lack");
            case 26:
                throw new IllegalStateException("kind 26: needs the naver ad SDK's internal com.naver.ads.internal.video.ng0 and com.naver.ads.internal.video.ig0, which the sources lack");
            case 27:
                throw new IllegalStateException("kind 27: needs the naver ad SDK's internal com.naver.ads.internal.video.o9, which the sources lack");
            case 28:
                throw new IllegalStateException("kind 28: needs the naver ad SDK's internal com.naver.ads.internal.video.rt and com.naver.ads.internal.video.c9, which the sources lack");
            default:
                throw new IllegalStateException("kind " + kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.rt and c9, which the sources lack");
        }
    }

    /**
     * Set only in the constructor, so one instance always uses the same ordering.
     */
    public final int kind;

    public SwitchComparator(int i) {
        kind = i;
    }
}

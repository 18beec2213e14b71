package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;

/**
 * One comparator class for many element types; `kind` picks the rule, and each case casts its
 * arguments to the type it expects.
 */
public final class SwitchComparator implements Comparator {
    @Override
    public final int compare(Object e, Object e2) {
        switch (kind) {
            case 0: {
                RequestPriority requestPriority = (RequestPriority) e;
                RequestPriority requestPriority2 = (RequestPriority) e2;
                RequestScheduler.Companion companion = RequestScheduler.Companion;
                // Arguments swapped: higher priority sorts first.
                return CompareUtils.compare(requestPriority2.getPriority(), requestPriority.getPriority());
            }
            case 1: {
                UrlRange urlRange = (UrlRange) e;
                UrlRange urlRange2 = (UrlRange) e2;
                // Orders ranges by ascending start; when starts are equal, the wider range, the
                // one with the larger end, comes first. Example: [0,10] sorts before [0,5].
                if (urlRange.getStart() >= urlRange2.getStart()) {
                    if (urlRange.getStart() > urlRange2.getStart() || urlRange.getEnd() < urlRange2.getEnd()) {
                        return 1;
                    }
                    if (urlRange.getEnd() <= urlRange2.getEnd()) {
                        return 0;
                    }
                }
                return -1;
            }
            case 2:
                return Cafes.compareByDispord((Cafe) e, (Cafe) e2);
            case 3:
                // Arguments swapped: the newest file comes first.
                return Long.compare(((File) e2).lastModified(), ((File) e).lastModified());
            case 4: {
                Charset charset = ReportPersistence.UTF_8;
                // Descending order of file name.
                return ((File) e2).getName().compareTo(((File) e).getName());
            }
            case 5: {
                Charset charset = ReportPersistence.UTF_8;
                String name = ((File) e).getName();
                // Names shorter than the session ID length throw here.
                int length = ReportPersistence.SESSION_ID_LENGTH;
                // compares only the leading session id part of the file names
                return name.substring(0, length).compareTo(((File) e2).getName().substring(0, length));
            }
            case 6: {
                byte[] bArr = (byte[]) e;
                byte[] bArr2 = (byte[]) e2;
                // Shorter arrays sort first; arrays of equal length are compared byte by byte as
                // signed values, so 0x80 sorts before 0x01.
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
                // The length difference alone decides the order when the lengths differ.
                return bArr.length - bArr2.length;
            }
            case 7: {
                byte[] bArr = (byte[]) e;
                byte[] bArr2 = (byte[]) e2;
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
                return CompareUtils.compare(((LocationEntry) e).getLocation(), ((LocationEntry) e2).getLocation());
            case 9: {
                IntSpan span = (ClosedIntSpan) e;
                IntSpan span2 = (ClosedIntSpan) e2;
                // Orders spans by their width, last minus first, from narrow to wide.
                return span.getLast() - span.getFirst() - (span2.getLast() - span2.getFirst());
            }
            case 10: {
                LayoutNode layoutNode = (LayoutNode) e;
                LayoutNode layoutNode2 = (LayoutNode) e2;
                LayoutNode.a aVar2 = LayoutNode.Companion;
                // Lower z-index first; when z-indices are equal, the earlier place order comes
                // first.
                return (layoutNode.getMeasurePassDelegate$ui().getZIndex$ui() > layoutNode2.getMeasurePassDelegate$ui().getZIndex$ui() ? 1 : (layoutNode.getMeasurePassDelegate$ui().getZIndex$ui() == layoutNode2.getMeasurePassDelegate$ui().getZIndex$ui() ? 0 : -1)) == 0 ? CompareUtils.compare(layoutNode.getPlaceOrder$ui(), layoutNode2.getPlaceOrder$ui()) : Float.compare(layoutNode.getMeasurePassDelegate$ui().getZIndex$ui(), layoutNode2.getMeasurePassDelegate$ui().getZIndex$ui());
            }
            case 11:
                // Ascending index.
                return CompareUtils.compare(((IndexedItem) e).getIndex(), ((IndexedItem) e2).getIndex());
            case 12:
                // Ordered by key, so entries sort by their key strings.
                return ((CrashlyticsReport.c) e).getKey().compareTo(((CrashlyticsReport.c) e2).getKey());
            case 13:
                return com.naver.ads.internal.video.a7.a((com.naver.ads.internal.video.rl) e,
                        (com.naver.ads.internal.video.rl) e2);
            case 14:
                return com.naver.ads.internal.video.i70.a((com.naver.ads.internal.video.i70.b) e,
                        (com.naver.ads.internal.video.i70.b) e2);
            case 15:
                return com.naver.ads.internal.video.i70.b((com.naver.ads.internal.video.i70.b) e,
                        (com.naver.ads.internal.video.i70.b) e2);
            case 16:
                return com.naver.ads.internal.video.jg0.b.a((com.naver.ads.internal.video.jg0.b) e,
                        (com.naver.ads.internal.video.jg0.b) e2);
            case 17:
                return com.naver.ads.internal.video.l70.b.a((com.naver.ads.internal.video.l70.b) e,
                        (com.naver.ads.internal.video.l70.b) e2);
            case 18:
                return com.naver.ads.internal.video.nf.b.a((List) e, (List) e2);
            case 19:
                return com.naver.ads.internal.video.nf.j.a((List) e, (List) e2);
            case 20:
                return com.naver.ads.internal.video.nf.h.a((List) e, (List) e2);
            case 21:
                return com.naver.ads.internal.video.nf.a((Integer) e, (Integer) e2);
            case 22:
                return com.naver.ads.internal.video.nf.b((Integer) e, (Integer) e2);
            case 23:
                return com.naver.ads.internal.video.nf.j.a((com.naver.ads.internal.video.nf.j) e,
                        (com.naver.ads.internal.video.nf.j) e2);
            case 24:
                return com.naver.ads.internal.video.nf.j.b((com.naver.ads.internal.video.nf.j) e,
                        (com.naver.ads.internal.video.nf.j) e2);
            case 25:
                return ((com.naver.ads.internal.video.ng.c) null)
                        .a((com.naver.ads.internal.video.ig) e, (com.naver.ads.internal.video.ig) e2);
            case 26:
                return com.naver.ads.internal.video.ng0.a((com.naver.ads.internal.video.ig0) e,
                        (com.naver.ads.internal.video.ig0) e2);
            case 27:
                return com.naver.ads.internal.video.o9.a.a((com.naver.ads.internal.video.o9.a) e,
                        (com.naver.ads.internal.video.o9.a) e2);
            default:
                return com.naver.ads.internal.video.rt.a((com.naver.ads.internal.video.c9) e,
                        (com.naver.ads.internal.video.c9) e2);
        }
    }

    public final int kind;

    public SwitchComparator(int i) {
        kind = i;
    }
}

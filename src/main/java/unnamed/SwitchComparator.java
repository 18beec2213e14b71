package unnamed;

import java.io.File;
import java.util.Comparator;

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
            // Nothing builds kind 0: a request queue's priority order (RequestPriority, whose Request
            // type exists nowhere).
            case 0:
                throw new IllegalStateException("kind 0: a request priority order, not used by this app");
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
                // Descending order of file name.
                return ((File) e2).getName().compareTo(((File) e).getName());
            }
            case 5:
                // Crashlytics' own comparator (its internal session id length), not used by this app.
                throw new IllegalStateException("kind 5: Crashlytics' own lambda, not used by this app");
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
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22:
            case 23: case 24: case 25: case 26: case 27:
            default:
                // Library comparators (Compose's LayoutNode, Crashlytics, the naver gfp ad SDK) reaching
                // their internal members; the served libraries hold their own, this app constructs none.
                throw new IllegalStateException("kind " + kind + ": a library's own lambda, not used by this app");
        }
    }

    public final int kind;

    public SwitchComparator(int i) {
        kind = i;
    }
}

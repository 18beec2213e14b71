/*
 * Picks one integer code from two ordered candidate lists, checked against a fixed supported set
 * whose contents depend on the platform version.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzgxw;

import java.util.Iterator;

public abstract class CodecSelector {
    public static final zzgxw SUPPORTED_CODECS;

    /**
     * Returns the first primary candidate found in SUPPORTED_CODECS. Failing that, it returns the
     * first supported secondary candidate, and otherwise 12. For example, primary [5, 4] gives 4,
     * and an empty primary list with secondary [7, 252] gives 252.
     */
    public static int selectCodec(CodecCandidates candidates) {
        Iterator it = candidates.getPrimary().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            int i = 0;
            if (!hasNext) {
                for (Integer num : (Iterable<Integer>) candidates.getSecondary()) {
                    int iIntValue = num.intValue();
                    if (SUPPORTED_CODECS.contains(num)) {
                        i = iIntValue;
                        break;
                    }
                }
                // Zero marks "no secondary match", so a supported secondary value of 0 could not
                // be told apart from none and would fall through to 12.
                if (i != 0) {
                    return i;
                }
                return 12;
            }
            Integer next = (Integer) it.next();
            int iIntValue2 = next.intValue();
            if (SUPPORTED_CODECS.contains(next)) {
                return iIntValue2;
            }
        }
    }

    static {
        // On SDK 32 and above the set adds more values to the four that every version accepts.
        if (Build.VERSION.SDK_INT >= 32) {
            SUPPORTED_CODECS = zzgxw.zzn(12, 252, 6396, 4, Integer.valueOf(3145980), Integer.valueOf(82172),
                    new Integer[]{Integer.valueOf(737532), Integer.valueOf(9126140), Integer.valueOf(33904892),
                    Integer.valueOf(202070268), Integer.valueOf(744444), Integer.valueOf(67108860), Integer.valueOf(743676),
                    Integer.valueOf(3152124), Integer.valueOf(88316), Integer.valueOf(81980), Integer.valueOf(205215996),
                    Integer.valueOf(3890172)});
        } else {
            SUPPORTED_CODECS = zzgxw.zzl(12, 252, 6396, 4);
        }
    }
}

/*
 * Implements a by passing its string and both flags straight to the static kw.b and returning that
 * list, letting kw.c propagate.
 */
package unnamed;

import java.util.List;

public final class TagParserAdapter implements com.naver.ads.internal.video.jw {
    @Override
    public final List a(String str, boolean z, boolean z2) throws com.naver.ads.internal.video.kw.c {
        return com.naver.ads.internal.video.kw.b(str, z, z2);
    }
}

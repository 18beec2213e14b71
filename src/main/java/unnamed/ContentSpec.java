/*
 * Pairs a SessionTracker with its format information and reports whether that format is HTML.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfvp;

public final class ContentSpec {
    public final SessionTracker content;
    public final ContentFormatInfo format;

    public ContentSpec(SessionTracker sessionTracker, ContentFormatInfo contentFormatInfo) {
        this.content = sessionTracker;
        this.format = contentFormatInfo;
    }

    public final SessionTracker getContent() {
        return this.content;
    }

    public final boolean isHtml() {
        // True only when the format type equals zzfvp.HTML.
        return this.format.getFormatType() == zzfvp.HTML;
    }
}

package net.daum.android.cafe.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link drawn like the text around it: in the given color and without the underline (the memo
 * board rows replace their URLSpans with it).
 */
public class UrlSpanRemoveLink extends URLSpan {
    private final int color;

    public UrlSpanRemoveLink(String url, int color) {
        super(url);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}

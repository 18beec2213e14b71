/*
 * Caches Android spans built from Compose text annotations in three WeakHashMaps, one per
 * conversion. Each annotation then maps to one span object for as long as it stays reachable. Each
 * method returns the cached span, or builds a new one, stores it and returns it.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import java.util.WeakHashMap;
import androidx.compose.ui.text.UrlAnnotation;

public final class SpanCache {
    public static final int $stable = 8;
    public final WeakHashMap urlSpans = new WeakHashMap();
    public final WeakHashMap annotationUrlSpans = new WeakHashMap();
    public final WeakHashMap clickableSpans = new WeakHashMap();

    /**
     * Keys match by equals, so two equal annotations share one span, and a new URLSpan takes the
     * annotation's URL.
     */
    public final URLSpan toURLSpan(UrlAnnotation urlAnnotation) {
        Object item;
        WeakHashMap weakHashMap = this.urlSpans;
        Object obj = weakHashMap.get(urlAnnotation);
        if (obj == null) {
            item = new URLSpan(urlAnnotation.getUrl());
            weakHashMap.put(urlAnnotation, item);
        } else {
            item = obj;
        }
        return (URLSpan) item;
    }

    public final ClickableSpan toClickableSpan(androidx.compose.ui.text.b.c annotation) {
        Object item;
        WeakHashMap weakHashMap = this.clickableSpans;
        Object obj = weakHashMap.get(annotation);
        if (obj == null) {
            item = new LinkClickableSpan((androidx.compose.ui.text.g) annotation.getItem());
            weakHashMap.put(annotation, item);
        } else {
            item = obj;
        }
        return (ClickableSpan) item;
    }

    /**
     * Uses a separate map from the UrlAnnotation overload, so spans from the two sources never
     * mix.
     */
    public final URLSpan toURLSpan(androidx.compose.ui.text.b.c annotation) {
        Object item;
        WeakHashMap weakHashMap = this.annotationUrlSpans;
        Object obj = weakHashMap.get(annotation);
        if (obj == null) {
            item = new URLSpan(((androidx.compose.ui.text.g.b) annotation.getItem()).getUrl());
            weakHashMap.put(annotation, item);
        } else {
            item = obj;
        }
        return (URLSpan) item;
    }
}

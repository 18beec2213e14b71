/*
 * Turns web addresses in a Spannable into clickable CafeURLSpans. addWebLinks first strips every
 * existing URLSpan, then gatherLinks runs the chosen URL pattern and records each accepted match
 * as a LinkSpec, with makeUrl normalising its scheme. pruneOverlaps sorts the matches and drops
 * overlapping ones, and applyLink attaches a span to each remaining range. WebBrowserURLSpan is a
 * separate span type whose click opens the in-app web browser screen with its URL.
 */
package net.daum.android.cafe.util.linkable;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.util.CafePatterns;

public class CafeLinkify {
    private static final Linkify.MatchFilter sUrlMatchFilter = (s, start, end) -> start == 0 || s.charAt(start - 1) != '@';

    /**
     * A link opened in the app's own web browser screen rather than an outside app.
     */
    public static class WebBrowserURLSpan extends URLSpan {
        /**
         * Span whose click opens the in-app web browser screen instead of leaving the app.
         */
        public WebBrowserURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(android.view.View widget) {
            net.daum.android.cafe.activity.webbrowser.WebBrowserActivity.intent(widget.getContext()).url(getURL()).start();
        }
    }

    /**
     * start and end are character offsets into the spannable, end exclusive as from Matcher.end;
     * url is the normalised target, which can differ from the covered text.
     */
    private static class LinkSpec {
        String url;
        int start;
        int end;
    }

    public static boolean addWebLinks(Spannable spannable, boolean strictSchemeAndNetloc) {
        URLSpan[] oldSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        // Every URLSpan is removed, including links added earlier, so running this again does not
        // stack duplicate spans.
        for (int i = oldSpans.length - 1; i >= 0; i--) {
            spannable.removeSpan(oldSpans[i]);
        }
        ArrayList<LinkSpec> links = new ArrayList<>();
        gatherLinks(links, spannable, 
        		strictSchemeAndNetloc ? CafePatterns.WEB_URL : CafePatterns.OPTIONAL_SCHEME_WEB_URL,
                new String[]{"http://", "https://", "rtsp://"}, sUrlMatchFilter, null);
        pruneOverlaps(links);
        // The old spans are already gone at this point, so a false result still leaves the text
        // with no URL spans.
        if (links.size() == 0) {
            return false;
        }
        for (LinkSpec link : links) {
            applyLink(link.url, link.start, link.end, spannable);
        }
        return true;
    }

    private static void gatherLinks(ArrayList<LinkSpec> links,
            Spannable s, Pattern pattern,
            String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Matcher m = pattern.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            if (matchFilter == null || matchFilter.acceptMatch(s, start, end)) {
                LinkSpec spec = new LinkSpec();
                // group(0) is the whole matched text; the span covers these raw characters while
                // its URL may gain a prefix.
                String url = makeUrl(m.group(0), schemes, m, transformFilter);
                spec.url = url;
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

    private static String makeUrl(String url, String[] prefixes, Matcher m, Linkify.TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(m, url);
        }
        boolean hasPrefix = false;
        for (String prefix : prefixes) {
            if (url.regionMatches(true, 0, prefix, 0, prefix.length())) {
                hasPrefix = true;
                // Fix capitalization if necessary
                if (!url.regionMatches(false, 0, prefix, 0, prefix.length())) {
                    url = prefix + url.substring(prefix.length());
                }
                break;
            }
        }
        if (!hasPrefix) {
            url = prefixes[0] + url;
        }
        return url;
    }

    private static void pruneOverlaps(ArrayList<LinkSpec> links) {
        // Sorts by start ascending and, for equal starts, by end descending, so the longer of two
        // links starting together comes first.
        Collections.sort(links, (a, b) -> {
            if (a.start < b.start) {
                return -1;
            }
            if (a.start > b.start) {
                return 1;
            }
            if (a.end < b.end) {
                return 1;
            }
            if (a.end > b.end) {
                return -1;
            }
            return 0;
        });

        int len = links.size();
        int i = 0;
        while (i < len - 1) {
            LinkSpec a = links.get(i);
            LinkSpec b = links.get(i + 1);
            int remove = -1;
            // a and b overlap when a starts no later than b and ends after b begins. Example:
            // a=[0,10) and b=[5,12) give lengths 10 and 7, so b is dropped. Overlaps of equal
            // length leave remove at -1 and both links are kept.
            if ((a.start <= b.start) && (a.end > b.start)) {
                if (b.end <= a.end) {
                    remove = i + 1;
                } else if (a.end - a.start > b.end - b.start) {
                    remove = i + 1;
                } else if (a.end - a.start < b.end - b.start) {
                    remove = i;
                }
                if (remove != -1) {
                    links.remove(remove);
                    len--;
                    // The index is not advanced, so the element that moved into i+1 (or into i) is
                    // compared again against its new neighbour.
                    continue;
                }
            }
            i++;
        }
    }

    private static void applyLink(String url, int start, int end, Spannable text) {
        CafeURLSpan span = new CafeURLSpan(url);
        // With an exclusive-exclusive span, text later inserted right at either edge of the link
        // is not included in it.
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

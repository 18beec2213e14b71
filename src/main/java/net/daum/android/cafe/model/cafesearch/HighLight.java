package net.daum.android.cafe.model.cafesearch;

/**
 * One match of the search query inside a suggested keyword: start inclusive, end exclusive (as
 * Matcher.start() and end() give them).
 */
public class HighLight {
    private final int start;
    private final int end;

    public HighLight(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}

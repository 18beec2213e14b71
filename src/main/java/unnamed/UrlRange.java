/*
 * Mutable record of a URL with start and end ints, exposed through plain getters and setters that
 * store values as given.
 */
package unnamed;

public final class UrlRange {
    public String url;
    public int start;
    public int end;

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public final void setUrl(String s) {
        this.url = s;
    }
}

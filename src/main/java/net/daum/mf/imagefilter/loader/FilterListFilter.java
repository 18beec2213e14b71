package net.daum.mf.imagefilter.loader;

/**
 * One entry of the filter list shown to the user: the filter's id (its FilterName) and the text
 * shown under its preview, which a selected list may replace with an alias.
 */
public class FilterListFilter {
    private final String id;
    private String text;

    public FilterListFilter(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

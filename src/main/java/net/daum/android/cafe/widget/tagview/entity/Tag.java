package net.daum.android.cafe.widget.tagview.entity;

/**
 * One tag of a TagCloudLinkView: an id the caller chooses and the text shown on the tag.
 */
public class Tag {
    private final int id;
    private final String text;

    public Tag(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}

/*
 * String constants for analytics. One group names write events for articles and comments; the
 * other gives the attachment-type values that accompany those events.
 */
package net.daum.android.cafe.external.kinsight;

public class KinsightEvent {
    // Event
    public static final String   EVENT_WRITE_ARTICLE      = "write_article";
    public static final String   EVENT_WRITE_COMMENT      = "write_comment";

    // Attach type
    public static final String  ATTACH_TYPE_TEXT         = "text";
    public static final String  ATTACH_TYPE_IMAGE        = "image";
    public static final String  ATTACH_TYPE_LINK         = "link";
    public static final String  ATTACH_TYPE_MOVIE        = "movie";
    public static final String  ATTACH_TYPE_MAP          = "map";
    public static final String  ATTACH_TYPE_STICKER      = "sticker";
    public static final String  ATTACH_TYPE_FILE         = "file";

}

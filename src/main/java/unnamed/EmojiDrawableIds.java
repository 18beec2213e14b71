/*
 * Holds three non-final static int values, one per emoji icon name.
 */
package unnamed;

public abstract class EmojiDrawableIds {
    public static int ic_emoji_heart = 2131886084;
    public static int ic_emoji_love_letter = 2131886085;
    public static int ic_emoji_thumb = 2131886086;
}

/*
 * Holds two drawable resource ids as static ints assigned once during class initialization.
 */
package unnamed;

public abstract class DrawableIds5 {
    public static int new_article_button;
    public static int recyclerview_scroll_shadow;

    static {
        DrawableIds5.recyclerview_scroll_shadow = 2130837551;
        DrawableIds5.new_article_button = 2130837550;
    }
}

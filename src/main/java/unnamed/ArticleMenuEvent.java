package unnamed;

/**
 * A tap in the article view's bottom menu (visit the cafe, share, more, toggle the menu), handled
 * by the article view fragment.
 */
public interface ArticleMenuEvent {
}

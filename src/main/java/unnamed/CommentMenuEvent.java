package unnamed;

/**
 * A tap in the comments screen's menu (quick menu, article view, first comment, write form,
 * refresh), handled by the comments fragment.
 */
public interface CommentMenuEvent {
}

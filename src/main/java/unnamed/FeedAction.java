package unnamed;

/**
 * An event of the my-feed screens (such as {@link CheckHasNewFeedAction}) that the my-feed view
 * model sends to its tabs.
 */
public interface FeedAction extends BusEvent {
}

/*
 * Acts as a stateless FeedAction singleton in which every instance equals every other, with a
 * fixed hash code and a fixed label for logging.
 */
package unnamed;

public final class CheckHasNewFeedAction implements FeedAction {
    public static final int $stable = 0;
    public static final CheckHasNewFeedAction INSTANCE = new CheckHasNewFeedAction();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckHasNewFeedAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -651269505;
    }

    @Override
    public String toString() {
        return "CheckHasNewFeed";
    }
}

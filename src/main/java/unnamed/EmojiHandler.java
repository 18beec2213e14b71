/*
 * Callback fed each emoji span with its metadata, then queried for a result.
 */
package unnamed;

public interface EmojiHandler {
    Object getResult();

    boolean handleEmoji(CharSequence sequence, int start, int limit, EmojiMetadata metadata);
}

/*
 * Stateless singleton that casts its argument to Config.Listener and calls onVideoStart.
 */
package unnamed;

public final class VideoStartNotifier implements Callback7 {
    public static final VideoStartNotifier INSTANCE = new VideoStartNotifier();

    @Override
    public final void accept(Object obj) {
        ((Config.Listener) obj).onVideoStart();
    }
}

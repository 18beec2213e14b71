/*
 * Keeps a mode and a flag from construction. Each invoke casts its argument to the listener type
 * and passes it, with the flag, to a static call chosen by mode.
 */
package unnamed;

/**
 * The video ad player's listener callback: it hands the listener on to jj by mode.
 */
public final class VideoListenerDispatch implements com.naver.ads.internal.video.ju.a {
    public final int mode;
    public final boolean consumeTop;

    public VideoListenerDispatch(boolean consumeTop, int mode) {
        this.mode = mode;
        this.consumeTop = consumeTop;
    }

    @Override
    public void invoke(Object value) {
        int mode = this.mode;
        boolean consumeTop = this.consumeTop;
        com.naver.ads.internal.video.i20.g listener = (com.naver.ads.internal.video.i20.g) value;
        // Mode 1 goes to jj.b and mode 2 to jj.a, each given consumeTop first.
        switch (mode) {
            case 1:
                com.naver.ads.internal.video.jj.b(consumeTop, listener);
                break;
            case 2:
                com.naver.ads.internal.video.jj.a(consumeTop, listener);
                break;
            default:
                ((com.naver.ads.internal.video.jj.d) null).a(consumeTop, listener);
                break;
        }

    }
}

package unnamed;

import android.widget.TextView;

import com.naver.ads.ui.CtaTextView;

/**
 * One runnable type for many small deferred actions; the opcode selects how the three slots are
 * cast and used, so each case's slot types must match whoever constructs it.
 */
public final class SwitchRunnable implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchRunnable(Object first, int opcode, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // The bookmark list's load-more lambda: nothing constructs it (BookmarkFragment drives its
                // load-more button itself), and LoadMoreHolders has no setLoadMore.
                throw new IllegalStateException("kind 0: the bookmark list's lambda, not used by this app");
            case 1:
                // The comment menu dialog's lambda: CommentMenuDialog/CommentMenu are not in the sources, and nothing constructs it.
                throw new IllegalStateException("kind 1: CommentMenuDialog's lambda, not used by this app");
            case 2:
                // Crashlytics' own lambda (its internal session controller).
                throw new IllegalStateException("kind 2: Crashlytics' own lambda, not used by this app");
            case 3:
                CtaTextView.setTextOnView((CtaTextView) this.first, (CharSequence) this.second, (TextView.BufferType) this.third);
                return;
            case 4:
            case 5:
                // Retrofit's own lambdas (its executor callback call's internals).
                throw new IllegalStateException("kind " + this.opcode + ": Retrofit's own lambda, not used by this app");
            case 6:
            case 7:
            case 8:
                // AndroidX Fragment's own lambdas (its special effects controller's internals).
                throw new IllegalStateException("kind " + this.opcode + ": AndroidX Fragment's own lambda, not used by this app");
            case 9:
                // AndroidX emoji2's own lambda (its internal font loader).
                throw new IllegalStateException("kind 9: emoji2's own lambda, not used by this app");
            case 10:
            case 11:
                // Firebase Messaging's own lambdas (its internal fields).
                throw new IllegalStateException("kind " + this.opcode + ": Firebase Messaging's own lambda, not used by this app");
            case 13:
            case 14:
                // WorkManager's own lambdas (its internal Processor).
                throw new IllegalStateException("kind " + this.opcode + ": WorkManager's own lambda, not used by this app");
            case 12:
            case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27:
                // The naver gfp ad SDK's own lambdas (its internal, obfuscated classes).
                throw new IllegalStateException("kind " + this.opcode + ": the naver gfp ad SDK's own lambda, not used by this app");
            default:
                // Kakao AdFit's own lambda (its obfuscated internal class).
                throw new IllegalStateException("kind " + this.opcode + ": Kakao AdFit's own lambda, not used by this app");
        }
    }
}

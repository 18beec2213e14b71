/*
 * Takes the owner listener's widget, picks the element at index widget.b0 from
 * access$getEmoticonPlayList$p, and loads it into the binding's emoticonView.
 */
package unnamed;

import com.kakao.emoticon.model.EmoticonViewParam;

public final class EmoticonLoadRunnable implements Runnable {
    public final EmoticonAnimationListener owner;

    public EmoticonLoadRunnable(EmoticonAnimationListener emoticonAnimationListener) {
        this.owner = emoticonAnimationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.kakao.emoticon.ui.widget.a widget = this.owner.widget;
        // Any exception from the lookup, cast or load is swallowed, so run never throws.
        try {
            com.kakao.emoticon.ui.widget.a.access$getBinding$p(widget).emoticonView.loadEmoticon((EmoticonViewParam) com.kakao.emoticon.ui.widget.a.access$getEmoticonPlayList$p(widget).get(widget.b0), null);
        } catch (Exception ignored) {
        }
    }
}

package unnamed;

import android.view.View;

public final class InsetsListener implements ApplyInsetsListener, com.naver.ads.internal.video.ju.a {
    public final int mode;
    public final boolean consumeTop;

    public InsetsListener(boolean consumeTop, int mode) {
        this.mode = mode;
        this.consumeTop = consumeTop;
    }

    @Override
    public void invoke(Object value) {
        int mode = this.mode;
        boolean consumeTop = this.consumeTop;
        com.naver.ads.internal.video.i20.g listener = (com.naver.ads.internal.video.i20.g) value;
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

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets) {
        InsetValues insets = windowInsets.getInsets(InsetTypes.systemBars() | InsetTypes.ime() | InsetTypes.displayCutout());
        view.setBackgroundResource(AppDrawables.bg_1_white);
        // The top inset is left out when consumeTop is set.
        view.setPadding(insets.left, consumeTop ? 0 : insets.top, insets.right, insets.bottom);
        return windowInsets;
    }
}

/*
 * Single-argument function that passes its argument to one of three StickerViewModel static
 * helpers, chosen by a fixed kind code, and returns that helper's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.sticker.StickerViewModel;
import com.kakao.kandinsky.sticker.contract.StickerGroup;
import com.kakao.kandinsky.sticker.contract.StickerItem;

public final class StickerDispatchFunction implements Function1 {
    public final int kind;
    public final StickerViewModel viewModel;

    public StickerDispatchFunction(StickerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        StickerViewModel viewModel = this.viewModel;
        // Kind 0 expects a Rect2, kind 1 a StickerItem, and any other value a StickerGroup; a
        // mismatched argument fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                Rect2 point = (Rect2) p0;
                return StickerViewModel.c(viewModel, point);
            case 1:
                StickerItem stickerItem = (StickerItem) p0;
                return StickerViewModel.g(viewModel, stickerItem);
            default:
                StickerGroup stickerGroup = (StickerGroup) p0;
                return StickerViewModel.f(viewModel, stickerGroup);
        }
    }
}

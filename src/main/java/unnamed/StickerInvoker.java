/*
 * Zero-argument function whose switchIndex picks which view-model state to supply: 0 returns
 * provideInitialState, and any other value returns provideDefaultState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.sticker.StickerViewModel;

public final class StickerInvoker implements Function0 {
    public final int switchIndex;
    public final StickerViewModel viewModel;

    /**
     * The index is fixed at construction, so one instance always supplies the same kind of state.
     */
    public StickerInvoker(StickerViewModel viewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return StickerViewModel.provideInitialState(viewModel);
            default:
                return StickerViewModel.provideDefaultState(viewModel);
        }
    }
}

package com.kakao.kandinsky.sticker;

import unnamed.ipg;
import unnamed.vt6;

public final class StickerScreenSupplier implements vt6 {
    public StickerScreenSupplier(ipg source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 removes all stickers; every other value completes.
        switch (this.kind) {
            case 0: {
                return StickerScreenKt$StickerScreen$2.onRemoveAllClick(this.source);
            }
            default: {
                return StickerScreenKt$StickerScreen$2.onCompleteClick(this.source);
            }
        }
    }

    // Selects which lambda body this instance forwards to.
    public final int kind;
    public final ipg source;
}

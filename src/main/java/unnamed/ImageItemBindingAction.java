/*
 * Deferred action over an image item and its view binding. Which ImageItemSpec helper runs on
 * invoke depends on the constructor used. The two constructors differ only in argument order, and
 * that order fixes mode at 0 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.keditor.databinding.KeItemImageBinding;
import com.kakao.keditor.plugin.itemspec.image.ImageItemSpec;
import com.kakao.keditor.plugin.pluginspec.image.ImageItem;

public final class ImageItemBindingAction implements Function0 {
    // Selects which ImageItemSpec callback runs.
    public final int mode;
    public final KeItemImageBinding binding;
    public final ImageItem item;

    public ImageItemBindingAction(ImageItem imageItem, KeItemImageBinding keItemImageBinding) {
        this.mode = 0;
        this.item = imageItem;
        this.binding = keItemImageBinding;
    }

    public ImageItemBindingAction(KeItemImageBinding keItemImageBinding, ImageItem imageItem) {
        this.mode = 1;
        this.binding = keItemImageBinding;
        this.item = imageItem;
    }

    @Override
    public final Object invoke() {
        // Mode 0 comes from the item-first constructor and calls g. Any other mode comes from the
        // binding-first constructor and calls e.
        switch (mode) {
            case 0:
                return ImageItemSpec.g(this.binding, this.item);
            default:
                return ImageItemSpec.e(this.binding, this.item);
        }
    }
}

/*
 * Returns one of four values read from an ImageGridEditorActivity, chosen by kind, as a
 * no-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.keditor.plugin.pluginspec.imagegrid.editor.ImageGridEditorActivity;

public final class ImageGridArgumentProvider implements Function0 {
    /**
     * Kind 0 returns the result of r and kind 1 returns the result of o, both unchanged. Kind 2
     * uses n, and any other kind uses p.
     */
    public final int kind;
    public final ImageGridEditorActivity activity;

    public ImageGridArgumentProvider(ImageGridEditorActivity imageGridEditorActivity, int kind) {
        this.kind = kind;
        this.activity = imageGridEditorActivity;
    }

    @Override
    public final Object invoke() {
        int cols;
        switch (this.kind) {
            case 0:
                return ImageGridEditorActivity.r(this.activity);
            case 1:
                return ImageGridEditorActivity.o(this.activity);
            case 2:
                cols = ImageGridEditorActivity.n(this.activity);
                break;
            default:
                cols = ImageGridEditorActivity.p(this.activity);
                break;
        }
        // Only the n and p paths arrive here, and their int result is boxed to Integer.
        return Integer.valueOf(cols);
    }
}

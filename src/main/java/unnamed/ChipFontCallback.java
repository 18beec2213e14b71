/*
 * Refreshes a chip's text once its font finishes loading, so the new typeface is used; a failed
 * font load is ignored.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipFontCallback extends TextFontCallback {
    public final Chip chip;

    public ChipFontCallback(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onFontRetrievalFailed(int i) {
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean z) {
        Chip chip = this.chip;
        ChipDrawable drawable = chip.chipDrawable;
        CharSequence text = chip.getText();
        // When the drawable draws the text itself, its copy of the text is set on the chip instead
        // of the chip's own.
        if (drawable.shouldDrawText) {
            text = drawable.getText();
        }
        chip.setText(text);
        // The chip is measured again and then redrawn so the widths of the new typeface's glyphs
        // take effect.
        chip.requestLayout();
        chip.invalidate();
    }
}

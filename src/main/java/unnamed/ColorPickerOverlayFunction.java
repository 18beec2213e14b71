/*
 * One-argument function that chooses one of four color-picker overlay helpers by its variant
 * number. It calls the chosen helper with the color index, the editor item and the edit text it
 * receives. Variants 0 and 1 go to the table item helpers a and b, and variant 2 goes to the text
 * list helper a. Any other number goes to the text list helper b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.keditor.KeditorItem;
import com.kakao.keditor.plugin.itemspec.table.TableItemSpec$bind$1$onColorPickerClicked$overlay$1;
import com.kakao.keditor.plugin.itemspec.textlist.TextListItemSpec$bind$1$onColorPickerClicked$overlay$1;
import com.kakao.keditor.widget.KeditorEditText;

public final class ColorPickerOverlayFunction implements Function1 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int variant;
    public final int colorIndex;
    public final KeditorItem keditorItem;

    /**
     * The parameter order differs from the field order: the color index comes first and the
     * variant last.
     */
    public ColorPickerOverlayFunction(int argColorIndex, KeditorItem argKeditorItem, int variant) {
        this.variant = variant;
        this.colorIndex = argColorIndex;
        this.keditorItem = argKeditorItem;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                KeditorItem keditorItem = this.keditorItem;
                // The argument must be a KeditorEditText, or the cast throws ClassCastException;
                // the same holds in every branch.
                KeditorEditText keditorEditText = (KeditorEditText) value;
                return TableItemSpec$bind$1$onColorPickerClicked$overlay$1.a(colorIndex, keditorItem, keditorEditText);
            }
            case 1: {
                KeditorItem keditorItem = this.keditorItem;
                KeditorEditText keditorEditText = (KeditorEditText) value;
                return TableItemSpec$bind$1$onColorPickerClicked$overlay$1.b(colorIndex, keditorItem, keditorEditText);
            }
            case 2: {
                KeditorItem keditorItem = this.keditorItem;
                KeditorEditText keditorEditText = (KeditorEditText) value;
                return TextListItemSpec$bind$1$onColorPickerClicked$overlay$1.a(colorIndex, keditorItem, keditorEditText);
            }
            default: {
                KeditorItem keditorItem = this.keditorItem;
                KeditorEditText keditorEditText = (KeditorEditText) value;
                return TextListItemSpec$bind$1$onColorPickerClicked$overlay$1.b(colorIndex, keditorItem, keditorEditText);
            }
        }
    }
}

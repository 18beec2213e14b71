package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * Context-menu item holding a key from KeyHolder2, a platform TextClassification, an int index and
 * an optional icon Drawable. Getters expose each field and toString prints all four. The second
 * constructor takes a bit mask plus a marker argument and chooses between the given drawable and
 * null before calling the main constructor.
 */
public final class TextContextMenuClassificationItem extends KeyHolder2 {
    public static final int $stable = 8;
    public final TextClassification textClassification;
    public final int index;
    public final Drawable icon;

    public TextContextMenuClassificationItem(Object obj, TextClassification textClassification, int i, Drawable drawable) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
        this.icon = drawable;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getIndex() {
        return this.index;
    }

    public final TextClassification getTextClassification() {
        return this.textClassification;
    }

    @Override
    public String toString() {
        Object key = getKey();
        TextClassification textClassification = this.textClassification;
        int i = this.index;
        Drawable drawable = this.icon;
        return "TextContextMenuTextClassificationItem(key=" + key + ", textClassification=" + textClassification + ", index=" + i + ", icon=" + drawable + ")";
    }

    // Default-argument constructor: bit 8 of the mask leaves the icon null
    public TextContextMenuClassificationItem(Object obj, TextClassification textClassification, int i, Drawable drawable, int i2, DefaultArgsMarker marker) {
        // For example, mask 8 (or any mask with that bit set) stores null even if a drawable was
        // passed, while mask 0 keeps the drawable.
        this(obj, textClassification, i, (i2 & 8) != 0 ? null : drawable);
    }
}

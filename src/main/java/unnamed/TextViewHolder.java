/*
 * Adds a public, mutable TextView slot to DynamicModuleLoader; the slot is null until something
 * assigns it.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends DynamicModuleLoader {
    public TextView textView;
}

/*
 * Picks text for a menu item view in a fixed order of fallbacks: the given text, then a
 * MaterialButton's own non-empty text, then the view's content description, which may be null.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class MenuItemUtils {
    public static CharSequence getMenuItemText(View view, CharSequence menuItemText) {
        if (!TextUtils.isEmpty(menuItemText)) {
            return menuItemText;
        }
        if (view instanceof MaterialButton && !TextUtils.isEmpty(((MaterialButton) view).getText())) {
            return ((MaterialButton) view).getText();
        }
        return view.getContentDescription();
    }
}

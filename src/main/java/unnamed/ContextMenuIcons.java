/*
 * Hands out MenuIcon values, each built by MenuIcon.constructor_impl from an Android theme
 * attribute id for a cut, copy, paste or select-all drawable. The ID_NULL getter passes 0 instead
 * of an attribute. The constructor takes a ConstructorMarker and keeps no state.
 */
package unnamed;

public final class ContextMenuIcons {
    public ContextMenuIcons(ConstructorMarker marker) {}

    public final int getID_NULL_3I4p1mQ() {
        return MenuIcon.constructor_impl(0);
    }
    
    public final int getActionModeCutDrawable_3I4p1mQ() {
        return MenuIcon.constructor_impl(android.R.attr.actionModeCutDrawable);
    }
    
    public final int getActionModeCopyDrawable_3I4p1mQ() {
        return MenuIcon.constructor_impl(android.R.attr.actionModeCopyDrawable);
    }
    
    public final int getActionModePasteDrawable_3I4p1mQ() {
        return MenuIcon.constructor_impl(android.R.attr.actionModePasteDrawable);
    }

    public final int getActionModeSelectAllDrawable_3I4p1mQ() {
        return MenuIcon.constructor_impl(android.R.attr.actionModeSelectAllDrawable);
    }
}

/*
 * Keeps the pointer icon and the stylus hover icon for an AndroidComposeView. Only setting the
 * main icon pushes it to the view, through PointerIconHelper.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class PointerIconController implements PointerIconHolder {

    public final AndroidComposeView view;
    public PointerIconStyle icon;
    public PointerIconStyle stylusHoverIcon;

    public PointerIconController(AndroidComposeView view) {
        this.view = view;

        // icon starts at the default style, while stylusHoverIcon starts as null.
        this.icon = PointerIconStyle.Companion.getDefault();
    }

    @Override
    public PointerIconStyle getIcon() {
        return icon;
    }

    @Override
    public PointerIconStyle getStylusHoverIcon() {
        return stylusHoverIcon;
    }

    @Override
    public void setIcon(PointerIconStyle value) {
        // A null value is replaced by the default, so this setter never stores null or sends null
        // to the view.
        if (value == null) value = PointerIconStyle.Companion.getDefault();
        this.icon = value;
        PointerIconHelper.INSTANCE.setPointerIcon(view, value);
    }

    @Override
    public void setStylusHoverIcon(PointerIconStyle value) {
        // Unlike setIcon, this keeps null and sends nothing to the view.
        this.stylusHoverIcon = value;
    }
}

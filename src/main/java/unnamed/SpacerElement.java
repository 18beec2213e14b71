/*
 * Mutable element holding only a modifier, which starts as WidgetModifier.Companion.
 */
package unnamed;

public final class SpacerElement implements ModifierProvider {
    public static final int $stable = 8;
    public WidgetModifier modifier = WidgetModifier.Companion;

    @Override
    public ModifierProvider copy() {
        // The copy takes the same modifier reference, so a later setModifier on one does not
        // change the other.
        SpacerElement spacerElement = new SpacerElement();
        spacerElement.setModifier(getModifier());
        return spacerElement;
    }

    @Override
    public WidgetModifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(WidgetModifier widgetModifier) {
        this.modifier = widgetModifier;
    }

    @Override
    public String toString() {
        return "EmittableSpacer(modifier=" + getModifier() + ')';
    }
}

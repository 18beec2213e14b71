/*
 * A list item whose toString returns the label given at construction.
 */
package unnamed;

public abstract class LabeledItem extends ListItemBase {

    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}

/*
 * Named label kind that passes its message straight to LabelKinds.Named.
 */
package unnamed;

public final class TextLabel extends LabelKinds.Named {
    public TextLabel(String message) {
        super(message);
    }
}

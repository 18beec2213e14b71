/*
 * A SelfPrecomputed tied to an ElementKey origin that carries a message and prints as exactly that
 * message.
 */
package unnamed;

public final class LabelText extends SelfPrecomputed {
    public final String message;

    public LabelText(ElementKey origin, String message) {
        super(origin);
        this.message = message;
    }

    @Override
    public String toString() {
        return this.message;
    }
}

/*
 * Text edit command that clears the buffer. Equality goes by type alone, and the hash comes from
 * the class, so all instances act as one value.
 */
package unnamed;

public final class DeleteAllCommand implements y65 {
    public static final int $stable = 0;

    @Override
    public void applyTo(u75 buffer) {
        // Replacing the range from 0 to the current length with an empty string removes every
        // character, and on an empty buffer this replaces an empty range.
        buffer.replace$ui_text(0, buffer.getLength$ui_text(), "");
    }

    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    public int hashCode() {
        return ske.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    public String toString() {
        return "DeleteAllCommand()";
    }
}

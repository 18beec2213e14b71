/*
 * Applies a fixed list of text edit commands to one EditBuffer in array order, so each command
 * sees the edits before it. An empty array changes nothing.
 */
package unnamed;

public final class CompositeApplier implements TextEditCommand {
    public final TextEditCommand[] appliers;

    public CompositeApplier(TextEditCommand[] textEditCommandArr) {
        this.appliers = textEditCommandArr;
    }

    @Override // unnamed.TextEditCommand
    public void applyTo(EditBuffer editBuffer) {
        for (TextEditCommand textEditCommand : this.appliers) {
            textEditCommand.applyTo(editBuffer);
        }
    }
}

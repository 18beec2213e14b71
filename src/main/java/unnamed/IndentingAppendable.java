/*
 * Appendable wrapper that writes two spaces before the first character of each line passed through
 * to the delegate. The atLineStart flag carries state between calls. For example, appending 'x',
 * then '\n', then 'y' writes "  x\n  y": the indent after the newline is held back until the next
 * character arrives, so a trailing newline leaves no trailing spaces.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    /**
     * Starts true so the very first output is indented.
     */
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence charSequence) throws IOException {
        // Null is written as empty text rather than failing.
        if (charSequence == null) {
            charSequence = "";
        }
        return append(charSequence, 0, charSequence.length());
    }

    @Override
    public Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // Indentation is decided once per call, from the state left by the previous call.
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // The i2 > i check keeps charAt from reading before the range when the chunk is empty.
        // Only the chunk's last character decides whether the next call starts a line.
        this.atLineStart = i2 > i && charSequence.charAt(i2 + (-1)) == '\n';
        this.delegate.append(charSequence, i, i2);
        return this;
    }
}

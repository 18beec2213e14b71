/*
 * Callable that builds a TextLayout from its text and params when it is run.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TextLayoutTask implements Callable {

    public CharSequence text;
    public TextLayoutParams params;

    @Override
    public TextLayout call() {
        return TextLayout.create(this.text, this.params);
    }
}

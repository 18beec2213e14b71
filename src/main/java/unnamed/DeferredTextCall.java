/*
 * Captures a target, a position and a text so a refreshText call can be passed around as a
 * Runnable and executed later with exactly those values.
 */
package unnamed;

public final class DeferredTextCall implements Runnable {
    public final Refreshable target;
    public final int position;
    public final CharSequence text;

    public DeferredTextCall(Refreshable target, int position, CharSequence text) {
        this.target = target;
        this.position = position;
        this.text = text;
    }

    @Override
    public void run() {
        int i = this.position;
        CharSequence charSequence = this.text;
        this.target.refreshText(i, charSequence);
    }
}

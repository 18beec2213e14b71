/*
 * Runnable that passes the target handler's own action field to its handleAction; the field is
 * read when run executes, not at construction.
 */
package unnamed;

public final class DelegatingRunnable3 implements Runnable {
    public final DialogActionHandler2 target;

    public DelegatingRunnable3(DialogActionHandler2 dialogActionHandler2) {
        this.target = dialogActionHandler2;
    }

    @Override
    public final void run() {
        DialogActionHandler2 dialogActionHandler2 = this.target;
        dialogActionHandler2.handleAction(dialogActionHandler2.action);
    }
}

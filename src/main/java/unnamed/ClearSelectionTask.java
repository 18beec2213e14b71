/*
 * Runnable that clears the captured popup's list selection each time it runs.
 */
package unnamed;

public final class ClearSelectionTask implements Runnable {
    public final ListPopup owner;

    public ClearSelectionTask(ListPopup listPopup) {
        this.owner = listPopup;
    }

    @Override
    public void run() {
        this.owner.clearListSelection();
    }
}

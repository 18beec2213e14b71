/*
 * Runnable that notifies the owner's visibility listener of a release when run, doing nothing if
 * no listener is set.
 */
package unnamed;

public final class OwnerReleaseRunnable implements Runnable {
    public final ReleaseOwner owner;

    public OwnerReleaseRunnable(ReleaseOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VisibilityListener visibilityListener = owner.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onRelease();
        }
    }
}

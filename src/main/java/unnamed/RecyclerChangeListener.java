/*
 * Observer that responds to every change notification by calling updateFragmentMaxLifecycle(true)
 * on its owner.
 */
package unnamed;

public final class RecyclerChangeListener extends ChangeObserver {

    public final FragmentVisibilityUpdater owner;

    public RecyclerChangeListener(FragmentVisibilityUpdater fragmentVisibilityUpdater) {
        this.owner = fragmentVisibilityUpdater;
    }

    @Override
    public void onChanged() {
        this.owner.updateFragmentMaxLifecycle(true);
    }
}

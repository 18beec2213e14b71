/*
 * Back-press callback, built with true passed to its base, that closes the given fragment through
 * ClosableFragment's static accessor.
 */
package unnamed;

public final class BackPressCallback3 extends BackPressedCallback {
    public final ClosableFragment fragment;

    public BackPressCallback3(ClosableFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ClosableFragment._access$closeFragment(this.fragment);
    }
}

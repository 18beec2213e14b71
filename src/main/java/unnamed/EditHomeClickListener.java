/*
 * Callback for a single click action that takes no arguments and returns nothing.
 */
package unnamed;

public interface EditHomeClickListener {
    void onClickEditHome();
}

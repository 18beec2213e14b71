/*
 * Single-method callback; implementers decide what onPositiveButtonClick does.
 */
package unnamed;

public interface DialogClickListener2 {
    void onPositiveButtonClick();
}

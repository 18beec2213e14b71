/*
 * Back-press callback that pops the navigation controller's back stack.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

public final class PopBackStackCallback extends OnBackPressedCallback {
    public final NavController navController;

    public PopBackStackCallback(NavController navController) {
        // Passing false creates it disabled, so it receives no back presses until something
        // enables it.
        super(false);
        this.navController = navController;
    }

    @Override
    public void handleOnBackPressed() {
        this.navController.popBackStack();
    }
}

/*
 * Anything that can hand out a navigation controller for moving between destinations.
 */
package unnamed;

import androidx.navigation.NavController;

public interface NavControllerOwner {
    NavController getNavController();
}

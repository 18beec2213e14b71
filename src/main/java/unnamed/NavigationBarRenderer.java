/*
 * Contract for a composable that draws a navigation bar from a NavigationBarModel.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface NavigationBarRenderer {

    void NavigationBar(NavigationBarModel model, Composer composer, int i);
}

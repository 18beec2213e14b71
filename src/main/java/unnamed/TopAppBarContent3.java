/*
 * Declares a renderer for a single-row top app bar built from a TopAppBarModel, taking Compose's
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface TopAppBarContent3 {


    void SingleRowTopAppBar(TopAppBarModel topAppBarModel, Composer composer, int changed);


}

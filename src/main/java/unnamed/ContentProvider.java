/*
 * Declares one composable call that maps an enabled flag to a BooleanProvider.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ContentProvider {
    BooleanProvider content(boolean enabled, Composer composer, int changed);
}

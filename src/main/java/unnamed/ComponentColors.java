/*
 * Supplies Compose State colors for a badge, container, icon and text, each chosen by a boolean
 * flag.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public interface ComponentColors {
    State badgeColor(boolean z, Composer composer, int i);

    State containerColor(boolean z, Composer composer, int i);

    State iconColor(boolean z, Composer composer, int i);

    State textColor(boolean z, Composer composer, int i);
}

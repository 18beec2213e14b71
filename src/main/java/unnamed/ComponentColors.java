package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Each color is chosen by the boolean state and resolved within composition through the Composer.
 */
public interface ComponentColors {
    BooleanProvider badgeColor(boolean z, Composer composer, int i);

    BooleanProvider containerColor(boolean z, Composer composer, int i);

    BooleanProvider iconColor(boolean z, Composer composer, int i);

    BooleanProvider textColor(boolean z, Composer composer, int i);
}

/*
 * Implements SelectableDates with no overrides, relying only on the interface's default methods.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;

public final class EmptySelectableDates implements SelectableDates {
}

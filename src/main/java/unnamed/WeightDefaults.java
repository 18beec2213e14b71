/*
 * Single-method interface that maps a Modifier to a Modifier through defaultWeight.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface WeightDefaults {
   Modifier defaultWeight(Modifier modifier);
}

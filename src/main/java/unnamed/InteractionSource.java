/*
 * Declares a single source of a Flow of Compose Interaction values.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public interface InteractionSource {
    Flow<Interaction> getInteractions();
}

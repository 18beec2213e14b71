/*
 * Builds a special-effects controller for a given fragment container view group.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

public interface ControllerFactory {
    SpecialEffectsController createController(ViewGroup viewGroup);
}

/*
 * Static helpers that attach observers to Compose runtime objects and return a ResourceDisposable
 * for detaching them.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.CompositionServices;

public abstract class CompositionObservers {
    public static final ResourceDisposable observe(Recomposer recomposer, RegistrationObserver registrationObserver) {
        return recomposer.addCompositionRegistrationObserver$runtime(registrationObserver);
    }

    public static final ResourceDisposable setObserver(ObservedComposition composition, Observer2 observer2) {
        // Looks up the observable service on the composition. When the composition has none, no
        // observer is set and null is returned, so callers must handle null.
        ObserverSetter observerSetter = (ObserverSetter) CompositionServices.getCompositionService(composition, CompositionServices.getObservableCompositionServiceKey());
        if (observerSetter != null) {
            return observerSetter.setObserver(observer2);
        }
        return null;
    }
}

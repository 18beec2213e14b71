package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builder that takes a SavedStateHandle and a lifecycle and then builds the component.
 */
public interface jxi {
    ixi build();

    jxi savedStateHandle(SavedStateHandle savedStateHandle);

    jxi viewModelLifecycle(rxi lifecycle);
}

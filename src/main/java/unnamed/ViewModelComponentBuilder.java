package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builder that takes a SavedStateHandle and a lifecycle and then builds the component.
 */
public interface ViewModelComponentBuilder {
    ixi build();

    ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

    ViewModelComponentBuilder viewModelLifecycle(rxi lifecycle);
}

/*
 * Creates view models by building a retained component from the application's entry point, seeded
 * with a saved-state holder made from the creation extras.
 */
package unnamed;

import android.content.Context;

public final class ComponentViewModelFactory implements ViewModelFactory3 {
    public final Context context;

    public ComponentViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
        // The same holder goes into the component builder and the returned view model, so both
        // share one saved-state source.
        SavedStateHolder holder = new SavedStateHolder(creationExtras);
        RetainedComponent component = ((RetainedComponentBuilder) (ComponentBuilder) ((RetainedComponentBuilder) (ComponentBuilder) EntryPointAccessors.fromApplication(this.context, RetainedComponentBuilderEntryPoint.class).retainedComponentBuilder()).savedStateHandleHolder(holder)).build();
        // The requested class is not consulted; every call yields a RetainedComponentViewModel.
        return (T) new RetainedComponentViewModel(component, holder);
    }
}

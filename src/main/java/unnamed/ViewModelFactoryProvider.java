/*
 * Each build call creates a new ViewModelFactoryImpl from the stored AppComponentImpl and returns
 * it typed as LoginComponent.
 */
package unnamed;

public final class ViewModelFactoryProvider implements ViewModelFactoryBuilder {
    public final AppComponentImpl source;

    public ViewModelFactoryProvider(AppComponentImpl source) {
        this.source = source;
    }

    @Override
    public LoginComponent build() {
        return new ViewModelFactoryImpl(source);
    }
}

/*
 * Factory that builds a new ProvidedComponent on every get call. It fetches the dependency from
 * the wrapped provider each time and does not cache it.
 */
package unnamed;

public final class ProvidedComponentFactory implements Provider2 {
  public final DependencyProvider provider;

  public ProvidedComponentFactory(DependencyProvider provider) {
    this.provider = provider;
  }

  public static ProvidedComponentFactory create(DependencyProvider provider) {
    return new ProvidedComponentFactory(provider);
  }

  public static ProvidedComponent newInstance(ComponentDependency dependency) {
    return new ProvidedComponent(dependency);
  }

  @Override
  public ProvidedComponent get() {
    // The provider's result is cast; an object that is not a ComponentDependency throws
    // ClassCastException here.
    return newInstance((ComponentDependency)provider.get());
  }
}

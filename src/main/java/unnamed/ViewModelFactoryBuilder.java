package unnamed;

/**
 * Builds a new login component; LoginComponentManager asks for one at start and after each change
 * of the login state.
 */
public interface ViewModelFactoryBuilder {
    LoginComponent build();
}

package unnamed;

import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;

/**
 * The login component of one login state: it gives the application's login repository and login
 * feature, and its providers (DataStoreProvider) build the stores of that state.
 */
public final class ViewModelFactoryImpl implements LoginComponent {
    public final AppComponentImpl singletonComponent;

    public ViewModelFactoryImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public LoginRepository getLoginRepository() {
        return singletonComponent.getLoginRepository();
    }

    @Override
    public LoginBridge getLoginFeature() {
        return singletonComponent.getLoginFeature();
    }
}

/*
 * Use case that gets the ID of the last user who logged in, by passing a suspend call straight to
 * the login repository.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;
import net.daum.android.cafe.v5.domain.base.BaseUseCase;

public final class LastLoginUserIdUseCase extends BaseUseCase {
    public static final int $stable = BaseUseCase.$stable;
    public final LoginRepository repository;

    public LastLoginUserIdUseCase(LoginRepository userRepository) {
        super();
        this.repository = userRepository;
    }

    public final LoginRepository getRepository() {
        return this.repository;
    }

    /**
     * Suspend entry point that returns either the ID string or the coroutine suspension marker,
     * following Kotlin's continuation-passing convention.
     */
    public final Object invoke(Continuation<? super String> continuation) {
        return this.repository.getLastLoginUserId(continuation);
    }
}

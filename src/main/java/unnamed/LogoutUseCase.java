/*
 * Use case that starts a logout by delegating to the injected LoginRepository as a suspending
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;
import net.daum.android.cafe.v5.domain.base.BaseUseCase;

public final class LogoutUseCase extends BaseUseCase {
    public static final int $stable = BaseUseCase.$stable;
    public final LoginRepository repository;

    public LogoutUseCase(LoginRepository repository) {
        // A null repository is rejected at construction by the Kotlin intrinsic check.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final LoginRepository getRepository() {
        return this.repository;
    }

    /**
     * The continuation is passed straight through, so the result is whatever startLogout returns,
     * possibly the coroutine suspension marker.
     */
    public final Object invoke(Continuation<? super Unit> continuation) {
        return this.repository.startLogout(continuation);
    }
}

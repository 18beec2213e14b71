/*
 * Puts each dependency into its LoginStateInitializer field through a static setter, one method
 * per field, because those fields are filled from outside after the instance exists rather than
 * through a constructor. Every method only assigns, with no null check, so whatever argument is
 * passed, null included, ends up in the field. The setters share no state and none depends on
 * another, so they can run in any order.
 */
package unnamed;

import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository;
import net.daum.android.cafe.login.domain.usecase.GetExceptionStateUseCase;
import net.daum.android.cafe.startup.LoginStateInitializer;

/**
 * Sets LoginStateInitializer's injected fields, for AppComponentImpl.inject.
 */
public final class LoginStateInitializerInjector {
    /**
     * The class is never instantiated; it only groups the static setters.
     */
    private LoginStateInitializerInjector() {
    }

    public static void injectGetLoginStateChangedUseCase(LoginStateInitializer instance, GetLoginStateChangedUseCase useCase) {
        instance.getLoginStateChangedUseCase = useCase;
    }

    public static void injectGetExceptionStateUseCase(LoginStateInitializer instance, GetExceptionStateUseCase useCase) {
        instance.getExceptionStateUseCase = useCase;
    }

    public static void injectGetLastLoginUserIdUseCase(LoginStateInitializer instance, LastLoginUserIdUseCase useCase) {
        instance.getLastLoginUserIdUseCase = useCase;
    }

    /**
     * A VisitLogRepository fills the field named visitLogClearRepository.
     */
    public static void injectVisitLogClearRepository(LoginStateInitializer instance, VisitLogRepository repository) {
        instance.visitLogClearRepository = repository;
    }

    public static void injectAppHomeRepository(LoginStateInitializer instance, AppHomeRepository repository) {
        instance.appHomeRepository = repository;
    }

    public static void injectAppHomeMigrationRepository(LoginStateInitializer instance, AppHomeMigrationRepository repository) {
        instance.appHomeMigrationRepository = repository;
    }
}

/*
 * Repository that turns profile and membership calls into observables from two APIs. It hands each
 * observable, with its callbacks, to a RetrofitManager created with the repository. Each method
 * first null-checks its reference arguments through getClass(), except the id of the last
 * getMember, so a null argument throws before any request starts.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.RequestResult;

public final class ProfileRepository {
    public static final int $stable = 8;
    /**
     * Role changes use the management API; all other calls use the profile API.
     */
    public final CafeAdminApi managementApi;
    public final ProfileApi profileApi;
    public final RetrofitManager retrofitManager = new RetrofitManager();

    /**
     * The profile API comes from the provider's shared instance, while the management API comes
     * from a static getter.
     */
    public ProfileRepository() {
        CafeApiProvider cafeApiProvider = CafeApiProvider.INSTANCE;
        this.profileApi = cafeApiProvider.getProfileApi();
        this.managementApi = CafeApiProvider.getManagementApi();
    }

    /**
     * Role change path: the Function1 callbacks are adapted to consumers before subscribing, and
     * the observable itself is null-checked too.
     */
    public final void changeRoleCode(String cafeCode, String userId, String roleCode, Function1 onSuccess, Function1 onError) {
        cafeCode.getClass();
        userId.getClass();
        roleCode.getClass();
        onSuccess.getClass();
        onError.getClass();
        Observable<RequestResult> changeRoleCode = this.managementApi.changeRoleCode(cafeCode, userId, roleCode);
        changeRoleCode.getClass();
        // The plain function callbacks are wrapped as consumers, one for each path.
        Consumer<RequestResult> successConsumer = onSuccess::invoke;
        Consumer<Throwable> errorConsumer = onError::invoke;
        this.retrofitManager.subscribe(changeRoleCode, successConsumer, errorConsumer);
    }

    /**
     * Consumer-based methods pass their callbacks through untouched, so the caller's consumers
     * receive the response and the error directly.
     */
    public final void deleteProfileImage(String cafeCode, Consumer<Object> onSuccess, Consumer<Object> onError) {
        cafeCode.getClass();
        onSuccess.getClass();
        onError.getClass();
        this.retrofitManager.subscribe(this.profileApi.deleteProfileImage(cafeCode), onSuccess, onError);
    }

    /**
     * This overload takes plain consumers; the later overload with an id wraps Function1 callbacks
     * instead.
     */
    public final void getMember(String cafeCode, String userId, String option, Consumer<Object> onSuccess, Consumer<Object> onError) {
        cafeCode.getClass();
        userId.getClass();
        option.getClass();
        onSuccess.getClass();
        onError.getClass();
        this.retrofitManager.subscribe(this.profileApi.getMember(cafeCode, userId, option), onSuccess, onError);
    }

    public final void modifyNickname(String cafeCode, String nickname, Consumer<Object> consumer, Consumer<Object> onError) {
        cafeCode.getClass();
        nickname.getClass();
        consumer.getClass();
        onError.getClass();
        this.retrofitManager.subscribe(this.profileApi.modifyNickname(cafeCode, nickname), consumer, onError);
    }

    public final void modifyPrivacy(String cafeCode, String privacy, Consumer<Object> onSuccess, Consumer<Object> onError) {
        cafeCode.getClass();
        privacy.getClass();
        onSuccess.getClass();
        onError.getClass();
        this.retrofitManager.subscribe(this.profileApi.modifyPrivacy(cafeCode, privacy), onSuccess, onError);
    }

    public final void modifyProfileImage(String cafeCode, String image, Consumer<Object> consumer, Consumer<Object> onError) {
        cafeCode.getClass();
        image.getClass();
        consumer.getClass();
        onError.getClass();
        this.retrofitManager.subscribe(this.profileApi.modifyProfileImage(cafeCode, image), consumer, onError);
    }

    public final void resetProfile(String cafeCode, String userId, Consumer<Object> onSuccess, Consumer<Object> onError) {
        cafeCode.getClass();
        userId.getClass();
        onSuccess.getClass();
        onError.getClass();
        this.retrofitManager.subscribe(this.profileApi.resetProfile(cafeCode, userId), onSuccess, onError);
    }

    /**
     * The four option strings go to setMemberInfoOpenModify in the same order they arrive.
     */
    public final void setMemberInfoOpenModify(String cafeCode, String userId, String firstOption, String secondOption, String thirdOption, String fourthOption, Consumer<Object> onSuccess, Consumer<Object> onError) {
        // Every argument is checked in order; the first null throws NullPointerException.
        cafeCode.getClass();
        userId.getClass();
        firstOption.getClass();
        secondOption.getClass();
        thirdOption.getClass();
        fourthOption.getClass();
        onSuccess.getClass();
        onError.getClass();
        this.retrofitManager.subscribe(this.profileApi.setMemberInfoOpenModify(cafeCode, userId, firstOption, secondOption, thirdOption, fourthOption), onSuccess, onError);
    }

    /**
     * id is not null-checked, so it may be null. It goes with onSuccess and onError into a
     * CafeResultConsumer2, while the error path is an ActionConsumer built from action, this
     * repository and onError.
     */
    public final void getMember(String cafeCode, String userId, String option, Long id, Function1 onSuccess, Function1 onError, Function0 action) {
        cafeCode.getClass();
        userId.getClass();
        option.getClass();
        onSuccess.getClass();
        onError.getClass();
        action.getClass();
        this.retrofitManager.subscribe(this.profileApi.getMember(cafeCode, userId, option), new CafeResultConsumer2(id, 9, onSuccess, onError), new ActionConsumer(action, this, onError));
    }
}

package unnamed

/**
 * The app's login state, made from the login SDK's state by the login repository. data is the
 * account behind the state; Exception always carries null.
 */
sealed class LoginState(open val data: LoginAccountModel?) {

    open operator fun invoke(): LoginAccountModel? = data

    val isLoading: Boolean
        get() = this is InProgress

    val isLogin: Boolean
        get() = this is Result.Login

    val isLogout: Boolean
        get() = this is Result.Logout

    /**
     * onLogin and onLogout return this so they can be chained, and each runs its action only for
     * the matching state.
     */
    fun onLogin(action: (LoginAccountModel) -> Unit): LoginState {
        if (this is Result.Login) {
            action(data)
        }

        return this
    }

    fun onLogout(action: (LoginState) -> Unit): LoginState {
        if (this is Result.Logout) {
            action(this)
        }

        return this
    }

    /**
     * No login result yet (the SDK has not started or answered).
     */
    data object GuestLoginState : LoginState(null)

    data class InProgress(override val data: LoginAccountModel? = null) : LoginState(data)

    sealed class Result(override val data: LoginAccountModel?) : LoginState(data) {

        data class Login(override val data: LoginAccountModel) : Result(data) {
            /**
             * Login narrows invoke to a non-null account.
             */
            override operator fun invoke(): LoginAccountModel = data
        }

        data class Logout(override val data: LoginAccountModel?, val throwable: Throwable? = null) : Result(data)
    }

    data class Exception(val errorCode: String, val message: String? = null, val cause: Throwable? = null) : LoginState(null)
}

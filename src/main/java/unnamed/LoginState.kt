package unnamed

/**
 * data is the LoadTrigger behind the state. Failure always carries null.
 */
sealed class LoginState(open val data: LoadTrigger?) {

    open operator fun invoke(): LoadTrigger? = data

    val isLoading: Boolean
        get() = this is Loading

    val isLogin: Boolean
        get() = this is DataState.Login

    val isLogout: Boolean
        get() = this is DataState.Logout

    /**
     * onLogin and onLogout return this so they can be chained, and each runs its action only for
     * the matching state.
     */
    fun onLogin(action: (LoadTrigger) -> Unit): LoginState {
        if (this is DataState.Login) {
            action(data)
        }

        return this
    }

    fun onLogout(action: (LoginState) -> Unit): LoginState {
        if (this is DataState.Logout) {
            action(this)
        }

        return this
    }

    data class Loading(override val data: LoadTrigger? = null) : LoginState(data)

    sealed class DataState(override val data: LoadTrigger?) : LoginState(data) {

        data class Login(override val data: LoadTrigger) : DataState(data) {
            /**
             * Login narrows invoke to a non-null trigger.
             */
            override operator fun invoke(): LoadTrigger = data
        }

        data class Logout(override val data: LoadTrigger?, val throwable: Throwable? = null) : DataState(data)
    }

    data class Failure(val errorCode: String, val message: String? = null, val cause: Throwable? = null) : LoginState(null) {
        /**
         * Labels itself "Exception", not "Failure", in logs.
         */
        override fun toString(): String = "Exception(errorCode=$errorCode, message=$message, cause=$cause)"
    }
}

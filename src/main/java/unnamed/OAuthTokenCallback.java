/*
 * Token-result callback that routes a token and error pair to one of two handlers, so each
 * invocation calls exactly one of them once. Both kinds run the same logic.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;

public final class OAuthTokenCallback implements Function2 {
    public final int kind;
    public final Function1 onError;
    public final Function1 onSuccess;

    /**
     * The error handler comes before the success handler in the arguments.
     */
    public OAuthTokenCallback(int i, Function1 function1, Function1 function12) {
        this.kind = i;
        this.onError = function1;
        this.onSuccess = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 function1 = this.onSuccess;
        Function1 function12 = this.onError;
        OAuthToken oAuthToken = (OAuthToken) obj;
        Throwable th = (Throwable) obj2;
        switch (i) {
            case 0:
                // An error wins even if a token is also present. Only a null error with a token
                // reaches the success handler, and a pair of nulls is reported as an Unknown
                // ClientError.
                if (th != null) {
                    function12.invoke(th);
                } else if (oAuthToken != null) {
                    function1.invoke(oAuthToken);
                } else {
                    // Mask 2 tells the Kotlin default constructor to use the default value for the
                    // message argument.
                    function12.invoke(new ClientError(ClientErrorCause.Unknown, null, 2, null));
                }
                return Unit.INSTANCE;
            default:
                if (th != null) {
                    function12.invoke(th);
                } else if (oAuthToken != null) {
                    function1.invoke(oAuthToken);
                } else {
                    function12.invoke(new ClientError(ClientErrorCause.Unknown, null, 2, null));
                }
                return Unit.INSTANCE;
        }
    }
}

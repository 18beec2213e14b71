/*
 * Adapts a two-argument callback into a coroutine resumption. Each invoke resumes the stored
 * continuation once: with a failure for an error, with a success for token info, or, when both
 * arguments are null, with a failure carrying a ClientError whose cause is Unknown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.model.AccessTokenInfo;

import kotlin.Result;

public final class AccessTokenCallback implements Function2 {

    public final Continuation continuation;

    /**
     * Forwards the untyped Function2 call to the typed overload below; arguments of any other type
     * throw ClassCastException.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((AccessTokenInfo)object, (Throwable)object2);
        return Unit.INSTANCE;
    }

    public AccessTokenCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    /**
     * An error wins over token info when both are given. A continuation may only be resumed once,
     * so call this at most once per instance.
     */
    public final void invoke(AccessTokenInfo accessTokenInfo, Throwable throwable) {
        if (throwable != null) {
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(Result.box_impl(Result.constructor_impl((Object)kotlin.ResultKt.createFailure(throwable)))));
            return;
        }
        if (accessTokenInfo != null) {
            Continuation continuation = this.continuation;
            continuation.resumeWith(Result.constructor_impl(Result.box_impl(Result.constructor_impl((Object)accessTokenInfo))));
            return;
        }
        // Neither argument was supplied, so the caller still gets a failure and does not wait
        // forever.
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(Result.constructor_impl(Result.box_impl(Result.constructor_impl((Object)kotlin.ResultKt.createFailure((Throwable)new ClientError(ClientErrorCause.Unknown, null, 2, null))))));
    }
}

/*
 * Returns null for any other return type. It rejects a raw CompletableFuture and a raw Response,
 * and otherwise picks an adapter from the future's type argument.
 */
package unnamed;

import retrofit2.Response;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

/**
 * Creates call adapters for methods that return a CompletableFuture.
 */
public final class CompletableFutureAdapterFactory extends AdapterFactory {
    @Override
    public ResponseAdapter get(Type type, Annotation[] annotations, ServiceClient retrofit2) {
        if (EntryElements.getRawType2(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            ModeDispatcher.throwIllegalState("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        // Index 0 is the only type argument, for example Response<User> in
        // CompletableFuture<Response<User>>.
        Type typeArgument = EntryElements.getTypeArgument(0, (ParameterizedType) type);
        if (EntryElements.getRawType2(typeArgument) != Response.class) {
            // CompletableFuture<User> yields a BodyCallAdapter for User.
            return new BodyCallAdapter(typeArgument);
        }
        if (!(typeArgument instanceof ParameterizedType)) {
            ModeDispatcher.throwIllegalState("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
        }
        // CompletableFuture<Response<User>> yields a CompletableFutureCallAdapter for User, the
        // type inside Response.
        return new CompletableFutureCallAdapter(EntryElements.getTypeArgument(0, (ParameterizedType) typeArgument));
    }
}

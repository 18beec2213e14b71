/*
 * Chooses a call adapter from a Flow's single type argument. For Flow<Response<User>> it returns a
 * ResponseCallAdapter for User. For Flow<List<User>> it returns a BodyCallAdapter for List<User>.
 * A raw Flow, or a raw Response inside the Flow, is passed to ModeDispatcher.throwIllegalState.
 */
package unnamed;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import tech.thdev.network.flowcalladapterfactory.internal.BodyCallAdapter;
import tech.thdev.network.flowcalladapterfactory.internal.ResponseCallAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Handles Flow return types only. Any other type gets null, which lets Retrofit try other
 * factories.
 */
public final class FlowCallAdapterFactory extends CallAdapterFactory {
    @Override
    public CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // These getClass() calls make any null argument fail with NullPointerException before any
        // work is done.
        type.getClass();
        annotations.getClass();
        retrofit.getClass();
        if (!Intrinsics.areEqual(Flow.class, EntryElements.getRawType2(type))) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            ModeDispatcher.throwIllegalState("Flow return type must be parameterized as Flow<Foo>");
            return null;
        }
        // This is the Flow's only type argument. It is checked for Response before falling back to
        // the body adapter.
        Type typeArgument = EntryElements.getTypeArgument(0, (ParameterizedType) type);
        if (Intrinsics.areEqual(EntryElements.getRawType2(typeArgument), Response.class)) {
            if (typeArgument instanceof ParameterizedType) {
                return new ResponseCallAdapter(Objects.requireNonNull(EntryElements.getTypeArgument(0, (ParameterizedType) typeArgument)));
            }
            ModeDispatcher.throwIllegalState("Response must be parameterized as Response<Foo> or Response<out Foo>");
            return null;
        }
        return new BodyCallAdapter(typeArgument);
    }
}

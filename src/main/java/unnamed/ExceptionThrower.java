/*
 * Gathers static helpers that each build a message, throw and never return normally, plus instance
 * callbacks whose behaviour depends on type. Helpers that raise checked exceptions, such as
 * IOException or plain Exception, throw inside a try, catch the throwable and pass it to rethrow.
 * This lets them stay without a throws clause while the caller still receives the original
 * exception object. The instance side acts as a datatransport Transformer that always throws, a
 * future resolver that always fails its completer, an item-view builder, and an animation update
 * handler.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.Transformer;

import net.daum.android.cafe.activity.cafe.admin.view.ManageArticleItemView;
import net.daum.android.cafe.view.base.ItemViewBuilder;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/**
 * One class serves several callbacks; the type field picks the behaviour in build and
 * onAnimationUpdate.
 */
// ResumeSignal (Compose runtime's ShouldPauseCallback) is not in the served Compose runtime 1.7.6, and
// Material's MultiViewUpdateListener.Listener is package-private, so shouldPause and onAnimationUpdate
// stay plain methods (those were the libraries' own lambdas).
public final class ExceptionThrower implements ItemViewBuilder<Object>, CallbackToFutureAdapter.Resolver<Object>,
        Transformer<Object, byte[]> {
    /**
     * Read by build, where 18 throws, and by onAnimationUpdate, where 27 and 28 are special-cased;
     * every other value takes the default branch in both.
     */
    public final int type;

    public ExceptionThrower(int i) {
        this.type = i;
    }

    /**
     * capacity only presizes the builder. The message is value followed by suffix as a char, so
     * value "abc" with suffix 41 gives "abc)".
     */
    public static void throwIllegalArgumentWithChar(int capacity, int suffix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(capacity).append(value).append((char) suffix).toString());
    }

    public static void throwNullSubfield(int i, Object value) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + value);
    }

    /**
     * Message order is first, number, second, for example "x", 3, "y" giving "x3y"; capacity only
     * presizes the builder.
     */
    public static void throwArithmetic(int capacity, Object first, int number, Object second) {
        throw new ArithmeticException(new StringBuilder(capacity).append(first).append(number).append(second).toString());
    }

    /**
     * Message order is prefix, first, value, second, so prefix "index ", first 5, value " > ",
     * second 3 gives "index 5 > 3".
     */
    public static void throwIllegalArgumentWithNumbers(Object value, int first, int second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(value).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The leading "" turns the expression into string concatenation, so a null first renders as
     * "null" rather than failing.
     */
    public static void throwIoException(Object first, Object second) {
        try {
            // Caught at once and handed to rethrow, so the caller sees this IOException itself,
            // not a wrapper.
            throw new IOException("" + first + second);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIoExceptionWithPrefix(Object value, String prefix) {
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Raises a checked Exception through a method with no throws clause, using the same
     * catch-and-rethrow route.
     */
    public static void throwException(String message) {
        try {
            throw new Exception(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalArgumentFloat(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwAssertionError(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new AssertionError(message);
    }

    public static void throwJsonDataException(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new JsonDataException(message);
    }

    /**
     * The caller's builder is changed, with value appended, before the exception is thrown.
     */
    public static void throwIllegalArgumentAppending(StringBuilder sb, Object value) {
        sb.append(value);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * Appends first and then second to the caller's builder, so the message is whatever the
     * builder already held followed by both values.
     */
    public static void throwJsonDataExceptionAppending(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        String sb2 = sb.toString();
        throw new JsonDataException(sb2);
    }

    /**
     * The RuntimeException takes th as its cause and, having no message of its own, reports the
     * cause's toString as its message.
     */
    public static void wrapRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void wrapRuntimeWithMessage(Throwable th, String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, th);
    }

    /**
     * The message starts with "[" followed by first and second.
     */
    public static void throwBracketedException(Object first, Object second) {
        try {
            throw new Exception("[" + first + second);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwJsonDataExceptionWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new JsonDataException(message);
    }

    /**
     * Message order is prefix, first, second, third, then a closing ')' character.
     */
    public static void throwReflectionErrorWithParen(String prefix, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).append(')')
                .toString());
    }

    public static void throwIllegalArgumentAppendingTwo(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * As in throwIoException, the leading "" makes a null first print as "null".
     */
    public static void throwIllegalArgumentConcat(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwReflectionErrorWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new KotlinReflectionInternalError(message);
    }

    public static void throwReflectionError(Object value, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).toString());
    }

    // Firebase's PerfMetric::toByteArray transformer: needs protobuf's MessageLite, which no served library has.
    @Override // com.google.android.datatransport.Transformer
    public byte[] apply(Object field) {
        // Always throws, whatever the argument, and reports the type value in the message.
        throw new IllegalStateException("kind " + this.type + ": needs protobuf-lite's MessageLite.toByteArray (firebase-perf's PerfMetric), which no served library has");
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // The failure reaches the future through the completer rather than as a thrown exception.
        // The returned string serves only as the future's description.
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    /**
     * Always answers false, so a caller that polls this never pauses.
     */
    public boolean shouldPause() {
        return false;
    }

    @Override // net.daum.android.cafe.view.base.ItemViewBuilder
    public Object build(Context context) {
        // Type 18 built a KeywordFilterConfig; every other type (22: ManageArticleListController) builds
        // a manage-article row view.
        switch (this.type) {
            case 18:
                throw new IllegalStateException("kind 18: needs KeywordFilterConfig (the keyword setting list's row view), which exists nowhere");
            default:
                // A new row view is created on each call, bound to the given context.
                return new ManageArticleItemView(context);
        }
    }

    /**
     * The animated value must be a Float, or the cast throws ClassCastException. Type 28 applies
     * the same value to both axes, scaling the view uniformly.
     */
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        switch (this.type) {
            case 27:
                view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 28:
                Float f = (Float) valueAnimator.getAnimatedValue();
                view.setScaleX(f.floatValue());
                view.setScaleY(f.floatValue());
                return;
            default:
                view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast do nothing at run time, so the original throwable is thrown
        // unchanged, checked or not.
        throw (T) thrown;
    }
}

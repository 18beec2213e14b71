package unnamed;

import android.os.CancellationSignal;

import java.lang.reflect.Method;

import net.daum.mf.login.model.DaumLoginState;
import net.daum.mf.login.model.DaumLoginWebCallback;

// Single-argument function whose behaviour is selected by kind.
public final class UpdateItemSpecLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; the second constructor always sets 27, and any value not
     * matched by a case falls through to the default branch.
     */
    public final int kind;
    public final Object target;

    public UpdateItemSpecLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 27: invoke then formats the command it receives and marks it when it is this same
     * command.
     */
    // The editor command types (y65, n75) of kind 27 are not in the sources.
    public UpdateItemSpecLambda(Object command, Object editor) {
        this.kind = 27;
        this.target = command;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any throwable, including checked ones such as those from Callable.call in kind 12,
        // leaves through sneakyThrow unwrapped.
        try {
            Object obj = this.target;
            switch (this.kind) {
                // A null argument fails here with a NullPointerException, but its value is
                // otherwise ignored and the captured state is returned.
                case 0:
                    ((UiState) p0).getClass();
                    return (UiState) ((StateValue) obj).getState();
                // Material3's own lambda (its obfuscated internal top app bar state).
                case 1:
                    throw new IllegalStateException("kind 1: Material3's own lambda, not used by this app");
                // keditor's paragraph option lambda: nothing constructs it, and ParagraphItemSpec is not in keditor's sources.
                case 2:
                    throw new IllegalStateException("kind 2: keditor's own lambda, not used by this app");
                // CafeWriteArticleViewModel's error lambda: nothing constructs it, and WriteErrorEvent is not in the sources.
                case 3:
                    throw new IllegalStateException("kind 3: CafeWriteArticleViewModel's lambda, not used by this app");
                // kotlinx-coroutines' own lambdas (its internal cancelConsumed).
                case 4:
                case 5:
                    throw new IllegalStateException("kind " + this.kind + ": kotlinx-coroutines' own lambda, not used by this app");
                case 6:
                    // A null cause means normal completion, so the signal is cancelled only when
                    // an error is passed.
                    if (((Throwable) p0) != null) {
                        ((CancellationSignal) obj).cancel();
                    }
                    return kotlin.Unit.INSTANCE;
                // Obfuscated library lambdas (a sound player, a text editor, a file picker), whose classes are not in the sources.
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    throw new IllegalStateException("kind " + this.kind + ": a library's own lambda, not used by this app");
                // Room's own lambda (its internal DatabaseConnection).
                case 12:
                    throw new IllegalStateException("kind 12: Room's own lambda, not used by this app");
                // DataStore's own lambdas (its internal migration and DataStoreImpl members).
                case 13:
                case 14:
                    throw new IllegalStateException("kind " + this.kind + ": DataStore's own lambda, not used by this app");
                // An obfuscated library lambda (its content description helper).
                case 15:
                    throw new IllegalStateException("kind 15: a library's own lambda, not used by this app");
                // Any throwable, not a particular type, is reported as a cancelled login UI; a
                // null one throws.
                case 16:
                    ((Throwable) p0).getClass();
                    ((DaumLoginWebCallback) obj).onLoginUiCancel();
                    return kotlin.Unit.INSTANCE;
                case 17:
                    ((DaumLoginState.Result.Login) p0).getClass();
                    ((ActionDispatcher2) obj).invoke();
                    return kotlin.Unit.INSTANCE;
                case 18:
                    ((Throwable) p0).getClass();
                    ((SwitchThunk) obj).invoke();
                    return kotlin.Unit.INSTANCE;
                // Material3's own lambdas (its obfuscated internal top app bar state).
                case 19:
                case 20:
                    throw new IllegalStateException("kind " + this.kind + ": Material3's own lambda, not used by this app");
                // Coil's own lambda (its obfuscated internal disk cache).
                case 21:
                    throw new IllegalStateException("kind 21: Coil's own lambda, not used by this app");
                // kotlinx-coroutines-rx2's own lambdas (its internal DispatcherScheduler).
                case 22:
                case 23:
                    throw new IllegalStateException("kind " + this.kind + ": kotlinx-coroutines-rx2's own lambda, not used by this app");
                // Obfuscated library lambdas (their classes are not in the sources).
                case 24:
                case 25:
                    throw new IllegalStateException("kind " + this.kind + ": a library's own lambda, not used by this app");
                // EditCafeHomeViewModel's upload lambda: nothing constructs it, and editStatus/UploadFailed are not in the sources.
                case 26:
                    throw new IllegalStateException("kind 26: EditCafeHomeViewModel's lambda, not used by this app");
                // An obfuscated editor library's command lambda (its command classes are not in the sources).
                case 27:
                    throw new IllegalStateException("kind 27: a library's own lambda, not used by this app");
                case 28: {
                    Method method = (Method) obj;
                    Throwable error = (Throwable) p0;
                    // Calls the no-argument method on the error. A failed call, an exception thrown
                    // by the method or a non-Throwable result all yield null.
                    try {
                        return (Throwable) method.invoke(error, (Object[]) null);
                    } catch (Throwable th6) {
                        return null;
                    }
                }
                // Firebase Sessions' own lambda (its obfuscated session serializer).
                default:
                    throw new IllegalStateException("kind " + this.kind + ": Firebase Sessions' own lambda, not used by this app");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so this always throws the given throwable; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}

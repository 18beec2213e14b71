/*
 * Implements many unrelated one-argument callbacks in one class: kind picks the branch, and target
 * holds the single captured object, which each branch casts to the type it needs. invoke wraps the
 * whole switch in one try, so any Throwable from a branch, checked or not, leaves through
 * sneakyThrow unchanged. Several kinds only throw IllegalStateException. The EditCommand
 * constructor always selects kind 27.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.BackspaceCommand;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.MoveCursorCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.sqlite.SQLiteConnection;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

import net.daum.mf.login.model.DaumLoginState;
import net.daum.mf.login.model.DaumLoginWebCallback;

// Single-argument function whose behaviour is selected by kind.
public final class UpdateItemSpecLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector: 0 to 28 have their own cases. Every other value, negatives included, falls
     * to the default case, which handles a CorruptionException.
     */
    public final int kind;
    /**
     * The one captured object. Its real type depends on kind, so a target that doesn't match its
     * kind fails with ClassCastException inside invoke.
     */
    public final Object target;

    public UpdateItemSpecLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The EditProcessor argument is accepted but not stored. Only the command is kept, to be
     * compared by identity in kind 27.
     */
    public UpdateItemSpecLambda(EditCommand command, EditProcessor editor) {
        this.kind = 27;
        this.target = command;
    }

    @Override
    public final Object invoke(Object p0) {
        // One try covers every branch, so exceptions such as the checked ones from Callable.call
        // in kind 12 can escape invoke, which declares none.
        try {
            Object obj = this.target;
            switch (this.kind) {
                // p0 is only cast and null-checked through getClass. The value returned is the
                // state read from target, not p0.
                case 0:
                    ((UiState) p0).getClass();
                    return (UiState) ((StateValue) obj).getState();
                case 1: {
                    // Adds p0 to the current height offset: an offset of -20 and a p0 of 5 give
                    // -15. A null p0 fails when unboxed.
                    TopAppBarState heightState = ((TopAppBarScrollBehavior) obj).getState();
                    heightState.setHeightOffset(heightState.getHeightOffset() + (Float) p0);
                    return kotlin.Unit.INSTANCE;
                }
                // This kind and kinds 3, 7 to 11, 14 and 19 to 26 never return. Each throws
                // IllegalStateException with its own message, which the outer catch rethrows
                // unchanged.
                case 2:
                    throw new IllegalStateException("kind 2: needs keditor's ParagraphItemSpec, which the sources lack");
                case 3:
                    throw new IllegalStateException("kind 3: needs WriteErrorEvent (an error state of CafeWriteArticleViewModel's postProgressFlow), which exists nowhere");
                case 4:
                    // p0 is passed straight through as the cause, null included.
                    ChannelsKt.cancelConsumed((ReceiveChannel) obj, (Throwable) p0);
                    return kotlin.Unit.INSTANCE;
                case 5: {
                    ReceiveChannel[] kodecArr = (ReceiveChannel[]) obj;
                    Throwable th = (Throwable) p0;
                    int length = kodecArr.length;
                    int i11 = 0;
                    Throwable th2 = null;
                    Throwable th3 = null;
                    // Every channel is cancelled even if an earlier one throws. The first failure
                    // is rethrown after the loop, with later ones attached as suppressed.
                    while (i11 < length) {
                        ReceiveChannel kodec = kodecArr[i11];
                        try {
                            ChannelsKt.cancelConsumed(kodec, th);
                        } catch (Throwable th4) {
                            // With three channels where the second and third throw A and B, the
                            // loop still reaches all three. It keeps A in th3, attaches B to A as
                            // suppressed, and then throws A. th2 and th3 are always assigned
                            // together, so they hold the same throwable.
                            if (th2 == null) {
                                th3 = th4;
                                th2 = th3;
                            } else {
                                ExceptionsKt.addSuppressed(th3, th4);
                            }
                        }
                        i11++;
                    }
                    if (th2 != null) {
                        throw th3;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 6:
                    // A null cause skips the cancel, so the signal is cancelled only when p0
                    // carries a Throwable.
                    if (((Throwable) p0) != null) {
                        ((CancellationSignal) obj).cancel();
                    }
                    return kotlin.Unit.INSTANCE;
                case 7:
                    // The player is built once and cached, so the sound-effects flag is read only
                    // on the first call.
                    throw new IllegalStateException("kind 7: needs the obfuscated sound player classes gb3, eig, tr and crb, which no source or served library has");
                case 8:
                    throw new IllegalStateException("kind 8: needs the obfuscated host default classes us7, vs7 and ws7, which no source or served library has");
                case 9:
                    throw new IllegalStateException("kind 9: needs keditor's ContentSearchActivity (its m), which the sources lack");
                case 10:
                    throw new IllegalStateException("kind 10: needs Closeable2 and its State.Status (an obfuscated library's), which exist nowhere");
                case 11:
                    throw new IllegalStateException("kind 11: needs kotlinx-serialization's private ContextualSerializer.fallbackSerializer");
                case 12:
                    ((SQLiteConnection) p0).getClass();
                    // The connection is only null-checked and is not handed to the callable. The
                    // callable's result, or its exception, becomes invoke's outcome.
                    return ((Callable) obj).call();
                case 13: {
                    UserDataStoreHolder userDataStoreHolder = (UserDataStoreHolder) obj;
                    Context context = (Context) p0;
                    String userId = userDataStoreHolder.getUserId();
                    // Builds a one-element migration list. It reads the shared-preferences file
                    // named after the package plus _preferences, so package a.b reads
                    // a.b_preferences. The keys to migrate are chosen from the holder's user id.
                    return CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context, context.getPackageName() + "_preferences", MigrationKeyNames.INSTANCE.getKeysToMigrateBy(userId)));
                }
                case 14:
                    // An error is published before the connection is closed, so readers see the
                    // failure state.
                    throw new IllegalStateException("kind 14: needs DataStore's internal DataStoreImpl state and getStorageConnection$datastore_core");
                case 15:
                    // The description is the pair's first element, cast to String. The second
                    // element is not read.
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) p0, (String) ((Pair) obj).getFirst());
                    return kotlin.Unit.INSTANCE;
                // Kinds 16 to 18 null-check p0 through getClass, call the target without
                // arguments, and discard p0's value.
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
                case 19:
                    throw new IllegalStateException("kind 19: needs material3's internal top app bar holder (TopAppBarModel.getScrollBehavior), which the served material3 does not expose");
                case 20:
                    throw new IllegalStateException("kind 20: needs material3's internal scrolling top bar holder (ScrollingTopBarModel.getScrollBehavior), which the served material3 does not expose");
                case 21:
                    throw new IllegalStateException("kind 21: needs Coil's internal DiskLruCache (its obfuscated coil.disk.a)");
                case 22:
                    throw new IllegalStateException("kind 22: needs kotlinx-coroutines-rx2's internal DispatcherScheduler");
                case 23:
                    throw new IllegalStateException("kind 23: needs kotlinx-coroutines-rx2's internal DispatcherScheduler.DispatcherWorker");
                case 24:
                    // Detached nodes skip their whole subtree; attached ones notify their listener
                    // once.
                    throw new IllegalStateException("kind 24: needs the obfuscated drag-and-drop node classes hy4, oy4 and xy4, which no source or served library has");
                case 25:
                    // States not matched are ignored; a failed upload keeps the editor open and
                    // only shows a toast.
                    throw new IllegalStateException("kind 25: needs EditCafeHomeFragment's UploadProgressDialog and the UploadSkipped, UploadStarted and UploadFailed states, which the built edit screen does not have");
                case 26:
                    throw new IllegalStateException("kind 26: needs EditCafeHomeViewModel.editStatus and UploadFailed, which the built view model does not have");
                case 27: {
                    EditCommand command = (EditCommand) p0;
                    // Compares by reference, not equals. Only the exact command instance stored in
                    // target gets the arrow marker, and every other line gets three spaces of the
                    // same width, which keeps a list of lines aligned.
                    String marker = ((EditCommand) obj) == command ? " > " : "   ";
                    String str;
                    StringBuilder sb;
                    // Text commands report only the text length and cursor position, never the
                    // text. A CommitTextCommand of abc with cursor 1 gives
                    // CommitTextCommand(text.length=3, newCursorPosition=1).
                    if (command instanceof CommitTextCommand) {
                        sb = new StringBuilder();
                        sb.append("CommitTextCommand");
                        sb.append("(text.length=");
                        sb.append(((CommitTextCommand) command).getText().length());
                        sb.append(", newCursorPosition=");
                        sb.append(((CommitTextCommand) command).getNewCursorPosition());
                        sb.append(")");
                        str = sb.toString();
                    } else if (command instanceof SetComposingTextCommand) {
                        sb = new StringBuilder();
                        sb.append("SetComposingTextCommand");
                        sb.append("(text.length=");
                        sb.append(((SetComposingTextCommand) command).getText().length());
                        sb.append(", newCursorPosition=");
                        sb.append(((SetComposingTextCommand) command).getNewCursorPosition());
                        sb.append(")");
                        str = sb.toString();
                    } else if (command instanceof SetComposingRegionCommand) {
                        str = ((SetComposingRegionCommand) command).toString();
                    } else if (command instanceof DeleteSurroundingTextCommand) {
                        str = ((DeleteSurroundingTextCommand) command).toString();
                    } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                        str = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                    } else if (command instanceof SetSelectionCommand) {
                        str = ((SetSelectionCommand) command).toString();
                    } else if (command instanceof FinishComposingTextCommand) {
                        str = ((FinishComposingTextCommand) command).toString();
                    } else if (command instanceof BackspaceCommand) {
                        str = ((BackspaceCommand) command).toString();
                    } else if (command instanceof MoveCursorCommand) {
                        str = ((MoveCursorCommand) command).toString();
                    } else if (command instanceof DeleteAllCommand) {
                        str = ((DeleteAllCommand) command).toString();
                    } else {
                        // Unknown commands are named by their Kotlin simple name. That name is
                        // null for anonymous classes, and a fixed placeholder is used instead.
                        String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                        sb = new StringBuilder();
                        sb.append("Unknown EditCommand: ");
                        sb.append(simpleName != null ? simpleName : "{anonymous EditCommand}");
                        str = sb.toString();
                    }
                    return marker + str;
                }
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
                // Logs the CorruptionException under the FirebaseSessions tag and returns the
                // serializer's default value, so the caller receives a value instead of an
                // exception.
                default: {
                    Serializer sessionSerializer = (Serializer) obj;
                    CorruptionException corruptionException = (CorruptionException) p0;
                    // getClass only null-checks the exception before it is logged.
                    corruptionException.getClass();
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                    return sessionSerializer.getDefaultValue();
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the branches, IllegalStateException and Error included, is
            // rethrown as the same object; nothing is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown. The
        // RuntimeException return type only lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}

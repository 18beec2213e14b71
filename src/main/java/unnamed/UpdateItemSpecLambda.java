package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStoreImpl;

import com.kakao.keditor.R;
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec;
import com.kakao.keditor.plugin.pluginspec.contentsearch.ContentSearchActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Result;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.rx2.DispatcherScheduler;

import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeViewModel;
import net.daum.android.cafe.activity.cafe.home.edit.UploadState;
import net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel;
import net.daum.android.cafe.model.Board;
import net.daum.mf.login.model.DaumLoginState;
import net.daum.mf.login.model.DaumLoginWebCallback;
import net.daum.android.cafe.util.ToastUtil;

// Single-argument function whose behaviour is selected by kind.
public final class UpdateItemSpecLambda implements yt6 {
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
    public UpdateItemSpecLambda(y65 command, n75 editor) {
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
                case 1:
                    androidx.compose.material3.w0 heightState = ((hxh) obj).getState();
                    // Adds the delta in p0 to the current offset; a null Float fails when unboxed.
                    heightState.setHeightOffset(heightState.getHeightOffset() + (Float) p0);
                    return nfi.INSTANCE;
                case 2:
                    int i8;
                    ParagraphItemSpec paragraphItemSpec = (ParagraphItemSpec) p0;
                    Board board = (Board) obj;
                    paragraphItemSpec.getClass();
                    // Nick-cover boards get their own placeholder; every other board uses the
                    // common input hint.
                    if (board.isNickcover()) {
                        i8 = R.string.setting_item_nickcover_board_desc;
                    } else {
                        i8 = R.string.common_input_hint;
                    }
                    paragraphItemSpec.setPlaceholderRes(i8);
                    return nfi.INSTANCE;
                // p0 is ignored; every call emits the same error event into postProgressFlow.
                case 3:
                    ((CafeWriteArticleViewModel) obj).tryEmit(((CafeWriteArticleViewModel) obj).postProgressFlow, WriteErrorEvent.INSTANCE);
                    return nfi.INSTANCE;
                case 4:
                    id2.cancelConsumed((ReceiveChannel) obj, (Throwable) p0);
                    return nfi.INSTANCE;
                case 5:
                    ReceiveChannel[] kodecArr = (ReceiveChannel[]) obj;
                    Throwable th = (Throwable) p0;
                    int length = kodecArr.length;
                    int i11 = 0;
                    Throwable th2 = null;
                    Throwable th3 = null;
                    // Every channel is cancelled even if an earlier one throws. The first failure
                    // is rethrown after the loop, with later ones attached as suppressed. With
                    // three channels where the second and third throw, the second's exception is
                    // thrown carrying the third's.
                    while (i11 < length) {
                        ReceiveChannel kodec = kodecArr[i11];
                        try {
                            id2.cancelConsumed(kodec, th);
                        } catch (Throwable th4) {
                            if (th2 == null) {
                                th3 = th4;
                                th2 = th3;
                            } else {
                                fn5.addSuppressed(th3, th4);
                            }
                        }
                        i11++;
                    }
                    if (th2 != null) {
                        throw th3;
                    }
                    return nfi.INSTANCE;
                case 6:
                    // A null cause means normal completion, so the signal is cancelled only when
                    // an error is passed.
                    if (((Throwable) p0) != null) {
                        ((CancellationSignal) obj).cancel();
                    }
                    return nfi.INSTANCE;
                case 7:
                    gb3 soundHost = (gb3) obj;
                    eig soundPlayer = soundHost.y;
                    // The player is built once and cached in y, so the sound-effects flag is read
                    // only on the first call.
                    if (soundPlayer == null) {
                        if (kl.isInteractionSoundEffectsEnabled) {
                            soundPlayer = new tr(soundHost.a);
                        } else {
                            soundPlayer = crb.INSTANCE;
                        }
                        soundHost.y = soundPlayer;
                    }
                    return soundPlayer;
                case 8:
                    us7 source = (us7) obj;
                    wc3 reader = (wc3) p0;
                    return ((vs7) reader.getCurrentValue(ws7.getLocalHostDefaultProvider())).getHostDefault(source);
                case 9:
                    return ContentSearchActivity.m((ContentSearchActivity) obj, (Boolean) p0);
                case 10:
                    dac offset = (dac) p0;
                    ((Closeable2) obj).setStatus(new Closeable2.State.Status(offset.unbox_impl(), null));
                    return nfi.INSTANCE;
                case 11:
                    tl3 contextualSerializer = (tl3) obj;
                    // Uses the fallback serializer's descriptor annotations, or an empty list when
                    // there is no fallback or no descriptor.
                    vl2 builder = (vl2) p0;
                    List<Annotation> annotations = null;
                    q19 fallbackSerializer = contextualSerializer.b;
                    if (fallbackSerializer != null) {
                        nsf descriptor = fallbackSerializer.getDescriptor();
                        if (descriptor != null) {
                            annotations = descriptor.getAnnotations();
                        }
                    }
                    if (annotations == null) {
                        annotations = rs2.emptyList();
                    }
                    builder.setAnnotations(annotations);
                    return nfi.INSTANCE;
                case 12:
                    ((DatabaseConnection) p0).getClass();
                    return ((Callable) obj).call();
                case 13:
                    UserDataStoreHolder userDataStoreHolder = (UserDataStoreHolder) obj;
                    Context context = (Context) p0;
                    String userId = userDataStoreHolder.userId;
                    // Migrates keys selected for userId out of the default shared-preferences
                    // file, named from the package. For "com.example" that file is
                    // "com.example_preferences".
                    return qs2.listOf(androidx.datastore.preferences.a.SharedPreferencesMigration(context, HashUtils.concatStrings(context.getPackageName(), "_preferences"), MigrationKeyNames.INSTANCE.getKeysToMigrateBy(userId)));
                case 14:
                    DataStoreImpl dataStoreImpl = (DataStoreImpl) obj;
                    Throwable th5 = (Throwable) p0;
                    // An error is published to h_2 before the connection is closed, so readers see
                    // the failure state.
                    if (th5 != null) {
                        dataStoreImpl.h_2.tryUpdate(new e16(th5));
                    }
                    // The connection is closed only when j reports it initialized.
                    if (dataStoreImpl.j.isInitialized()) {
                        dataStoreImpl.getStorageConnection$datastore_core().close();
                    }
                    return nfi.INSTANCE;
                case 15:
                    arf.setContentDescription((erf) p0, (String) ((Pair) obj).getFirst());
                    return nfi.INSTANCE;
                // Any throwable, not a particular type, is reported as a cancelled login UI; a
                // null one throws.
                case 16:
                    ((Throwable) p0).getClass();
                    ((DaumLoginWebCallback) obj).onLoginUiCancel();
                    return nfi.INSTANCE;
                case 17:
                    ((DaumLoginState.Result.Login) p0).getClass();
                    ((ActionDispatcher2) obj).invoke();
                    return nfi.INSTANCE;
                case 18:
                    ((Throwable) p0).getClass();
                    ((SwitchThunk) obj).invoke();
                    return nfi.INSTANCE;
                case 19:
                    // Same delta-to-offset update as kind 1, reached through the top app bar's
                    // scroll behaviour.
                    androidx.compose.material3.w0 appBarState = ((TopAppBarModel) obj).getScrollBehavior().getState();
                    appBarState.setHeightOffset(appBarState.getHeightOffset() + (Float) p0);
                    return nfi.INSTANCE;
                case 20:
                    androidx.compose.material3.w0 scrollState = ((ScrollingTopBarModel) obj).getScrollBehavior().getState();
                    scrollState.setHeightOffset(scrollState.getHeightOffset() + (Float) p0);
                    return nfi.INSTANCE;
                case 21:
                    ((coil.disk.a) obj).l0 = true;
                    return nfi.INSTANCE;
                case 22:
                    DispatcherScheduler dispatcherScheduler = (DispatcherScheduler) obj;
                    yt6 function1 = (yt6) p0;
                    return new kotlinx.coroutines.rx2.a(dispatcherScheduler, function1);
                case 23:
                    return new AutoSlideRunnable(0, (DispatcherScheduler.DispatcherWorker) obj, (yt6) p0);
                case 24:
                    hy4 event = (hy4) obj;
                    oy4 it = (oy4) p0;
                    // Detached nodes skip their whole subtree. Attached ones notify their listener
                    // once and then clear r0 and q0, so a second end event notifies nothing.
                    if (!it.getNode().isAttached()) {
                        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                    }
                    xy4 listener = it.r0;
                    if (listener != null) {
                        listener.onEnded(event);
                    }
                    it.r0 = null;
                    it.q0 = null;
                    return TraverseDescendantsAction.ContinueTraversal;
                case 25:
                    EditCafeHomeFragment editCafeHomeFragment = (EditCafeHomeFragment) obj;
                    UploadState uploadState = (UploadState) p0;
                    UploadProgressDialog dialog;
                    // States not matched below are ignored. A missing progressDialog throws from
                    // throwUninitializedPropertyAccessException, so the null assignment after it
                    // is never used.
                    if (aj8.areEqual(uploadState, UploadSkipped.INSTANCE)) {
                        editCafeHomeFragment.closeEdit();
                    } else if (aj8.areEqual(uploadState, UploadStarted.INSTANCE)) {
                        dialog = editCafeHomeFragment.progressDialog;
                        if (dialog == null) {
                            aj8.throwUninitializedPropertyAccessException("progressDialog");
                            dialog = null;
                        }
                        dialog.show();
                    } else if (uploadState instanceof UploadState.Uploading) {
                        dialog = editCafeHomeFragment.progressDialog;
                        if (dialog == null) {
                            aj8.throwUninitializedPropertyAccessException("progressDialog");
                            dialog = null;
                        }
                        dialog.setProgress(((UploadState.Uploading) uploadState).getIndex(), ((UploadState.Uploading) uploadState).getPercentage(), ((UploadState.Uploading) uploadState).getTotal());
                    } else {
                        if (uploadState instanceof UploadState.UploadSuccess) {
                            dialog = editCafeHomeFragment.progressDialog;
                            if (dialog == null) {
                                aj8.throwUninitializedPropertyAccessException("progressDialog");
                                dialog = null;
                            }
                            dialog.hide();
                            // On success the dialog is hidden and back is pressed before the cafe
                            // images are updated in the activity view model.
                            u33 activity = editCafeHomeFragment.getActivity();
                            if (activity != null) {
                                dcc onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                if (onBackPressedDispatcher != null) {
                                    onBackPressedDispatcher.onBackPressed();
                                }
                            }
                            ((CafeActivityViewModel) editCafeHomeFragment.cafeActivityViewModel.getValue()).updateCafeImages(((UploadState.UploadSuccess) uploadState).getIconImage(), ((UploadState.UploadSuccess) uploadState).getHomeImage(), ((UploadState.UploadSuccess) uploadState).isDefaultIconImage(), ((UploadState.UploadSuccess) uploadState).isDefaultHomeImage());
                        } else if (aj8.areEqual(uploadState, UploadFailed.INSTANCE)) {
                            dialog = editCafeHomeFragment.progressDialog;
                            if (dialog == null) {
                                aj8.throwUninitializedPropertyAccessException("progressDialog");
                                dialog = null;
                            }
                            dialog.hide();
                            // A failed upload keeps the editor open and only shows a toast.
                            ToastUtil.showToast(editCafeHomeFragment.getActivity(), R.string.MCAFE_FILEUPLOAD_FAIL);
                        }
                    }
                    return nfi.INSTANCE;
                // p0 is ignored; each call marks the edit status as failed.
                case 26:
                    ((EditCafeHomeViewModel) obj).editStatus.setValue(UploadFailed.INSTANCE);
                    return nfi.INSTANCE;
                case 27:
                    y65 command = (y65) p0;
                    // The command identical to the captured one is prefixed " > ". Others get
                    // three spaces so the lines stay aligned.
                    String marker = ((y65) obj) == command ? " > " : "   ";
                    String str;
                    StringBuilder sb;
                    // Text commands are logged by length and cursor position only, never by their
                    // text.
                    if (command instanceof jz2) {
                        sb = new StringBuilder();
                        sb.append("CommitTextCommand");
                        sb.append("(text.length=");
                        sb.append(((jz2) command).getText().length());
                        sb.append(", newCursorPosition=");
                        sb.append(((jz2) command).getNewCursorPosition());
                        sb.append(")");
                        str = sb.toString();
                    } else if (command instanceof awf) {
                        sb = new StringBuilder();
                        sb.append("SetComposingTextCommand");
                        sb.append("(text.length=");
                        sb.append(((awf) command).getText().length());
                        sb.append(", newCursorPosition=");
                        sb.append(((awf) command).getNewCursorPosition());
                        sb.append(")");
                        str = sb.toString();
                    } else if (command instanceof zvf) {
                        str = ((zvf) command).toString();
                    } else if (command instanceof ki4) {
                        str = ((ki4) command).toString();
                    } else if (command instanceof li4) {
                        str = ((li4) command).toString();
                    } else if (command instanceof gwf) {
                        str = ((gwf) command).toString();
                    } else if (command instanceof y16) {
                        str = ((y16) command).toString();
                    } else if (command instanceof qt0) {
                        str = ((qt0) command).toString();
                    } else if (command instanceof t6b) {
                        str = ((t6b) command).toString();
                    } else if (command instanceof ei4) {
                        str = ((ei4) command).toString();
                    } else {
                        String simpleName = ske.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                        sb = new StringBuilder();
                        sb.append("Unknown EditCommand: ");
                        // A class with no simple name is reported as "{anonymous EditCommand}".
                        sb.append(simpleName != null ? simpleName : "{anonymous EditCommand}");
                        str = sb.toString();
                    }
                    return FieldToStringHelper.concat(marker, str);
                case 28:
                    Method method = (Method) obj;
                    Throwable error = (Throwable) p0;
                    Object ret;
                    try {
                        // Calls the no-argument method on the error. The cast sits inside the try,
                        // so a failed call, an exception thrown by the method or a non-Throwable
                        // result all yield null.
                        ret = Result.constructor_impl((Throwable) method.invoke(error, (Object[]) null));
                    } catch (Throwable th6) {
                        ret = Result.constructor_impl(kotlin.ResultKt.createFailure(th6));
                    }
                    return (Throwable) (!Result.isFailure_impl(ret) ? ret : null);
                default:
                    // A corrupted session file is logged and replaced by the serializer's default
                    // value, so reading continues.
                    yuf sessionSerializer = (yuf) obj;
                    CorruptionException corruptionException = (CorruptionException) p0;
                    corruptionException.getClass();
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                    return sessionSerializer.getDefaultValue();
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

/*
 * Runs the four RxJava callbacks of the favorite-board edit screen in one Consumer. Cases 0 and 1
 * take the edit request's RequestResult or its error, case 2 takes the loaded FavoriteFolders, and
 * any other index takes the load error. Every branch first dismisses the activity's
 * progressDialog, so the activity must have set it, and for the folder branches also its view,
 * before any callback fires. Otherwise an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Activity;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import net.daum.android.cafe.activity.myhome.EditMyBoardActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class EditMyBoardHandler implements Consumer<Object> {
    /**
     * Fixed at construction; 0, 1 and 2 select their own cases, and every other value falls to the
     * default error branch.
     */
    public final int caseIndex;
    public final EditMyBoardActivity activity;

    public EditMyBoardHandler(EditMyBoardActivity editMyBoardActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = editMyBoardActivity;
    }

    // caseIndex selects which result or error callback this instance handles
    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        EditMyBoardActivity editMyBoardActivity = this.activity;
        switch (i) {
            case 0:
                RequestResult requestResult = (RequestResult) obj;
                // getClass throws NullPointerException for a null result before the dialog is
                // touched.
                requestResult.getClass();
                EditMyBoardActivity.Companion companion = EditMyBoardActivity.Companion;
                LoadingDialog loadingDialog2 = editMyBoardActivity.progressDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                    // The dialog is dismissed before the result is checked, so it closes on both
                    // outcomes; a failed result shows a long toast and leaves the screen open.
                    if (!requestResult.isResultOk()) {
                        Toast.makeText(editMyBoardActivity, "실패", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Toast.makeText(editMyBoardActivity, R.string.favorite_board_edit_success_message, Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the caller the favorites changed before this screen
                    // closes.
                    editMyBoardActivity.setResult(Activity.RESULT_OK);
                    editMyBoardActivity.finish();
                    return;
                }
                // Reached only when progressDialog was never assigned; the call throws, so the
                // throw null after it is never reached at runtime.
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            case 1:
                // The error itself is not inspected: every failure gets the same long toast, and
                // the screen stays open.
                Throwable th = (Throwable) obj;
                LoadingDialog loadingDialog3 = editMyBoardActivity.progressDialog;
                if (loadingDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                loadingDialog3.dismiss();
                Toast.makeText(editMyBoardActivity, "실패", Toast.LENGTH_LONG).show();
                return;
            case 2:
                FavoriteFolders favoriteFolders = (FavoriteFolders) obj;
                favoriteFolders.getClass();
                EditMyBoardActivity.Companion companion2 = EditMyBoardActivity.Companion;
                LoadingDialog loadingDialog4 = editMyBoardActivity.progressDialog;
                if (loadingDialog4 != null) {
                    loadingDialog4.dismiss();
                    // A null list and an empty list both lead to the FAVBOARD_NOT_EXIST error
                    // layout; only a list with at least one folder is handed to the controller.
                    if (favoriteFolders.getList() != null && favoriteFolders.getList().size() > 0) {
                        EditMyBoardController editMyBoardController = editMyBoardActivity.view;
                        if (editMyBoardController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        editMyBoardController.onUpdateData(favoriteFolders);
                        return;
                    } else {
                        EditMyBoardController editMyBoardController = editMyBoardActivity.view;
                        if (editMyBoardController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        editMyBoardController.showErrorLayout(ErrorLayoutType.FAVBOARD_NOT_EXIST);
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            default:
                // Here the throwable picks the error layout through
                // ExceptionCode.getErrorLayoutType, whereas the edit-error branch ignores it.
                Throwable th2 = (Throwable) obj;
                LoadingDialog loadingDialog5 = editMyBoardActivity.progressDialog;
                if (loadingDialog5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                loadingDialog5.dismiss();
                EditMyBoardController editMyBoardController2 = editMyBoardActivity.view;
                if (editMyBoardController2 != null) {
                    editMyBoardController2.showErrorLayout(ExceptionCode.getErrorLayoutType(th2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
        }
    }
}

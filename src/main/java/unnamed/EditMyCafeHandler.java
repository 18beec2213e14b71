package unnamed;

import android.app.Activity;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.EditMyCafeActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

/**
 * The four request callbacks of the favorite-cafe edit screen, as on the board edit screen:
 * 0 the saved order, 1 a failed save, 2 the loaded favorite cafes, 3 a failed load. Every case
 * dismisses the progress dialog first.
 */
public final class EditMyCafeHandler implements Consumer<Object> {
    public final EditMyCafeActivity activity;
    public final int caseIndex;

    public EditMyCafeHandler(EditMyCafeActivity activity, int caseIndex) {
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public void accept(Object value) {
        activity.progressDialog.dismiss();
        switch (caseIndex) {
            case 0: {
                // A saved order tells the caller the favorites changed before this screen closes.
                if (((RequestResult) value).isResultOk()) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.edit_my_cafe_save_failed, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 1:
                Toast.makeText(activity, R.string.edit_my_cafe_save_failed, Toast.LENGTH_LONG).show();
                return;
            case 2: {
                Cafes cafes = (Cafes) value;
                if (cafes.getList() != null && !cafes.getList().isEmpty()) {
                    activity.view.onUpdateData(cafes);
                } else {
                    activity.view.showErrorLayout(ErrorLayoutType.FAVCAFE_NOT_EXIST);
                }
                return;
            }
            default:
                activity.view.showErrorLayout(ExceptionCode.getErrorLayoutType((Throwable) value));
        }
    }
}

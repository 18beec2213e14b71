/*
 * Connects draft-article listener callbacks to CafeWriteArticleActivity. The callbacks finish the
 * activity, record in its view model whether older drafts exist, and offer a dialog to load a
 * draft.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.app.Activity;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public final class WriteArticleViewDelegate implements TempWriteArticleListener {

    public final CafeWriteArticleActivity activity;

    public WriteArticleViewDelegate(CafeWriteArticleActivity activity) {
        this.activity = activity;
    }

    @Override  // unnamed.TempWriteArticleListener
    public void finishWrite() {
        this.activity.finish();
    }

    @Override  // unnamed.TempWriteArticleListener
    public void setTempWriteArticleCount(int count) {
        // Any positive count sets the flag to true; zero or a negative count sets it to false. For
        // example, a count of 3 gives true and 0 gives false.
        this.activity.getViewModel().setHasOldDraftArticles(count > 0);
    }

    @Override  // unnamed.TempWriteArticleListener
    public void tempWriteArticleInit(WriteArticleEntity entity) {
        Activity hostActivity = this.activity;
        // The dialog is shown only while the activity is neither finishing nor destroyed, because
        // showing a dialog on such an activity can throw.
        if(!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            // The positive button receives a DialogClickAction built from 10, the draft entity and
            // the activity; the negative button receives CancelClickHandler(26).
            new CafeDialog.Builder(hostActivity).setTitle(R.string.TempWriteManager_dialog_title_load_old_temp_article).setPositiveButton(R.string.ok, new DialogClickAction(10, entity, hostActivity)).setNegativeButton(R.string.cancel, new CancelClickHandler(26)).show();
        }
    }
}

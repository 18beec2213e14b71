/*
 * Saves, counts, loads and removes article drafts through database commands, and reports each
 * result to a TempWriteArticleListener. The callbacks show the shared LoadingDialog while a
 * command runs, and they feed results back into two fields. tempWriteArticleCount holds the last
 * reported count, and savedTempWriteArticleId makes repeated manual saves reuse the id that the
 * first save returned. Auto-save writes to the fixed id AUTO_SAVE_INDEX with no callback, so it
 * shows no dialog or toast. Call initTempWriteCount before any non-finishing save succeeds,
 * because that success re-runs the count command and relies on the callback it sets.
 */
package net.daum.android.cafe.activity.write.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.write.memo.TempWriteListActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.db.GetTempWriteArticleCommand;
import net.daum.android.cafe.command.db.GetTempWriteCountCommand;
import net.daum.android.cafe.command.db.MigrateTempWriteArticleCommand;
import net.daum.android.cafe.command.db.RemoveTempWriteArticleCommand;
import net.daum.android.cafe.command.db.SaveTmpWriteArticleCommand;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import unnamed.LoadingDialog;
import unnamed.TempWriteArticleListener;
import net.daum.android.cafe.widget.CafeDialog;

public class TempWriteManager {
    /**
     * Row id used for the auto-save draft: autoSaveTempWriteArticle writes it and
     * removeAutoSaveTempWriteArticle deletes it.
     */
    public static final int AUTO_SAVE_INDEX = 0;
    /**
     * Callback for a save that keeps the editor open: it wraps the command in the loading dialog,
     * and on success it toasts and records the returned id for later saves.
     */
    ICallback<TempWriteArticle> saveTempWriteArticleCallback = new BasicCallback<TempWriteArticle>() {
        @Override
        public boolean onStart() {
            if (cafeProgressDialog != null) {
                cafeProgressDialog.show();
            }

            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            if (cafeProgressDialog != null) {
                cafeProgressDialog.dismiss();
            }

            return super.onFinish();
        }

        @Override
        public boolean onSuccess(TempWriteArticle tempWriteArticle) {
            Toast.makeText(context, R.string.TempWriteManager_toast_save_success, Toast.LENGTH_SHORT).show();
            savedTempWriteArticleId = tempWriteArticle.get_id();
            // Refresh the draft count shown to the user now that a save may have added a new row;
            // the count command must have its callback set by initTempWriteCount first.
            getTempWriteCountCommand.execute();

            return false;
        }
    };
    /**
     * Callback for a save followed by leaving the editor: it does not record the returned id, and
     * on success it asks the listener to finish writing.
     */
    ICallback<TempWriteArticle> saveTempWriteArticleAndFinishCallback = new BasicCallback<TempWriteArticle>() {
        @Override
        public boolean onStart() {
            if (cafeProgressDialog != null) {
                cafeProgressDialog.show();
            }

            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            if (cafeProgressDialog != null) {
                cafeProgressDialog.dismiss();
            }

            return super.onFinish();
        }

        @Override
        public boolean onSuccess(TempWriteArticle tempWriteArticle) {
            Toast.makeText(context, R.string.TempWriteManager_toast_save_success, Toast.LENGTH_SHORT).show();
            writeDataManagerListener.finishWrite();

            return false;
        }
    };
    private RemoveTempWriteArticleCommand deleteTempWriteArticleCommand;
    private MigrateTempWriteArticleCommand migrateTempWriteArticleCommand;
    private TempWriteArticleListener writeDataManagerListener;
    private GetTempWriteArticleCommand getTempWriteArticleCommand;
    private GetTempWriteCountCommand getTempWriteCountCommand;
    private SaveTmpWriteArticleCommand saveTempWriteArticleCommand;
    /**
     * Held as a Context but cast to Activity in startTempWriteArticleListActivity, so that method
     * needs an Activity here.
     */
    private Context context;
    private LoadingDialog cafeProgressDialog;
    /**
     * The last draft count reported; existTempWriteArticle reads it.
     */
    private int tempWriteArticleCount = 0;
    /**
     * Set by exceptItemSavedBy316AfterVersion: the count and the draft list leave out drafts saved by
     * 3.16 and later.
     */
    private boolean exceptAfter316 = false;
    /**
     * Set on the count command only by initTempWriteCount; it stores each count for
     * existTempWriteArticle and forwards it to the listener.
     */
    private ICallback<Integer> tempWriteArticleCountCallback = new BasicCallback<Integer>() {
        @Override
        public boolean onSuccess(Integer integer) {
            tempWriteArticleCount = integer;
            writeDataManagerListener.setTempWriteArticleCount(integer);
            return false;
        }
    };
    /**
     * -1 means this manager has not saved a draft yet. Example: the first save goes out without an
     * id, success returns id 5, and every later saveTempWriteArticle sets _id 5 on its draft.
     */
    private int savedTempWriteArticleId = -1;
    /**
     * Load callback set in setTempWriteArticle's confirm button. A null entity and a failure both
     * show the same load-failed toast, and only a non-null entity reaches the listener.
     */
    private ICallback<WriteArticleEntity> getTempWriteArticleCallback = new BasicCallback<WriteArticleEntity>() {
        @Override
        public boolean onStart() {
            if (cafeProgressDialog != null) {
                cafeProgressDialog.show();
            }

            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            if (cafeProgressDialog != null) {
                cafeProgressDialog.dismiss();
            }

            return super.onFinish();
        }

        @Override
        public boolean onSuccess(WriteArticleEntity entity) {
            if (entity != null) {
                setTempWriteArticleEntity(entity);
            } else {
                ToastUtil.showToast(context, R.string.WriteActivity_load_temp_write_fail);
            }

            return false;
        }

        @Override
        public boolean onFailed(Exception ex) {
            ToastUtil.showToast(context, R.string.WriteActivity_load_temp_write_fail);
            return super.onFailed(ex);
        }
    };

    /**
     * The constructor only creates the commands; each callback is attached when its operation
     * runs.
     */
    public TempWriteManager(Context context, LoadingDialog cafeProgressDialog, TempWriteArticleListener listener) {
        this.context = context;
        this.cafeProgressDialog = cafeProgressDialog;
        writeDataManagerListener = listener;
        initCommand();
    }

    private void initCommand() {
        getTempWriteArticleCommand = new GetTempWriteArticleCommand(context);
        getTempWriteCountCommand = new GetTempWriteCountCommand(context);
        saveTempWriteArticleCommand = new SaveTmpWriteArticleCommand(context);
        deleteTempWriteArticleCommand = new RemoveTempWriteArticleCommand(context);
        migrateTempWriteArticleCommand = new MigrateTempWriteArticleCommand(context);
    }

    /**
     * Attaches the count callback and runs the first count; later recounts after a save depend on
     * this callback already being set.
     */
    public void initTempWriteCount() {
        getTempWriteCountCommand.setCallback(tempWriteArticleCountCallback);
        getTempWriteCountCommand.execute();
    }

    /**
     * True when the last count reported any draft.
     */
    public boolean existTempWriteArticle() {
        return tempWriteArticleCount > 0;
    }

    /**
     * Counts only the drafts saved before version 3.16 (the older editor's drafts) from now on.
     */
    public void exceptItemSavedBy316AfterVersion() {
        exceptAfter316 = true;
        // No count is executed here, so the filter applies from the count command's next run: a
        // later initTempWriteCount or a successful save.
        getTempWriteCountCommand.exceptAfter316();
    }

    /**
     * The result comes back to the Activity under the memo draft-list request code, and the
     * exceptAfter316 flag is passed on so the list applies the same filter as the count.
     */
    public void startTempWriteArticleListActivity() {
        Intent intent = new Intent(context, TempWriteListActivity.class);
        intent.putExtra(TempWriteListActivity.WITHOUTAFTER_316, exceptAfter316);
        ((Activity) context).startActivityForResult(intent, RequestCode.WRITE_ACTIVITY_MEMO_TEMP_WRITE_ARTICLE_LIST.getCode());
    }

    /**
     * isFinish picks which save callback runs; once a draft has been saved, its id is reused so
     * the same draft is saved again.
     */
    public void saveTempWriteArticle(WriteArticleEntity entity, boolean isFinish) {
        TempWriteArticle tempWriteArticle = new TempWriteArticle();
        if (savedTempWriteArticleId > -1) {
            tempWriteArticle.set_id(savedTempWriteArticleId);
        }

        tempWriteArticle.setTmpWrite(entity);

        if (isFinish) {
            saveTempWriteArticleCommand.setCallback(saveTempWriteArticleAndFinishCallback);
        } else {
            saveTempWriteArticleCommand.setCallback(saveTempWriteArticleCallback);
        }

        saveTempWriteArticleCommand.execute(tempWriteArticle);
    }

    public void autoSaveTempWriteArticle(WriteArticleEntity entity) {
        // A fresh draft with the fixed auto-save id and the auto-save flag, kept apart from
        // savedTempWriteArticleId.
        TempWriteArticle tempWriteArticle = new TempWriteArticle();
        tempWriteArticle.set_id(AUTO_SAVE_INDEX);
        tempWriteArticle.setAutoSave(true);
        tempWriteArticle.setTmpWrite(entity);

        // Clears whatever callback a manual save left on the shared command, so auto-save shows no
        // dialog or toast and does not change the saved id.
        saveTempWriteArticleCommand.setCallback(null);
        saveTempWriteArticleCommand.execute(tempWriteArticle);
    }

    public void migrateUserIdToDaumId() {
        // Runs with no callback attached, so nothing is reported back here.
        migrateTempWriteArticleCommand.execute();
    }

    public void setTempWriteArticle(final int _id) {
        // If no dialog can be shown right now, the method returns and nothing loads.
        if (!ViewUtils.isEnableToShowDialog(context)) {
            return;
        }

        new CafeDialog.Builder(context)
                .setTitle(R.string.TempWriteManager_dialog_title_load_temp_article)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The callback is set just before execute, so the result always goes
                        // through getTempWriteArticleCallback.
                        getTempWriteArticleCommand.setCallback(getTempWriteArticleCallback);
                        getTempWriteArticleCommand.execute(_id);
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void setTempWriteArticleEntity(WriteArticleEntity writeArticleEntity) {
        // Forwards the loaded draft to the listener, which fills the editor with it.
        writeDataManagerListener.tempWriteArticleInit(writeArticleEntity);
    }

    public void removeAutoSaveTempWriteArticle() {
        // Deletes only the auto-save row; manually saved drafts are not touched.
        deleteTempWriteArticleCommand.execute(AUTO_SAVE_INDEX);
    }
}

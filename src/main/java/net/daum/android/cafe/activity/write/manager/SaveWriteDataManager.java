/*
 * Publishes an article from the write screen. Attachments not yet uploaded are sent one at a time,
 * and their returned URLs are copied into the attachment objects. Then the article is created or
 * updated through the article API. writeArticle starts the chain; startUploadIfExists and each
 * uploader's success listener advance the shared currentUploadIndex until it reaches totalCount,
 * and writeContents then hands the response to writeCallback on the main thread. One text progress
 * dialog spans the whole operation, and dismissing it cancels the current uploader. A successful
 * post and a spam move both delete the saved draft and the temp files before notifying the
 * WriteDataManagerListener, while an upload error shows a retry dialog.
 */
package net.daum.android.cafe.activity.write.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.listener.WriteDataManagerListener;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.db.RemoveTempWriteArticleCommand;
import net.daum.android.cafe.command.etc.DeleteTempFilesCommand;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.write.AttachableData;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.push.NotificationController;
import net.daum.android.cafe.uploader.CafeImageUploader;
import net.daum.android.cafe.uploader.FileUploader;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploadResult;
import net.daum.android.cafe.uploader.UploaderInterface;
import net.daum.android.cafe.uploader.VideoUploader;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeTextProgressDialog;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.external.retrofit.Validator;
import rx.android.schedulers.AndroidSchedulers;

public class SaveWriteDataManager {
    
    private final Context context;
    private String grpcode;
    private CafeBaseCommand<WriteArticleEntity, Article> writeArticleCommand;
    /**
     * The handler is bound to the looper of the thread that constructs the manager. Upload errors
     * are posted through it, so the manager must be built on the UI thread for the failure dialog
     * to appear there.
     */
    private final Handler handler = new Handler();
    private UploaderInterface uploader;
    private CafeDialog uploadFailDialog;
    /**
     * This is the cursor into attachableDataList that the upload chain shares. It survives an
     * upload error, so a later writeArticle resumes at the failed entry. writeCallback resets it
     * to 0 on a rejected result and on most failures.
     */
    private int currentUploadIndex = 0;
    /**
     * A value of -1 means there is no saved draft, and removeSavedTempArticle then skips deletion.
     */
    private int tempArticleId = -1;
    private WriteArticleEntity writeArticleEntity;
    private CafeTextProgressDialog cafeTextProgressDialog;
    private WriteDataManagerListener writeDataManagerListener;
    private List<AttachableData> attachableDataList;
    private int totalCount;

    public SaveWriteDataManager(Context context, WriteDataManagerListener writeDataManagerListener, String grpcode) {
        this.context = context;
        this.grpcode = grpcode;
        this.writeDataManagerListener = writeDataManagerListener;
        initCafeTextProgressDialog();
    }

    private void initCafeTextProgressDialog() {
        cafeTextProgressDialog = new CafeTextProgressDialog(context);
        // Dismissing the progress dialog, whether the user or the code does it, cancels the
        // running upload through cancelUploader.
        cafeTextProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelUploader();
            }
        });
    }

    /**
     * This callback is invoked only from writeContents' subscription, which calls onFinish after
     * onSuccess or onFailed.
     */
    private BasicCallback<Article> writeCallback = new BasicCallback<Article>() {
        @Override
        public boolean onSuccess(Article article) {
            if (article.isResultOk()) {
                finishWrite(article);
            } else {
                if (!CafeStringUtil.isEmpty(article.getResultMessage())) {
                    Toast.makeText(context, article.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
                // Resetting the cursor makes the next writeArticle walk the attachment list from
                // the start. startUploadIfExists passes over entries already marked uploaded.
                currentUploadIndex = 0;
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
            // The write-restriction and spam-move cases return before the cursor reset below. The
            // spam case assumes e is a NestedCafeException and cleans up through
            // failedSpamArticle.
            if(ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION.equals(exceptionCode)) {
                Toast.makeText(context, R.string.MSLEEP_CAFE_WRITE_RESTRICTION, Toast.LENGTH_SHORT).show();
                return false;
            } else if(ExceptionCode.MSPAMWORD_ARTICLE_AUTO_MOVE_OK.equals(exceptionCode)) {
                NestedCafeException cafeException = (NestedCafeException) e;
                failedSpamArticle(cafeException.getInternalResultMessage());
                return false;
            }
            
            // A network error gets a fixed message, and any other NestedCafeException shows the
            // server's text. Any other exception shows nothing but still resets the cursor.
            if(ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                String message = context.getResources().getString(R.string.error_toast_bad_network);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else if (e instanceof NestedCafeException) {
                String message = ((NestedCafeException) e).getInternalResultMessage();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            currentUploadIndex = 0;
            return true;
        }

        @Override
        public boolean onFinish() {
            dismissCafeTextProgress();
            return super.onFinish();
        }
    };

    public void setTempArticleId(int tempArticleId) {
        this.tempArticleId = tempArticleId;
    }

    /**
     * The dialog starts with its text line hidden, and startUpload turns it on once an upload
     * begins. A write without attachments therefore shows no counter.
     */
    public void showCafeTextProgressDialog() {
        if (ViewUtils.isEnableToShowDialog(context)) {
            cafeTextProgressDialog.showTextView(false);
            cafeTextProgressDialog.show();
        }
    }

    /**
     * The progress dialog is shown before branching. The tempArticleId read from the entity
     * overrides any value set earlier through setTempArticleId.
     */
    public void writeArticle(WriteArticleEntity writeArticleEntity) {
        showCafeTextProgressDialog();
        this.writeArticleEntity = writeArticleEntity;
        tempArticleId = writeArticleEntity.getTempArticleId();
        if (writeArticleEntity.hasAttachable()) {
            uploadMediaContents();
        } else {
            writeContents();
        }
    }

    private void uploadMediaContents() {
        attachableDataList = writeArticleEntity.getAttachableDataList();
        totalCount = attachableDataList.size();
        startUploadIfExists();
    }

    /**
     * This walks the list recursively. An entry that is already uploaded is skipped by advancing
     * the cursor; the first pending entry starts an upload, whose success listener advances the
     * cursor and calls back here. Once the cursor reaches totalCount, the last uploader is
     * released and the article is sent. Example: with three entries where index 1 is already
     * uploaded, the chain uploads index 0, skips 1, uploads 2, then calls writeContents.
     */
    private void startUploadIfExists() {
        if (currentUploadIndex < totalCount) {
            AttachableData attachableData = attachableDataList.get(currentUploadIndex);
            if (attachableData.isAlreadyUpload()) {
                currentUploadIndex ++;
                startUploadIfExists();
            } else {
                startUpload(attachableData);
            }
        } else {
            cancelUploader();
            writeContents();
        }
    }

    private void startUpload(AttachableData attachableData) {
        initUploaderIfNeeded(attachableData.getType());
        // The counter is one-based: the first of three attachments shows 1 / 3. Percentages from
        // updateProgress later replace this text.
        cafeTextProgressDialog.setText("<font color='#e74337'>" + (currentUploadIndex+1) + "</font> / " + totalCount);
        cafeTextProgressDialog.showTextView(true);
        
        // Images upload their worked path, while every other type uploads its original URI.
        if (attachableData.isImage()) {
            AttachableImage attachableImage = (AttachableImage) attachableData;
            uploader.uploadFile(attachableImage.getWorkedPath());
        } else {
            uploader.uploadFile(attachableData.getOriginalUri());
        }
    }

    /**
     * A new uploader is created for each attachment and reads grpcode at that moment, so
     * setGrpcode only affects uploads started after it.
     */
    private void initUploaderIfNeeded(WriteContentType type) {
        uploader = getUploader(type, grpcode);
        uploader.setUploadListener(new UploadListener() {
            @Override
            public void onSuccess(UploadResult result) {
                setUploadResult(result);
                currentUploadIndex ++;
                startUploadIfExists();
            }

            @Override
            public void onError(int errorCode) {
                onErrorOccurred(errorCode);
            }

            @Override
            public void onProgressUpdate(int progress) {
                updateProgress(progress);
            }
        });
    }

    /**
     * Content types not listed fall back to the image uploader.
     */
    private UploaderInterface getUploader(WriteContentType writeType, String grpcode) {
        switch (writeType) {
        case IMAGE :
            return new CafeImageUploader(context, grpcode);
        case MOVIE :
            return new VideoUploader(context, grpcode);
        case FILE :
            return new FileUploader(context, grpcode);
        }
        return new CafeImageUploader(context, grpcode);
    }
    
    /**
     * One upload result is copied to the current entry and to every later entry with the same
     * original URI, so duplicates carry the uploaded values too. Images must also match the resize
     * type, and videos additionally get vid, host and thumbnail. Example: with entries [A resize
     * 1, B, A resize 1, A resize 2] at index 0, entries 0 and 2 are filled and entry 3 stays
     * pending.
     */
    private void setUploadResult(UploadResult result) {
        AttachableData handlingData = attachableDataList.get(currentUploadIndex);
        String originalUri = handlingData.getOriginalUri();
        int resize_type = handlingData.isImage() ? ((AttachableImage) handlingData).getResizeType() : -1;
        String url = result.url();
        for (int i=currentUploadIndex; i<totalCount; i++) {
            AttachableData attachableData = attachableDataList.get(i);
            if (originalUri.equals(attachableData.getOriginalUri())) {
                if (attachableData.isImage()) {
                    if (resize_type == ((AttachableImage) attachableData).getResizeType()) {
                        attachableData.setUploadedUri(url);
                        attachableData.setUploadedName(result.fileName());
                        attachableData.setUploadedSize(result.fileSize());
                    }
                } else {
                    attachableData.setUploadedUri(url);
                    if (attachableData.isVideo()) {
                        // A video upload must return a VideoUploader.VideoUploadResult here; any
                        // other result type throws ClassCastException.
                        VideoUploader.VideoUploadResult videoResult = (VideoUploader.VideoUploadResult) result;
                        setDataOnAttachableVideo((AttachableVideo)attachableData, url, videoResult.getThumbnail());
                    }
                }
            }
        }
    }

    /**
     * The vid query parameter and the host of the returned URL are stored separately on the video,
     * together with the thumbnail path from the result.
     */
    private void setDataOnAttachableVideo(AttachableVideo attachableVideo, String url, String thumbnail) {
        Uri vidUri = Uri.parse(url);
        attachableVideo.setVid(getVid(vidUri));
        attachableVideo.setUploadHost(getUpload_host(vidUri));
        attachableVideo.setUploadedThumbPath(thumbnail);
    }

    private String getVid(Uri vidUri) {
        return vidUri.getQueryParameter("vid");
    }
    private String getUpload_host(Uri vidUri) {
        return vidUri.getHost();
    }

    /**
     * This does nothing once the activity is finishing. A progress of 42 becomes the text 42%,
     * which replaces the counter set in startUpload.
     */
    private void updateProgress(int percentage) {
        if( ViewUtils.isFinishing( context ) ) {
            return;
        }
        String note = String.format("%d%s", percentage, "%");
        cafeTextProgressDialog.setText(note);
    }

    /**
     * Nulling the field means repeated calls from the dismiss listener, from onErrorOccurred and
     * from the end of the chain cancel each uploader at most once.
     */
    private void cancelUploader() {
        if (uploader != null) {
            uploader.cancel();
            uploader = null;
        }
    }

    /**
     * The progress dialog closes and a retry dialog opens, while currentUploadIndex stays
     * unchanged.
     */
    private void onErrorOccurred(int errorCode) {
        dismissCafeTextProgress();
        int message = getAlertMessageWithErrorCode(errorCode);
        showUploadFailMessage(message);
        cancelUploader();
    }

    private void dismissCafeTextProgress() {
        if (cafeTextProgressDialog != null) {
            cafeTextProgressDialog.dismiss();
        }
    }

    // Error code 5001 means the file itself was rejected as invalid
    private int getAlertMessageWithErrorCode(int errorCode) {
        // The message is chosen by the uploader's class, and 5001 selects the invalid-file
        // variant. With no uploader or an unknown class, the invalid-image message is used.
        if (uploader instanceof CafeImageUploader ) {
            if( errorCode == 5001 ) {
                return R.string.Common_message_upload_image_invalid;
            }
            return R.string.Common_message_upload_image;

        } else if (uploader instanceof VideoUploader ) {
            if( errorCode == 5001 ) {
                return R.string.Common_message_upload_video_invalid;
            }
            return R.string.Common_message_upload_video;
        } else if (uploader instanceof FileUploader ) {
            if( errorCode == 5001 ) {
                return R.string.Common_message_upload_attachfile_invalid;
            }
            return R.string.Common_message_upload_attachfile;
            
        } else {
            return R.string.Common_message_upload_image_invalid;
        }
    }

    /**
     * Upload listeners may fire off the UI thread, so in that case the dialog is posted through
     * handler.
     */
    private void showUploadFailMessage(final int message) {
        if (UIUtil.isUIThread()) {
            showUploadFailDialog(message);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showUploadFailDialog(message);
                }
            });
        }
    }

    /**
     * Any earlier failure dialog is dismissed first, so only one is open at a time. Retry hands
     * control to the listener; close and cancel only dismiss, leaving the write screen and its
     * data as they are.
     */
    private void showUploadFailDialog(int message) {
        if(!ViewUtils.isEnableToShowDialog( context )) {
            return;
        }
        
        if (uploadFailDialog != null) {
            uploadFailDialog.dismiss();
        }
        uploadFailDialog = new CafeDialog.Builder(context)
                .setTitle(message)
                .setPositiveButton(R.string.Common_button_image_upload_fail_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        writeDataManagerListener.retryWriteArticle();
                    }
                })
                .setNegativeButton(R.string.NavigationBar_string_button_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true).show();
    }

    private void writeContents() {
        // The entity counts as an update when it is flagged as one or carries a positive seq. A
        // seq of 0 with no flag creates a new article.
        boolean isUpdateArticle = writeArticleEntity.isUpdateArticle() || writeArticleEntity.getSeq() > 0;

        // The article API answers with RxJava 1 Singles, checked as the manager checks results.
        (isUpdateArticle ?
                        RetrofitServiceFactory.getArticleApi().updateArticle(writeArticleEntity) :
                        RetrofitServiceFactory.getArticleApi().createArticle(writeArticleEntity))
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                data -> {
                    writeCallback.onSuccess(data);
                    writeCallback.onFinish();
                }, e -> {
                    // A Throwable that is not an Exception is wrapped so that
                    // writeCallback.onFailed can take it, and onFinish follows in both branches.
                    writeCallback.onFailed(e instanceof Exception ? (Exception) e : new Exception(e));
                    writeCallback.onFinish();
                });
    }

    /**
     * A successful post deletes the saved draft and the temporary files before success is
     * reported.
     */
    private void finishWrite(Article article) {
        removeSavedTempArticle();
        removeResizedFiles();
        writeSuccess(article);
    }

    /**
     * A spam-moved article gets the same cleanup as a success but is reported through
     * failedWriteWithSpam.
     */
    private void failedSpamArticle(String message) {
        removeSavedTempArticle();
        removeResizedFiles();
        writeDataManagerListener.failedWriteWithSpam(message);
    }

    private void removeSavedTempArticle() {
        if (tempArticleId > -1) {
            new RemoveTempWriteArticleCommand(context).execute(tempArticleId);
        }
    }

    private void removeResizedFiles() {
        new DeleteTempFilesCommand(context).execute();
    }

    private void writeSuccess(Article article) {
        ToastUtil.showToast(context, R.string.WriteFragment_toast_success);
        writeDataManagerListener.finishWriteActivityWithSuccess(article);
    }

    public void createNotification(Article article) {
        NotificationController.INSTANCE.show(article);
    }
    
    /**
     * This affects only uploaders created afterwards; an upload already running keeps the grpcode
     * it was built with.
     */
    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }
}

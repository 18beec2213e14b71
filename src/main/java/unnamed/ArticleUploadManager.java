/*
 * Posts a memo-board article. It shows a progress dialog, uploads each attachment that is not yet
 * uploaded one at a time, and then sends a create or update request for the article. writeArticle
 * starts the chain. uploadNext walks the attachment list using currentIndex as a shared cursor and
 * picks an uploader for each item. Each uploader gets an AttachableUploadListener that holds this
 * manager. Dismissing the dialog cancels whichever uploader is current. The final request is
 * handed to RetrofitManager with two ArticleResultConsumer callbacks built on this manager.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;

import android.content.Context;
import android.os.Handler;

import java.util.List;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.write.AttachableData;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.push.NotificationController;

public class ArticleUploadManager {
   public final Context context;
   public final WriteArticleView listener;
   public final Handler handler;
   public String grpcode;
   public int tempArticleId;
   public int attachableCount;
   public List attachables;
   public WriteArticleEntity article;
   public FileUploader uploader;
   /**
    * Position in attachables of the next item to consider; it starts at 0 and nothing in this
    * class resets it.
    */
   public int currentIndex;
   public final CafeProgressDialog progressDialog;
   public final ArticleUploadCallback dismissHandler;
   /**
    * Reset to 0 by the result handler when a write fails or is refused.
    */
   public int uploadState;
   public CafeDialog progressCallback;

   public ArticleUploadManager(Context context, WriteArticleView listener, String grpcode) {
      this.handler = new Handler();
      this.currentIndex = 0;
      // Stays -1 until writeArticle copies the entity's temporary id.
      this.tempArticleId = -1;
      this.dismissHandler = new ArticleUploadCallback(this);
      this.context = context;
      this.grpcode = grpcode;
      this.listener = listener;
      this.progressDialog = new CafeProgressDialog(context);
      CafeProgressDialog dialog = this.progressDialog;
      // Dismissing the progress dialog cancels the running upload; a second dismiss does nothing.
      dialog.setOnDismissListener(d -> {
         if (this.uploader != null) {
            this.uploader.cancel();
            this.uploader = null;
         }
      });
   }

   /**
    * The dialog is shown before any upload starts, so a dismiss can cancel the first uploader.
    */
   public void writeArticle(WriteArticleEntity article) {
      this.showCafeTextProgressDialog();
      this.article = article;
      this.tempArticleId = article.getTempArticleId();
      if (article.hasAttachable()) {
         this.attachables = article.getAttachableDataList();
         // The count is fixed here; items added to the entity's list later are not uploaded.
         this.attachableCount = this.attachables.size();
         this.uploadNext();
      } else {
         this.submitArticle();
      }
   }

   /**
    * Items already uploaded are skipped by recursion. For example, with three items where the
    * first two are done, the index goes 0, 1, 2 and only item 2 is uploaded, with the counter
    * showing "3 / 3". When the index reaches the count, the upload phase ends.
    */
   public final void uploadNext() {
      if (this.currentIndex < this.attachableCount) {
         AttachableData data = (AttachableData)this.attachables.get(this.currentIndex);
         if (data.isAlreadyUpload()) {
            ++this.currentIndex;
            this.uploadNext();
         } else {
            // Choice depends on the enum's declaration order: ordinal 3 gets
            // AttachFileUploadCallback, and every other type gets the factory uploader built with
            // "memo"; reordering the enum changes which uploader is used.
            switch (data.getType().ordinal()) {
               case 3:
                  this.uploader = new AttachFileUploadCallback(this.context, this.grpcode);
                  break;
               default:
                  this.uploader = UploaderFactory.builder(this.context, this.grpcode, "memo").build();
            }

            this.uploader.setUploadListener(new AttachableUploadListener(this));
            // 1-based counter with the current number colored in HTML; index 1 of 4 attachments
            // shows "2 / 4".
            String progressText = "<font color='#e74337'>" + (this.currentIndex + 1) + "</font> / " + this.attachableCount;
            this.progressDialog.setText(progressText);
            this.progressDialog.showTextView(true);
            // Images upload from getWorkedPath, and other types from their original URI.
            if (data.isImage()) {
               this.uploader.uploadFile(((AttachableImage)data).getWorkedPath());
            } else {
               this.uploader.uploadFile(data.getOriginalUri());
            }
         }
      } else {
         // The finished uploader is released before submitting, so a later dialog dismiss has
         // nothing to cancel.
         if (this.uploader != null) {
            this.uploader.cancel();
            this.uploader = null;
         }

         this.submitArticle();
      }

   }

   /**
    * The article counts as an update when it is flagged as one or has a positive seq; an unflagged
    * article with seq 0 or below is created. Both results go to ArticleResultConsumer instances
    * that differ only by the tag 0 or 1.
    */
   public final void submitArticle() {
      boolean isUpdate;
      if (!this.article.isUpdateArticle() && this.article.getSeq() <= 0) {
         isUpdate = false;
      } else {
         isUpdate = true;
      }

      (new RetrofitManager()).subscribe(isUpdate ? CafeApiProvider.getMemoWriteApi().updateArticle(this.article) : CafeApiProvider.getMemoWriteApi().createArticle(this.article), new ArticleResultConsumer(this, 0), new ArticleResultConsumer(this, 1));
   }

   public void createNotification(Article article) {
      NotificationController.INSTANCE.show(article);
   }

   public void setGrpcode(String grpcode) {
      this.grpcode = grpcode;
   }

   /**
    * Nothing is shown when ViewUtils refuses the context; the text view stays hidden until the
    * first attachment sets the counter.
    */
   public void showCafeTextProgressDialog() {
      if (ViewUtils.isEnableToShowDialog(this.context)) {
         this.progressDialog.showTextView(false);
         this.progressDialog.show();
      }

   }
}

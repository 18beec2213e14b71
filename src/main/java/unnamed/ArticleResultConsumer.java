/*
 * Routes the outcome of an Rx stream to the owner's dismissHandler: a consumer built with mode 0
 * treats the value as an Article and reports success, and any other mode treats it as a Throwable
 * and reports failure. In both branches onFinish runs after the result callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.Article;

public final class ArticleResultConsumer implements Consumer<Object> {
   public final int mode;
   public final ArticleUploadManager owner;

   public ArticleResultConsumer(ArticleUploadManager owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   public final void accept(Object value) {
      int mode = this.mode;
      ArticleUploadManager owner = this.owner;
      ArticleUploadCallback callback;
      if (mode != 0) {
         Throwable error = (Throwable)value;
         callback = owner.dismissHandler;
         Exception exception;
         if (error instanceof Exception) {
            exception = (Exception)error;
         } else {
            // A Throwable that is not an Exception, such as an Error, is wrapped so onFailed
            // receives an Exception.
            exception = new Exception(error);
         }

         callback.onFailed(exception);
         callback.onFinish();
      } else {
         Article article = (Article)value;
         callback = owner.dismissHandler;
         callback.onSuccess(article);
         callback.onFinish();
      }

   }
}

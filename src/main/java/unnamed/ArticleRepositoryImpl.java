/*
 * Write-article repository that turns each call into a request Observable from one of two API
 * objects and hands it, with the caller's consumers, to RetrofitManager.subscribe. Reads of
 * articles, boards and memos, plus post and modify, go through articleApi; loading the draft list
 * and saving, modifying or re-uploading drafts go through draftApi. Nothing is returned: every
 * outcome arrives through the consumers or callback. The class keeps no state beyond its three
 * injected collaborators.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.write.article.data.dto.ArticleForModify;
import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate;
import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftListResult;
import net.daum.android.cafe.activity.write.article.data.dto.PostDraftResult;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.RequestResult;

public final class ArticleRepositoryImpl implements WriteArticleRepository {
   /**
    * Set in the static block from RetrofitManager.$stable, so this class reports the same
    * stability value as its retrofit manager field.
    */
   public static final int $stable;
   public final RetrofitManager retrofitManager;
   public final ArticleWriteApi articleApi;
   public final DraftApi draftApi;

   public ArticleRepositoryImpl(RetrofitManager retrofitManager, ArticleWriteApi articleApi, DraftApi draftApi) {
      this.retrofitManager = retrofitManager;
      this.articleApi = articleApi;
      this.draftApi = draftApi;
   }

   /**
    * Every method here follows the same shape: build the request, then let retrofitManager
    * subscribe it with the given success and error consumers.
    */
   @Override
   public void getArticleForModify(String cafeId, String boardId, String articleId, Consumer onSuccess, Consumer onError) {
      Observable<ArticleForModify> request = this.articleApi.getArticleForModify(cafeId, boardId, articleId);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   @Override
   public void getBoardInfo(String cafeId, String boardId, Consumer onSuccess, Consumer onError) {
      Observable<BoardInfoWithTemplate> request = this.articleApi.getBoardInfo(cafeId, boardId);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   @Override
   public void getBoardList(String cafeId, Consumer onSuccess, Consumer onError) {
      Observable<Boards> request = this.articleApi.getBoardsList(cafeId);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   @Override
   public void getMemoArticleForUpdate(String cafeId, String boardId, String articleId, Consumer onSuccess, Consumer onError) {
      Observable<ArticleForUpdate> request = this.articleApi.getMemoArticleForUpdate(cafeId, boardId, articleId);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   /**
    * An empty cafeId returns without sending a request, so neither onSuccess nor onError is called
    * in that case; a null cafeId throws NullPointerException from length().
    */
   @Override
   public void loadDraftList(String cafeId, Consumer onSuccess, Consumer onError) {
      if (cafeId.length() != 0) {
         Observable<LoadDraftListResult> request = this.draftApi.loadDraftList(cafeId);
         this.retrofitManager.subscribe(request, onSuccess, onError);
      }
   }

   /**
    * The request body is sent as given; this repository adds no fields, so the caller is
    * responsible for building and encoding the article data.
    */
   @Override
   public void modify(okhttp3.RequestBody data, Consumer onSuccess, Consumer onError) {
      Observable<Article> request = this.articleApi.modify(data);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   /**
    * draftId selects the existing draft to change, and the new content comes from data, just as in
    * postDraft.
    */
   @Override
   public void modifyDraft(String cafeId, long draftId, okhttp3.RequestBody data, Consumer onSuccess, Consumer onError) {
      Observable<PostDraftResult> request = this.draftApi.modifyDraft(cafeId, draftId, data);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   @Override
   public void post(okhttp3.RequestBody data, Consumer onSuccess, Consumer onError) {
      Observable<Article> request = this.articleApi.post(data);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   @Override
   public void postDraft(String cafeId, okhttp3.RequestBody data, Consumer onSuccess, Consumer onError) {
      Observable<PostDraftResult> request = this.draftApi.postDraft(cafeId, data);
      this.retrofitManager.subscribe(request, onSuccess, onError);
   }

   /**
    * Takes a no-argument callback instead of consumers; the result value and any error are
    * discarded, so the caller cannot tell success from failure.
    */
   @Override
   public void reUploadDraft(String cafeId, long draftId, Function0 callback) {
      Observable<RequestResult> request = this.draftApi.reUploadDraft(cafeId, draftId);
      // The same callback runs after either outcome.
      this.retrofitManager.subscribe(request, result -> callback.invoke(), error -> callback.invoke());
   }

   static {
      // Read once at class initialization, so later changes to RetrofitManager.$stable are not
      // seen here.
      int stable = RetrofitManager.$stable;
      $stable = stable;
   }
}

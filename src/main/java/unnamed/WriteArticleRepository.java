package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import okhttp3.RequestBody;

/**
 * The write screen's requests: the boards of a cafe, a board's info and template, an article to
 * modify, posting and modifying, and the member's drafts. Results arrive through the consumers.
 * (ArticleRepositoryImpl implements it; unnamed.ArticleRepository is the article view's repository.)
 */
public interface WriteArticleRepository {
    void getArticleForModify(String cafeId, String boardId, String articleId, Consumer onSuccess, Consumer onError);

    void getBoardInfo(String cafeId, String boardId, Consumer onSuccess, Consumer onError);

    void getBoardList(String cafeId, Consumer onSuccess, Consumer onError);

    void getMemoArticleForUpdate(String cafeId, String boardId, String articleId, Consumer onSuccess, Consumer onError);

    void loadDraftList(String cafeId, Consumer onSuccess, Consumer onError);

    void modify(RequestBody data, Consumer onSuccess, Consumer onError);

    void modifyDraft(String cafeId, long draftId, RequestBody data, Consumer onSuccess, Consumer onError);

    void post(RequestBody data, Consumer onSuccess, Consumer onError);

    void postDraft(String cafeId, RequestBody data, Consumer onSuccess, Consumer onError);

    void reUploadDraft(String cafeId, long draftId, Function0 callback);
}

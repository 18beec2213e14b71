package unnamed;

import login.GetLoginStateUseCase;

import net.daum.android.cafe.activity.articleview.article.ArticleViewModel;
import net.daum.android.cafe.activity.articleview.article.ArticleViewType;
import net.daum.android.cafe.domain.usecase.GetBookmarkStateUseCase;
import net.daum.android.cafe.domain.usecase.GetCommentsUseCase;
import net.daum.android.cafe.domain.usecase.GetGrpCodeFromGrpIdUseCase;
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;
import net.daum.android.cafe.model.article.ArticleData;

/**
 * The article screen's assisted view model factory: the use cases come from the view model
 * component (its converter and read/unread delegate) and the app component's singletons; the
 * article data, view type and cafe id come from the caller.
 */
public final class ArticleFactory implements ArticleViewModel.Factory {

    public final CafeComponent component;

    public ArticleFactory(CafeComponent component) {
        this.component = component;
    }

    @Override
    public ArticleViewModel create(ArticleData articleData, ArticleViewType viewType, String grpId) {
        NoticeModule noticeModule = component.scope;
        AppComponentImpl app = noticeModule.parentComponent;
        BookmarkAndArticleApi pageApi = (BookmarkAndArticleApi) app.pageViewApiProvider.get();
        return new ArticleViewModel(
                new GetLoginStateUseCase((LoginRepository) app.loginRepository.get()),
                new GetGrpCodeFromGrpIdUseCase(noticeModule.createCafeApiConverter(), (CafeApi) app.cafeApiProvider.get()),
                new GetArticleUseCase(noticeModule.createCafeApiConverter(), new ArticleRepository()),
                new GetBookmarkStateUseCase(noticeModule.createCafeApiConverter(), pageApi),
                new GetCommentsUseCase(noticeModule.createCafeApiConverter(), pageApi),
                noticeModule.createPostUseCases(),
                articleData,
                viewType,
                grpId
        );
    }
}

package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewModel;
import net.daum.android.cafe.activity.articleview.article.ArticleViewType;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter;

public final class ArticleFactory implements ArticleFactoryProvider {

    public final CafeComponent component;

    public ArticleFactory(CafeComponent component) {
        this.component = component;
    }

    @Override
    public ArticleViewModel create(ArticleData articleData, ArticleViewType viewType, String textEncoding) {
        NoticeModule noticeModule = component.scope;
        ConvertRepository convertRepository = (ConvertRepository) noticeModule.singletons.convertRepositoryProvider.get();
        ConvertUseCase convertUseCase = new ConvertUseCase(convertRepository);
        CafeApiCoroutineConverter converter = noticeModule.createCafeApiConverter();
        PostRepository postRepository = (PostRepository) noticeModule.singletons.postRepositoryProvider.get();
        CreatePostUseCase createPostUseCase = new CreatePostUseCase(converter, postRepository);
        CafeApiCoroutineConverter converter1 = noticeModule.createCafeApiConverter();
        ArticleRepository articleRepository = (ArticleRepository) noticeModule.singletons.articleRepositoryProvider.get();
        GetArticleUseCase getArticleUseCase = new GetArticleUseCase(converter1, articleRepository);
        CafeApiCoroutineConverter converter2 = noticeModule.createCafeApiConverter();
        ArticleInfoRepository articleInfoRepository = (ArticleInfoRepository) noticeModule.singletons.articleInfoRepositoryProvider.get();
        BookmarkExistUseCase bookmarkExistUseCase = new BookmarkExistUseCase(converter2, articleInfoRepository);
        CafeApiCoroutineConverter converter3 = noticeModule.createCafeApiConverter();
        ArticleInfoRepository articleInfoRepository1 = (ArticleInfoRepository) noticeModule.singletons.articleInfoRepositoryProvider.get();
        FetchCommentsUseCase fetchCommentsUseCase = new FetchCommentsUseCase(converter3, articleInfoRepository1);
        PostUseCases postUseCases = noticeModule.newPostUseCases();
        return new ArticleViewModel(
                convertUseCase,
                createPostUseCase,
                getArticleUseCase,
                bookmarkExistUseCase,
                fetchCommentsUseCase,
                postUseCases,
                articleData,
                viewType,
                textEncoding
        );
    }
}

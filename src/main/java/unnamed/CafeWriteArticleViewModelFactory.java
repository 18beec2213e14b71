/*
 * Builds a CafeWriteArticleViewModel for a group code, board id, write type and article by wiring
 * its dependencies from a component's scope. An upload repository feeds two upload-flow use cases,
 * and the three together form CafeUploadFileFlows. Combined with an image scaler and a URI
 * resolver from the parent app component, these make KeFilesUploadUseCase. A write repository from
 * the scope completes the view model.
 */
package unnamed;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel;
import net.daum.android.cafe.activity.write.article.data.WriteType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.GetCafeUploadArticleVideoUploadFlowUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.KeFilesUploadUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.tenth.GetCafeTenthUploadFlowUseCase;

public final class CafeWriteArticleViewModelFactory implements ArticleCreateParams {
    public final CafeComponent component;

    public CafeWriteArticleViewModelFactory(CafeComponent cafeComponent) {
        super();
        this.component = cafeComponent;
    }

    /**
     * Each call builds a new dependency chain and view model. The caller's four arguments go
     * straight to the view model constructor in the order writeType, grpCode, boardId, article.
     */
    @Override
    public CafeWriteArticleViewModel create(String grpCode, String boardId, WriteType writeType, Article article) {
        NoticeModule scope = this.component.scope;
        AppComponentImpl app = scope.parentComponent;
        // The upload repository provider is asked three times: once for the file flows and once
        // for each flow use case; it is scoped, so all three get one instance.
        CafeUploadRepository uploadRepository = (CafeUploadRepository) scope.lazyViewModelProvider7.get();
        GetCafeTenthUploadFlowUseCase tenthUploadFlowUseCase = new GetCafeTenthUploadFlowUseCase((CafeUploadRepository) scope.lazyViewModelProvider7.get());
        GetCafeUploadArticleVideoUploadFlowUseCase videoUploadFlowUseCase = new GetCafeUploadArticleVideoUploadFlowUseCase((CafeUploadRepository) scope.lazyViewModelProvider7.get());
        CafeUploadFileFlows uploadFileFlows = new CafeUploadFileFlows(uploadRepository, tenthUploadFlowUseCase, videoUploadFlowUseCase);
        // The image scaler and URI resolver come from the parent app component, not from the
        // view-model scope.
        KeFilesUploadUseCase keFilesUploadUseCase = new KeFilesUploadUseCase((ImageScaler) app.imageScalerProvider.get(), (UriPathResolver) app.fileUtilProvider.get(), uploadFileFlows);
        // The write repository is the view model component's ArticleRepositoryImpl.
        WriteArticleRepository writeRepository = (WriteArticleRepository) scope.lazyViewModelProvider5.get();
        return new CafeWriteArticleViewModel(keFilesUploadUseCase, writeRepository, writeType, grpCode, boardId, article);
    }
}

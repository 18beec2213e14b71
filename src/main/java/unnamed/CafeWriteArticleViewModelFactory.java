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

    @Override
    public CafeWriteArticleViewModel create(String cafeKey, String menuId, WriteType writeType, Article article) {
        Object companion = CafeWriteArticleViewModel.Companion;
        CafeActivityComponent activityComponent = this.component.activityComponent;
        CafeSingletonComponent singletonComponent = activityComponent.singletonComponent;
        KeUploadRepository keUploadRepository = (KeUploadRepository) singletonComponent.keUploadRepositoryProvider.get();
        FileUploadRepository fileUploadRepository = (FileUploadRepository) singletonComponent.fileUploadRepositoryProvider.get();
        // The activity upload repository provider is asked three times: once for direct use and
        // once for each flow use case. Whether these are the same instance depends on the
        // provider's scope.
        CafeUploadRepository uploadRepository = (CafeUploadRepository) activityComponent.cafeUploadRepositoryProvider.get();
        CafeUploadRepository tenthUploadRepository = (CafeUploadRepository) activityComponent.cafeUploadRepositoryProvider.get();
        GetCafeTenthUploadFlowUseCase tenthUploadFlowUseCase = new GetCafeTenthUploadFlowUseCase(tenthUploadRepository);
        CafeUploadRepository videoUploadRepository = (CafeUploadRepository) activityComponent.cafeUploadRepositoryProvider.get();
        GetCafeUploadArticleVideoUploadFlowUseCase videoUploadFlowUseCase = new GetCafeUploadArticleVideoUploadFlowUseCase(videoUploadRepository);
        UploadFlowUseCases uploadFlowUseCases = new UploadFlowUseCases(uploadRepository, tenthUploadFlowUseCase, videoUploadFlowUseCase);
        KeFilesUploadUseCase keFilesUploadUseCase = new KeFilesUploadUseCase(keUploadRepository, fileUploadRepository, uploadFlowUseCases);
        // The write repository comes from the activity component; the upload repositories above
        // come from the singleton component.
        WriteArticleRepository writeRepository = (WriteArticleRepository) activityComponent.cafeWriteRepositoryProvider.get();
        return new CafeWriteArticleViewModel(keFilesUploadUseCase, writeRepository, writeType, cafeKey, menuId, article);
    }
}

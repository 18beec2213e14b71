/*
 * Builds a NoticeCafeActionSubViewModel for one tab from dependencies held by the notice module in
 * the component's scope field. Each of the five use cases is built around its own get call on the
 * same repository provider, and the event feature comes from a second provider. Nothing is cached
 * between calls, so every create call assembles a new view model and a new set of use cases.
 */
package unnamed;

import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab;
import net.daum.android.cafe.activity.notice.MyNoticeEventFeature;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubViewModel;
import net.daum.android.cafe.activity.notice.cafeaction.usecase.DeleteNoticeCafeActionUseCase;
import net.daum.android.cafe.activity.notice.cafeaction.usecase.DeleteNoticeNewCommentUseCase;
import net.daum.android.cafe.activity.notice.cafeaction.usecase.GetCafeActionListsUseCase;

public final class NoticeCafeActionSubViewModelFactoryImpl implements NoticeCafeActionSubViewModel.Factory {
    /**
     * Source of the notice module. It is read again on each create call rather than kept.
     */
    public final CafeComponent component;

    public NoticeCafeActionSubViewModelFactoryImpl(CafeComponent component) {
        this.component = component;
    }

    @Override
    public NoticeCafeActionSubViewModel create(MyNoticeCafeActionSubTab tab) {
        NoticeModule noticeModule = this.component.scope;
        // Calling get once per use case leaves it to the provider whether these repositories are
        // separate instances or one shared instance.
        NoticeCafeRepository deleteActionRepository = (NoticeCafeRepository) noticeModule.noticeCafeRepositoryProvider.get();
        DeleteNoticeCafeActionUseCase deleteNoticeCafeActionUseCase = new DeleteNoticeCafeActionUseCase(deleteActionRepository);
        NoticeCafeRepository deleteCommentRepository = (NoticeCafeRepository) noticeModule.noticeCafeRepositoryProvider.get();
        DeleteNoticeNewCommentUseCase deleteNoticeNewCommentUseCase = new DeleteNoticeNewCommentUseCase(deleteCommentRepository);
        NoticeCafeRepository actionListsRepository = (NoticeCafeRepository) noticeModule.noticeCafeRepositoryProvider.get();
        GetCafeActionListsUseCase getCafeActionListsUseCase = new GetCafeActionListsUseCase(actionListsRepository);
        NoticeCafeRepository removeAllRepository = (NoticeCafeRepository) noticeModule.noticeCafeRepositoryProvider.get();
        RemoveAllNoticeNewCommentUseCase removeAllNoticeNewCommentUseCase = new RemoveAllNoticeNewCommentUseCase(removeAllRepository);
        NoticeCafeRepository cafeActionRepository = (NoticeCafeRepository) noticeModule.noticeCafeRepositoryProvider.get();
        CafeActionUseCase cafeActionUseCase = new CafeActionUseCase(cafeActionRepository);
        // The provider results are cast to the expected types, so a provider bound to some other
        // type fails here with a ClassCastException.
        MyNoticeEventFeature myNoticeEventFeature = (MyNoticeEventFeature) noticeModule.myNoticeEventFeatureProvider.get();
        // Arguments are positional and must match the view model constructor: the five use cases,
        // then the event feature, then the tab.
        return new NoticeCafeActionSubViewModel(
                deleteNoticeCafeActionUseCase,
                deleteNoticeNewCommentUseCase,
                getCafeActionListsUseCase,
                removeAllNoticeNewCommentUseCase,
                cafeActionUseCase,
                myNoticeEventFeature,
                tab
        );
    }
}

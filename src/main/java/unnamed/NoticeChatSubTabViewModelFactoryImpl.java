package unnamed;

import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab;
import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabViewModel;
import net.daum.android.cafe.activity.notice.chat.usecase.DeleteCafeChatUseCase;
import net.daum.android.cafe.activity.notice.chat.usecase.DeleteChatUseCase;

/**
 * Builds a NoticeChatSubTabViewModel for one sub tab (user chat or cafe chat), wiring each use
 * case to the notice module's chat repository.
 */
public final class NoticeChatSubTabViewModelFactoryImpl implements NoticeChatSubTabViewModel.Factory {
    public final CafeComponent component;

    public NoticeChatSubTabViewModelFactoryImpl(CafeComponent component) {
        this.component = component;
    }

    @Override
    public NoticeChatSubTabViewModel create(MyNoticeChatSubTab selectedSubTab) {
        NoticeModule noticeModule = this.component.scope;
        // The repository comes from the module's provider of index 16, as NoticeChatViewModel's does.
        ChatInfoListUseCase getChatInfoUseCase = new ChatInfoListUseCase((ChatRepository) noticeModule.lazyViewModelProvider4.get());
        CafeChatInfoUseCase getCafeChatInfoUseCase = new CafeChatInfoUseCase((ChatRepository) noticeModule.lazyViewModelProvider4.get());
        DeleteChatUseCase deleteChatUseCase = new DeleteChatUseCase((ChatRepository) noticeModule.lazyViewModelProvider4.get());
        DeleteCafeChatUseCase deleteCafeChatUseCase = new DeleteCafeChatUseCase((ChatRepository) noticeModule.lazyViewModelProvider4.get());
        return new NoticeChatSubTabViewModel(getChatInfoUseCase, getCafeChatInfoUseCase, deleteChatUseCase, deleteCafeChatUseCase, selectedSubTab);
    }
}

/*
 * Routes each value emitted to an RxJava Consumer to one of many handlers, picked by the integer
 * type fixed at construction. Most branches cast the stored target to a one-argument callback and
 * pass the value straight to its invoke. A few act on the target directly: updating a chat-push
 * switch, starting open-chat validation from form fields, or reporting a network error. The
 * creator must pair type and target correctly, because a target of the wrong class for its type
 * fails with ClassCastException on the first accept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import com.kakao.kphotopicker.PickerViewModel;

import net.daum.android.cafe.activity.image.ImageViewerFragment;
import net.daum.android.cafe.activity.setting.ManageDataFragment;
import net.daum.android.cafe.activity.write.memo.TempWriteListActivity;
import net.daum.android.cafe.db.RecentBoardRepository;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.chat.GlobalChatPush;
import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;

public final class IndexedActionConsumer implements Consumer {
    /**
     * Branch selector where 0 to 20 pick a named case and any other value, including a negative
     * one, falls through to the default TempWriteItemCallback branch.
     */
    public final int type;
    /**
     * Receiver for the chosen branch, held as Object and cast only inside accept, so its class is
     * checked on each call rather than at construction.
     */
    public final Object target;

    /**
     * The target comes first in the argument order, then the type.
     */
    public IndexedActionConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i3 = this.type;
        Object obj2 = this.target;
        switch (i3) {
            case 0:
                ImageViewerCallback tmp0 = (ImageViewerCallback) obj2;
                ImageViewerFragment.Companion companion = ImageViewerFragment.Companion;
                tmp0.invoke(obj);
                return;
            case 1:
                ManageDataCallback tmp02 = (ManageDataCallback) obj2;
                ManageDataFragment.Companion companion2 = ManageDataFragment.Companion;
                tmp02.invoke(obj);
                return;
            case 2:
                ManageDataCallback tmp03 = (ManageDataCallback) obj2;
                ManageDataFragment.Companion companion3 = ManageDataFragment.Companion;
                tmp03.invoke(obj);
                return;
            case 3:
                CommentBlockCallback tmp04 = (CommentBlockCallback) obj2;
                int i4 = CommentBlockViewHolder.$stable;
                tmp04.invoke(obj);
                return;
            case 4:
                NotiSettingFragment fragment = (NotiSettingFragment) obj2;
                // Expects a GlobalChatPush, and the flag is stored on the fragment first so that
                // the switch and the field agree.
                GlobalChatPush model = (GlobalChatPush) obj;
                NotiSettingFragment.Companion companion4 = NotiSettingFragment.Companion;
                fragment.chatPushEnabled = model.isPushYn();
                NotiSettingFragmentBinding notiSettingFragmentBinding = fragment.binding;
                // An unset binding throws Kotlin's UninitializedPropertyAccessException, so the
                // null assignment after it is never reached and setChecked never runs on null.
                if (notiSettingFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notiSettingFragmentBinding = null;
                }
                notiSettingFragmentBinding.viewSettingNotiChat.setChecked(fragment.chatPushEnabled);
                return;
            case 5:
                OpenChatCreateFragment fragment2 = (OpenChatCreateFragment) obj2;
                // The emitted Integer is not read, because every input for chat creation comes
                // from the fragment's text fields and from the tags of the three selector views.
                // Those tags are cast to Integer and are null if no tag was set.
                Integer num = (Integer) obj;
                // The click is logged before validation, so it is recorded even when
                // validateAndCreateChat rejects the input.
                CafeTiaraLogger.click(Section.cafe, Page.openchat_list, Layer.openchat_start_btn);
                fragment2.presenter.validateAndCreateChat(fragment2.nicknameInput.getText().toString(), fragment2.chatNameInput.getText().toString(), fragment2.hashTagInput.getText().toString(), (Integer) fragment2.maxJoinSelect.getTag(), (Integer) fragment2.levelSelect.getTag(), (Integer) fragment2.secretCodeSelect.getTag(), fragment2.secretCodeInput.getText().toString());
                return;
            case 6:
                PickerViewModel.invokeViewModelFunction((PickerViewModelFunction) obj2, obj);
                return;
            case 7:
                PickerViewModel.invokeCallbackAdapter((PickerCallbackAdapter) obj2, obj);
                return;
            case 8:
                PickerViewModel.invokeSwitchCallback((PickerSwitchCallback) obj2, obj);
                return;
            case 9:
                ((RepositoryResultCallback) obj2).invoke(obj);
                return;
            case 10:
                RecentBoardResultCallback tmp05 = (RecentBoardResultCallback) obj2;
                RecentBoardRepository.Companion companion5 = RecentBoardRepository.Companion;
                tmp05.invoke(obj);
                return;
            case 11:
                RecentBoardListCallback tmp06 = (RecentBoardListCallback) obj2;
                RecentBoardRepository.Companion companion6 = RecentBoardRepository.Companion;
                tmp06.invoke(obj);
                return;
            case 12:
                IndexedCallback tmp07 = (IndexedCallback) obj2;
                RecentBoardRepository.Companion companion7 = RecentBoardRepository.Companion;
                tmp07.invoke(obj);
                return;
            case 13:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 14:
                ((SubscriptionCallback) obj2).invoke(obj);
                return;
            case 15:
                ((SubscriptionCallback) obj2).invoke(obj);
                return;
            case 16:
                ((RecentBoardResultCallback) obj2).invoke(obj);
                return;
            case 17:
                ScheduleEditPresenter it = (ScheduleEditPresenter) obj2;
                // In this error branch the Throwable is cast but its content is not used, so any
                // failure shows the same network error and then closes the edit view.
                Throwable th = (Throwable) obj;
                ScheduleEditView scheduleEditView = it.view;
                scheduleEditView.showNetworkError();
                scheduleEditView.finish();
                return;
            case 18:
                TempWriteListCallback tmp08 = (TempWriteListCallback) obj2;
                TempWriteListActivity.Companion companion8 = TempWriteListActivity.Companion;
                tmp08.invoke(obj);
                return;
            case 19:
                TempWriteItemCallback tempWriteItemCallback = (TempWriteItemCallback) obj2;
                TempWriteListActivity.Companion companion9 = TempWriteListActivity.Companion;
                tempWriteItemCallback.invoke(obj);
                return;
            case 20:
                TempWriteListCallback tmp09 = (TempWriteListCallback) obj2;
                TempWriteListActivity.Companion companion10 = TempWriteListActivity.Companion;
                tmp09.invoke(obj);
                return;
            default:
                // Catches every type outside 0 to 20, so an unexpected type is treated like 19 and
                // needs a TempWriteItemCallback target.
                TempWriteItemCallback tempWriteItemCallback2 = (TempWriteItemCallback) obj2;
                TempWriteListActivity.Companion companion11 = TempWriteListActivity.Companion;
                tempWriteItemCallback2.invoke(obj);
                return;
        }
    }
}

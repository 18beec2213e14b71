/*
 * Presenter for creating an open chat in one cafe. The display data is given at construction, and
 * loadChatDisplay, requestParticipantsList and requestRoleList serve it to the view or to
 * consumers without any network call. validateAndCreateChat checks the form fields in a fixed
 * order and reports only the first failure through view.invalidForm. When every check passes, it
 * builds an OpenChatCreate and subscribes to createOpenChat with success consumer 0 and error
 * consumer 1.
 */
package unnamed;

import net.daum.android.cafe.R;

import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Observable;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Rolecode;
import net.daum.android.cafe.model.openchat.create.OpenChatCreate;
import net.daum.android.cafe.model.openchat.create.OpenChatCreateResult;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplayInfo;

public final class OpenChatCreatePresenter
implements OpenChatCreateContract {
    public final OpenChatDisplay display;
    public final OpenChatApi openChatApi;
    public final RetrofitManager retrofitManager;
    public final OpenChatCreateFragment view;
    public final String cafeId;

    public OpenChatCreatePresenter(OpenChatCreateFragment openChatCreateFragment, String string, OpenChatDisplay openChatDisplay) {
        this.retrofitManager =new RetrofitManager();
        this.openChatApi =CafeApiProvider.getOpenChatRoomApi();
        this.view =openChatCreateFragment;
        this.cafeId =string;
        this.display =openChatDisplay;
    }

    @Override
    public void loadChatDisplay() {
        this.view.successDisplay(this.display);
    }

    @Override
    public void requestParticipantsList(Consumer<List<Integer>> consumer) {
        consumer.accept(this.display.getOpenChat().getJoinList());
    }

    @Override
    public void requestRoleList(Consumer<List<Rolecode>> consumer) {
        consumer.accept(this.display.getOpenChat().getRoleList());
    }

    /**
     * The parameters are, in order: nickname, chat name and description; n, an index into the join
     * list; n2, an index into the role list; n3, the pass-code mode; and the pass code itself.
     */
    @Override
    public void validateAndCreateChat(String string, String string2, String string3, int n, int n2, int n3, String string4) {
        OpenChatCreateFragment view = this.view;
        if (CafeTextUtils.isEmpty(string)) {
            view.invalidForm(R.string.open_chat_create_error_empty_nickname);
            return;
        }
        if (CafeTextUtils.isEmpty(string2)) {
            view.invalidForm(R.string.open_chat_create_error_empty_chatname);
            return;
        }
        if (CafeTextUtils.isEmpty(string3)) {
            view.invalidForm(R.string.open_chat_create_error_empty_description);
            return;
        }
        // A pass code is checked only when n3 is positive. For example, with a minimum of 4 and a
        // maximum of 8, "ab12" passes, "ab1" fails the length check, "ab12!" fails the pattern,
        // and "abcdefghi" fails the upper bound.
        if (n3 > 0) {
            OpenChatDisplayInfo passInfo = this.display.getOpenChat();
            int minPassCode = passInfo.getMinPassCode();
            int maxPassCode = passInfo.getMaxPassCode();
            // String.matches must match the whole string, so the pattern enforces both bounds and
            // letters-or-digits only. The same error message carries the minimum and maximum.
            if (!CafeTextUtils.isNotEmpty(string4) || string4.length() < minPassCode || !string4.matches("[A-Za-z0-9]{" + minPassCode + "," + maxPassCode + "}")) {
                view.invalidForm(R.string.open_chat_create_error_invalid_secretcode, minPassCode, maxPassCode);
                return;
            }
        }
        OpenChatDisplayInfo openChat = this.display.getOpenChat();
        // The role code is parsed to an int and then written back as a string. A code that is not
        // numeric throws NumberFormatException, and an n2 outside the list throws from List.get.
        int roleCode = Integer.parseInt(openChat.getRoleList().get(n2).getCode());
        // The maximum member count is the join-list entry at index n, not n itself.
        int maximumMemberCount = openChat.getJoinList().get(n);
        OpenChatCreate create = new OpenChatCreate();
        create.setNickname(string);
        create.setChatName(string2);
        create.setDescription(string3);
        create.setRoleCode(String.valueOf(roleCode));
        create.setMaximumMemberCount(maximumMemberCount);
        // The pass code is sent only when n3 is exactly 1. Any other value sends an empty string,
        // even when the code was checked above.
        create.setPassCode(n3 == 1 ? string4 : "");
        Observable<OpenChatCreateResult> request =this.openChatApi.createOpenChat(this.cafeId, create);
        OpenChatCreateConsumer onSuccess =new OpenChatCreateConsumer(this, 0);
        OpenChatCreateConsumer onError =new OpenChatCreateConsumer(this, 1);
        this.retrofitManager.subscribe(request, onSuccess, onError);
    }
}

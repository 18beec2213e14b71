/*
 * Shows the form for creating an open chat room and hands its input to OpenChatCreatePresenter.
 * onCreate takes the group id and display data put in by newInstance and builds the presenter;
 * onViewCreated binds the views once, then asks the presenter for display data, and successDisplay
 * applies its limits and defaults. A start click passes through clickSubject, throttled to one per
 * second, into onClickView, which sends the form to the presenter. The presenter answers through
 * invalidForm, successCreate or failCreate, and the fragment closes itself by popping the back
 * stack.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.Rolecode;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplayInfo;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;
import androidx.core.content.ContextCompat;

public class OpenChatCreateFragment extends CafeBaseFragment implements OpenChatCreateView {
    /**
     * Compared with the index found for the default join count: any index at or below it,
     * including -1 for not found, falls back to the first entry.
     */
    public static final int NONE = 0;
    /**
     * Carries clicked view ids; the subscription set up in onViewCreated throttles them.
     */
    public final PublishSubject<Integer> clickSubject = PublishSubject.create();
    public final NavigationMenuClickListener navigationMenuListener = new NavigationMenuClickListener(this, 0);
    /**
     * Kept after the first view is created, so a later onCreateView returns the same view with its
     * typed text and selections, and onViewCreated does its setup only once.
     */
    public View rootView;
    public OpenChatCreatePresenter presenter;
    public EditText nicknameInput;
    public TextView nicknameError;
    public TextView nicknameLength;
    public EditText chatNameInput;
    public TextView chatNameError;
    public TextView chatNameLength;
    public EditText hashTagInput;
    public TextView hashTagError;
    public TextView hashTagLength;
    public TextView levelSelect;
    public TextView maxJoinSelect;
    public TextView secretCodeSelect;
    public EditText secretCodeInput;
    public TextView secretCodeError;
    /**
     * Optional; when null, a successful create only closes the screen.
     */
    public OpenChatEventListener openChatEventListener;

    /**
     * Empty nickname, chat name and description messages appear under their own fields; every
     * other reason is shown as a toast of that string resource.
     */
    @Override
    public void invalidForm(int reason) {
        if (reason == R.string.open_chat_create_error_empty_nickname) {
            showInvalidError(nicknameInput, nicknameError, getString(reason));
        } else if (reason == R.string.open_chat_create_error_empty_chatname) {
            showInvalidError(chatNameInput, chatNameError, getString(reason));
        } else if (reason == R.string.open_chat_create_error_empty_description) {
            showInvalidError(hashTagInput, hashTagError, getString(reason));
        } else {
            ToastUtil.showToast(getContext(), reason);
        }
    }

    @Override
    public void invalidForm(int reason, Object...args) {
        // Only the invalid pass-code message is handled here, formatted with the given args and
        // shown under the pass-code field.
        if (reason == R.string.open_chat_create_error_invalid_secretcode) {
            showInvalidError(secretCodeInput, secretCodeError, getString(reason, args));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments there is nothing to build the presenter from, so the fragment closes
        // at once and presenter stays null.
        if (arguments == null) {
            closeSelf();
            return;
        }
        String grpid = arguments.getString("grpid");
        OpenChatDisplay openChatDisplay = arguments.getParcelable("openChatDisplay");
        presenter = new OpenChatCreatePresenter(this, grpid, openChatDisplay);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        return rootView == null ? inflater.inflate(R.layout.fragment_open_chat_create, container, false) : rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Everything below runs only for the first view; later calls find the fields and listeners
        // already set.
        if (rootView == null) {
            rootView = view;
            CafeLayout cafeLayout = view.findViewById(R.id.cafe_layout);
            cafeLayout.setOnClickNavigationBarMenuListener(navigationMenuListener);

            nicknameInput = view.findViewById(R.id.fragment_create_input_nickname);
            nicknameError = view.findViewById(R.id.fragment_create_error_nickname);
            nicknameLength = view.findViewById(R.id.fragment_create_length_nickname);

            chatNameInput = view.findViewById(R.id.fragment_create_input_chat_name);
            chatNameError = view.findViewById(R.id.fragment_create_error_chat_name);
            chatNameLength = view.findViewById(R.id.fragment_create_length_chat_name);

            hashTagInput = view.findViewById(R.id.fragment_create_input_hash_tag);
            hashTagError = view.findViewById(R.id.fragment_create_error_hash_tag);
            hashTagLength = view.findViewById(R.id.fragment_create_length_hash_tag);

            levelSelect = view.findViewById(R.id.fragment_create_select_level);
            maxJoinSelect = view.findViewById(R.id.fragment_create_select_max_join_count);
            secretCodeSelect = view.findViewById(R.id.fragment_create_select_secret_code);

            secretCodeInput = view.findViewById(R.id.fragment_create_input_secret_code);
            secretCodeError = view.findViewById(R.id.fragment_create_error_secret_code);

            levelSelect.setOnClickListener(new RoleListClickListener(this));
            maxJoinSelect.setOnClickListener(new ClickForwarder2(this));
            secretCodeSelect.setOnClickListener(new SecretCodeClickListener(this));

            TextView descHideList = view.findViewById(R.id.fragment_create_desc_hide_list);
            String descHideListString = getString(R.string.open_chat_create_desc_hide_list);
            SpannableString descHideListSpannable = new SpannableString(descHideListString);
            // 12dp converted to pixels for this screen's density.
            int dp12 = UIUtil.dp2px(12);
            // Lines after the first are indented by 12dp, under the text after the leading mark.
            LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(0, dp12);
            descHideListSpannable.setSpan(leadingMarginSpan, 0, descHideListSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            descHideList.setText(descHideListSpannable);

            // throttleFirst passes the first id in each one-second window and drops the rest, so a
            // double tap cannot submit twice; observeOn brings the result back to the main thread,
            // because throttleFirst emits on a background scheduler and onClickView touches views.
            clickSubject
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onClickView);

            rootView.findViewById(R.id.fragment_create_start).setOnClickListener(new ViewIdClickListener(this));
            // Called last, after all views are bound, because successDisplay writes into them.
            presenter.loadChatDisplay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is logged only on the first resume of this instance, not each time the
        // screen comes back.
        if (isFirstOnResume()) {
            CafeTiaraLogger.pageView(Section.cafe, Page.openchat_create);
            firstOnResume = false;
        }
    }

    @Override
    public void successDisplay(OpenChatDisplay display) {
        OpenChatDisplayInfo openChatDisplayInfo = display.getOpenChat();
        String originName = display.getMemberName();
        String memberName = originName;
        // Length is counted in graphemes, so an emoji or combined character counts as one; a
        // stored name longer than the nickname limit is shortened with the break-iterator helper
        // before it is shown.
        if (CafeTextUtils.getGraphemeLength(memberName) > openChatDisplayInfo.getMaxNickname()) {
            memberName = CafeTextUtils.getBreakIteratorSubstring(memberName, openChatDisplayInfo.getMaxNickname());
        }
        nicknameInput.setText(memberName);

        // Each count is redrawn as the text changes, and a shown error of the field goes away.
        CafeTextUtils.setLimitEditTextByLength(nicknameInput, openChatDisplayInfo.getMaxNickname(), length -> onInputLengthChanged(nicknameInput, nicknameError, nicknameLength, length, openChatDisplayInfo.getMaxNickname()));
        CafeTextUtils.setLimitEditTextByLength(chatNameInput, openChatDisplayInfo.getMaxChatName(), length -> onInputLengthChanged(chatNameInput, chatNameError, chatNameLength, length, openChatDisplayInfo.getMaxChatName()));
        CafeTextUtils.setLimitEditTextByLength(hashTagInput, openChatDisplayInfo.getMaxDescription(), length -> onInputLengthChanged(hashTagInput, hashTagError, hashTagLength, length, openChatDisplayInfo.getMaxDescription()));

        // Only the nickname starts with text, so its counter shows the prefilled length while the
        // other two start at 0.
        showLength(nicknameLength, CafeTextUtils.getGraphemeLength(memberName), openChatDisplayInfo.getMaxNickname());
        showLength(chatNameLength, 0, openChatDisplayInfo.getMaxChatName());
        showLength(hashTagLength, 0, openChatDisplayInfo.getMaxDescription());

        List<Rolecode> roleList = openChatDisplayInfo.getRoleList();
        if (roleList != null && !roleList.isEmpty()) {
            // The tag keeps the chosen index into the role list, 0 being the first role;
            // onClickView reads it back through tagIndex.
            levelSelect.setText(getString(R.string.open_chat_create_select_level, roleList.get(0).getCustomName()));
            levelSelect.setTag(0);
        }
        List<Integer> joinList = openChatDisplayInfo.getJoinList();
        if (joinList != null && !joinList.isEmpty()) {
            // The default is the entry equal to 100: for [30, 50, 100] indexOf gives 2 and 100 is
            // shown, while for [30, 50] it gives -1, which becomes 0 and shows 30.
            int defaultJoinCount = joinList.indexOf(100);
            if (defaultJoinCount <= NONE) defaultJoinCount = 0;
            maxJoinSelect.setText(getString(R.string.open_chat_create_select_max_join, String.valueOf(joinList.get(defaultJoinCount))));
            maxJoinSelect.setTag(defaultJoinCount);
        }
        // The pass-code choice starts at index 0.
        secretCodeSelect.setTag(0);
        // The hint shows the allowed pass-code range, and the max is also the input limit below.
        secretCodeInput.setHint(getString(R.string.open_chat_create_input_select_code_hint, String.valueOf(openChatDisplayInfo.getMinPassCode()), String.valueOf(openChatDisplayInfo.getMaxPassCode())));
        // The pass code has no counter; typing only clears its error.
        CafeTextUtils.setLimitEditTextByLength(secretCodeInput, openChatDisplayInfo.getMaxPassCode(), length -> hideInvalidError(secretCodeInput, secretCodeError));
    }

    @Override
    public void successCreate(String grpcode, int maxMemberCount) {
        // The fragment closes whether or not a listener was set.
        if (openChatEventListener != null) {
            openChatEventListener.createSuccess(grpcode, maxMemberCount);
        }
        closeSelf();
    }

    @Override
    public void failCreate(Throwable error) {
        // A network error only shows a short toast; every other failure opens the result-code
        // dialog.
        ExceptionCode createException = ExceptionCode.getExceptionCode((Exception) error);
        if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(createException)) {
            ToastUtil.showToast(getContext(), R.string.error_toast_bad_network);
        } else {
            showErrorDialog(error);
        }
    }

    public void setOpenChatEventListener(OpenChatEventListener openChatEventListener) {
        this.openChatEventListener = openChatEventListener;
    }

    public final void closeSelf() {
        // The keyboard is hidden before leaving, so it does not stay open over the previous
        // screen; this needs the fragment to be attached, since context and activity are read
        // directly.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getActivity().getCurrentFocus();
        if (imm != null && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Pops the top back-stack entry at once rather than on the next frame.
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * The start button (sent through clickSubject, one click per second): checks the form and
     * creates the room. The selections are the indexes kept in the option views' tags.
     */
    public final void onClickView(Integer viewId) {
        // Ignores other ids and the case where onCreate closed early and no presenter was built.
        if (viewId == null || viewId != R.id.fragment_create_start || presenter == null) {
            return;
        }
        presenter.validateAndCreateChat(
                nicknameInput.getText().toString(),
                chatNameInput.getText().toString(),
                hashTagInput.getText().toString(),
                tagIndex(maxJoinSelect),
                tagIndex(levelSelect),
                tagIndex(secretCodeSelect),
                secretCodeInput.getText().toString());
    }

    /**
     * A missing or non-Integer tag gives 0, for example when the role or join list was empty and
     * successDisplay set no tag.
     */
    private static int tagIndex(View view) {
        Object tag = view.getTag();
        return tag instanceof Integer ? (Integer) tag : 0;
    }

    private void onInputLengthChanged(EditText input, TextView error, TextView lengthView, int length, int maxLength) {
        showLength(lengthView, length, maxLength);
        hideInvalidError(input, error);
    }

    /**
     * Undoes showInvalidError: clears the selected state used to mark the field and hides the
     * message.
     */
    public static void hideInvalidError(EditText inputText, TextView errorText) {
        inputText.setSelected(false);
        errorText.setVisibility(View.GONE);
    }

    /**
     * The counter string is built from the resource with the red color as a hex string and both
     * numbers, then parsed as HTML so its markup takes effect.
     */
    public final void showLength(TextView text, int currentLength, int maxLength) {
        text.setText(Html.fromHtml(getString(
                        R.string.open_chat_create_length,
                        ColorFormatter.toHexColor(ContextCompat.getColor(getContext(), R.color.type_red)),
                        String.valueOf(currentLength),
                        String.valueOf(maxLength))
                )
        );
    }

    public void showErrorDialog(Throwable error) {
        CafeDialog.Builder builder = new CafeDialog.Builder(getContext())
                .setPositiveButton(R.string.ok, new ClickListenerFactory(1));
        String message;
        // Only this exception type carries a server result code; a few known codes get their own
        // message, and any other code or exception type gets the internal-error text.
        if (error instanceof NestedCafeException) {
            String resultCode = ((NestedCafeException) error).getNestException().getResultCode();
            switch (resultCode) {
                case "55009":
                    message = getString(R.string.open_chat_create_error_room_limit_over);
                    break;
                case "55021":
                    message = getString(R.string.open_chat_create_error_user_limit_over);
                    break;
                case "55027":
                    message = getString(R.string.open_chat_create_error_mbanned_openchat_penalty);
                    break;
                case "55028":
                    message = getString(R.string.open_chat_create_error_mbanned_openchat_forbidden_word);
                    break;
                default:
                    message = getString(R.string.ErrorLayout_description_internal);
                    break;
            }
        } else {
            message = getContext().getString(R.string.ErrorLayout_description_internal);
        }
        builder.setTitle(message)
                .show();
    }

    /**
     * The argument keys must match the ones read in onCreate.
     */
    public static OpenChatCreateFragment newInstance(String grpid, OpenChatDisplay display) {
        OpenChatCreateFragment openChatCreateFragment = new OpenChatCreateFragment();
        Bundle arguments = new Bundle();
        arguments.putString("grpid", grpid);
        arguments.putParcelable("openChatDisplay", display);
        openChatCreateFragment.setArguments(arguments);
        return openChatCreateFragment;
    }

    /**
     * Marks the field by its selected state, moves focus to it and shows the message below;
     * hideInvalidError reverses the mark and the message.
     */
    public static void showInvalidError(EditText inputText, TextView errorText, String message) {
        inputText.setSelected(true);
        inputText.requestFocus();
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}

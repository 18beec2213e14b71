/*
 * Shows search errors as a full-size panel holding an icon, a message built from a string template
 * and the query, and an optional button. show picks the icon, message and button for each
 * ErrorType and hands them to showErrorWithIcon or showErrorWithButton, which make the panel
 * visible and fill the views of the one binding inflated in the constructor. Retry and
 * verification clicks go to the LoginRequestListener field, which may be set before or after the
 * error is shown. hide only sets the panel gone and leaves its icon, text and button as they were.
 */
package net.daum.android.cafe.activity.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor;
import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.login.LoginFacade;

import unnamed.ColorFormatter;
import unnamed.CafeTextUtils;
import androidx.core.content.ContextCompat;
import net.daum.android.cafe.R;
import unnamed.LoginClickListener2;
import unnamed.LoginRequestListener;
import unnamed.SearchErrorLayoutBinding;

public final class SearchErrorLayout extends FrameLayout {

    public final SearchErrorLayoutBinding binding;
    public LoginRequestListener listener;

    public SearchErrorLayout(Context context) {
        this(context, null);
    }

    public SearchErrorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchErrorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so that the next line can add the root with
        // MATCH_PARENT in both directions.
        SearchErrorLayoutBinding inflated = SearchErrorLayoutBinding.inflate(LayoutInflater.from(context), this, false);
        this.binding = inflated;
        // getClass() acts as a null check, so a null binding throws here rather than at the first
        // show call.
        inflated.getClass();
        addView(inflated.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * The button is set gone because the same panel may still show one from an earlier
     * showErrorWithButton call. The message template receives two arguments in this order: the red
     * color as hex text, then the query passed through cutStringUpperCase2Byte with limit 42.
     */
    public final void showErrorWithIcon(int iconResId, int messageResId, String query) {
        ViewKt.setVisible(this);
        SearchErrorLayoutBinding binding = this.binding;
        ViewKt.setGone(binding.tvErrorButton);
        binding.ivErrorIcon.setImageResource(iconResId);
        // ContextCompat resolves the color resource to an ARGB int, which ColorFormatter turns
        // into text for the template.
        int redColor = ContextCompat.getColor(this.getContext(), R.color.type_red);
        String redHexCodeColor = ColorFormatter.toHexColor(redColor);
        String cutQuery = CafeTextUtils.cutStringUpperCase2Byte(query, 42);
        binding.tvErrorText.setText(CafeTextUtils.getTemplateMessage(this.getContext(), messageResId, redHexCodeColor, cutQuery));
    }

    /**
     * Unlike showErrorWithIcon, the template gets only the cut query and no color. The button is
     * made visible and its text and click listener are replaced on each call, so only the latest
     * listener fires.
     */
    public final void showErrorWithButton(String query, int iconResId, int messageResId, int buttonMessageResId, View.OnClickListener listener) {
        ViewKt.setVisible(this);
        SearchErrorLayoutBinding binding = this.binding;
        binding.ivErrorIcon.setImageResource(iconResId);
        String cutQuery = CafeTextUtils.cutStringUpperCase2Byte(query, 42);
        binding.tvErrorText.setText(CafeTextUtils.getTemplateMessage(this.getContext(), messageResId, cutQuery));
        ViewKt.setVisible(binding.tvErrorButton);
        binding.tvErrorButton.setText(buttonMessageResId);
        binding.tvErrorButton.setOnClickListener(listener);
    }

    public final void showEmpty(String query) {
        // query must not be null; getClass throws a NullPointerException before anything is shown.
        query.getClass();
        this.showErrorWithIcon(R.drawable.ico_56_search, R.string.Search_error_not_exist_result, query);
    }

    public final void show(String query, SearchResultErrorAcceptor.ErrorType error) {
        // Both arguments must be non-null; these getClass calls throw at once otherwise.
        query.getClass();
        error.getClass();
        // NetworkError and Unknown both offer the retry button but differ in message; the two
        // forbidden cases show the message resource taken from the error code, with no button.
        switch (error) {
            case NetworkError:
                showErrorWithButton(query, R.drawable.ico_56_exception, R.string.Search_error_network_bad_html, R.string.error_button_bad_network, v -> requestRetry());
                break;
            case SearchForbidden:
                showErrorWithIcon(R.drawable.ico_56_exception, error.getErrorCode().getMessage(), query);
                break;
            case SearchForbiddenAdult:
                showErrorWithIcon(R.drawable.ico_56_exception, error.getErrorCode().getMessage(), query);
                break;
            case SearchRealNameFail:
                // Logged-in users get a verification button with the error code's message; others
                // get a login prompt whose click is handled by LoginClickListener2 given this
                // layout.
                if (LoginFacade.INSTANCE.isLoggedIn()) {
                    showErrorWithButton(query, R.drawable.ico_56_exception, error.getErrorCode().getMessage(), R.string.Search_verification_btn, v -> {
                        // The listener is read at click time; with none set the click does nothing.
                        if (listener != null) {
                            listener.onRequestVerification();
                        }
                    });
                } else {
                    showErrorWithButton(query, R.drawable.ico_56_exception, R.string.Search_error_required_login, R.string.Search_login_btn, new LoginClickListener2(this));
                }

                break;
            case Unknown:
                showErrorWithButton(query, R.drawable.ico_56_exception, R.string.Search_error_dao_exception, R.string.error_button_bad_network, v -> requestRetry());
                break;
        }

    }

    /**
     * Asks the host to search again; the listener is read at click time, so one set later still
     * gets the click.
     */
    private void requestRetry() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    public final SearchErrorLayoutBinding getBinding() {
        return this.binding;
    }

    public final LoginRequestListener getListener() {
        return this.listener;
    }

    public final void hide() {
        ViewKt.setGone(this);
    }

    public final void setListener(LoginRequestListener listener) {
        this.listener = listener;
    }
}

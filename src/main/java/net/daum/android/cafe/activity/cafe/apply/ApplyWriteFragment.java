/*
 * Shows the form for writing a new application or editing an existing one, loads its questions
 * from the apply board API and sends the answers back. onCreateView wires the views, gets the API
 * and starts the load; the result either fills the question form or swaps in the error layout. One
 * Disposable field is shared by loading and submitting, so only one request runs at a time, and
 * onDestroyView cancels whichever is pending. Photo picking runs through the Bus: a question posts
 * a pick request, the host activity fetches the image, and onPickImage posts the selection back to
 * the question with that id.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.apply.event.PickPhotoEvent;
import net.daum.android.cafe.activity.cafe.apply.event.SelectPhotoEvent;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyAnswer;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyDetailResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyEntity;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyFormResult;
import net.daum.android.cafe.model.apply.ApplyQuestion;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyWriteResult;
import net.daum.android.cafe.dao.ApplyBoardApi;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.exception.NestedCafeException;
import unnamed.ArticleListChangedEvent;
import unnamed.CafeApiProvider;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApplyWriteFragment extends Hilt_ApplyWriteFragment {
    /**
     * The apply screens' event bus, set by Hilt (ApplyEventBusMembersInjector).
     */
    public net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus applyEventBus;

    public static final String TAG = "ApplyWriteFragment";
    private NewCafeLayout cafeLayout;
    private ApplyQuestionForm questionForm;
    private View progressLayout;
    private View wrapLayout;
    private ErrorLayout errorLayout;
    private String grpCode;
    private String fldId;
    private ApplyBoardApi applyBoardApi;
    private String period;
    private int articleId;
    private String title;
    private ArrayList<ApplyQuestion> questionData;
    private View contentView;
    /**
     * Handle of the load or submit request in flight; both initData and registerApply check it
     * before starting another.
     */
    private Disposable subscription;
    /**
     * Picks the click-log section and which disclaimer layout is inflated.
     */
    private boolean isLevelUp = false;

    /**
     * Each chained setter stores one field and returns this; onCreateView and the request methods
     * read these fields later, so they must be set before the view is created.
     */
    public static ApplyWriteFragment newInstance(String grpCode, String fldId, String period, int articleId, String title, boolean isLevelUp) {
        return new ApplyWriteFragment()
                .setGrpCode(grpCode)
                .setFldId(fldId)
                .setPeriod(period)
                .setArticleId(articleId)
                .setTitle(title)
                .setIsLevelUp(isLevelUp);
    }

    public ApplyWriteFragment setGrpCode(String grpCode) {
        this.grpCode = grpCode;
        return this;
    }

    public ApplyWriteFragment setFldId(String fldId) {
        this.fldId = fldId;
        return this;
    }

    public ApplyWriteFragment setPeriod(String period) {
        this.period = period;
        return this;
    }

    public ApplyWriteFragment setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }

    public ApplyWriteFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public ApplyWriteFragment setIsLevelUp(boolean isLevelUp) {
        this.isLevelUp = isLevelUp;
        return this;
    }

    /**
     * Answers a photo request from a question item by asking the host activity to pick a photo for
     * that question id; the cast requires the fragment to be hosted by ApplyWriteActivity, or it
     * throws ClassCastException.
     */
    @Subscribe
    public void onEvent(PickPhotoEvent event) {
        ApplyWriteActivity applyWriteActivity = (ApplyWriteActivity) activity;
        applyWriteActivity.startGetPhotoActivity(event.getId());
    }

    /**
     * Called with the chosen image URL and the question id it was picked for; the posted
     * SelectPhotoEvent reaches every registered QuestionImageItemView, and only the one whose
     * question id matches shows the image.
     */
    public void onPickImage(String URL, int id) {
        Bus.get().post(SelectPhotoEvent.getInstance(URL, id));
    }

    /**
     * Asks before leaving only when the form reports edits: cancel just closes the dialog and
     * keeps the screen, terminate closes it and finishes the activity; an untouched form finishes
     * at once.
     */
    public void checkisModified() {
        if (questionForm.isModified()) {
            new CafeDialog.Builder(getContext())
                    .setTitle(R.string.ApplyBoard_dialog_title_check_modified)
                    .setNegativeButton(R.string.ApplyBoard_dialog_btn_cancel, ((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }))
                    .setPositiveButton(R.string.ApplyBoard_dialog_btn_terminate, ((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        activity.finish();
                    }))
                    .setCancelable(true)
                    .show();
        } else {
            activity.finish();
        }
    }

    /**
     * Section name for click logging: level-up forms log under BOARD_LEVEL, all others under
     * BOARD_FORM.
     */
    private String getTiaraSection() {
        return isLevelUp ? "BOARD_LEVEL" : "BOARD_FORM";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if it made one, otherwise inflates the write layout.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_apply_write, container, false);
        }
        // Order matters: initView runs first because initData shows progressLayout, and initApi
        // runs before initData because both load branches call applyBoardApi.
        initView();
        initApi();
        initData();
        // Registered so PickPhotoEvent reaches onEvent; onDestroyView unregisters it.
        Bus.get().register(this);
        return contentView;
    }

    private void initApi() {
        // The apply board's service of the current API provider (RxJava 2 calls), as the list and the detail use it.
        applyBoardApi = CafeApiProvider.getApplyBoardApi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a load or submit still in flight so its callback does not touch views that are
        // gone.
        if (subscription != null) {
            subscription.dispose();
        }
        Bus.get().unregister(this);
    }

    private void initView() {
        cafeLayout = (NewCafeLayout) contentView.findViewById(R.id.cafe_layout);
        TextView applyRange = (TextView) contentView.findViewById(R.id.fragment_apply_write_apply_range);
        questionForm = (ApplyQuestionForm) contentView.findViewById(R.id.fragment_apply_write_apply_form);
        errorLayout = (ErrorLayout) contentView.findViewById(R.id.fragment_apply_write_error_layout);
        // Retry reruns initData, which does nothing while a request is still pending.
        errorLayout.setOnButtonClickListener(v -> {
            switch (v.getId()) {
                case R.id.error_layout_button_retry:
                    initData();
                    break;
                case R.id.error_layout_button_back:
                    getActivity().onBackPressed();
                    break;
            }
        });

        wrapLayout = contentView.findViewById(R.id.fragment_apply_write_error_layout);

        progressLayout = contentView.findViewById(R.id.fragment_apply_write_progress_layout);
        // Shows the application period text passed in at creation.
        applyRange.setText(period);

        // Closing logs a cancel click and then goes through the modified-form check rather than
        // finishing straight away.
        cafeLayout.setOnClickNavigationBarButtonListener(v -> {
            if (v.getId() == R.id.navigation_button_close) {
                TiaraUtil.click(
                        v.getContext(),
                        "CAFE|" + getTiaraSection(),
                        "WRITE_PAGE",
                        "write_gnb cancel_btn"
                );
                checkisModified();
            }
        });
        // The complete tab logs a submit click and starts registerApply, which checks the form
        // before sending.
        cafeLayout.setOnClickTabBarButtonListener(v -> {
            if (v.getId() == R.id.tab_bar_apply_complete) {
                TiaraUtil.click(
                        v.getContext(),
                        "CAFE|" + getTiaraSection(),
                        "WRITE_PAGE",
                        "write_gnb submit_btn"
                );
                registerApply();
            }
        });
        cafeLayout.setNavigationBarTitle(title);
        LinearLayout disclaimLayout = (LinearLayout) contentView.findViewById(R.id.fragment_apply_write_apply_form_disclaim);
        // Inflates the disclaimer for the form kind into its container.
        View.inflate(getContext(), isLevelUp ? R.layout.view_level_up_form_disclaim : R.layout.view_apply_form_disclaim, disclaimLayout);
        // Starts with the form and tab bar visible; a failed load later swaps in the error layout.
        hideErrorLayout();
    }

    /**
     * Also hides the progress view and the tab bar, so submit cannot be tapped while an error is
     * shown.
     */
    private void showErrorLayout(ErrorLayoutType errorLayoutType) {
        progressLayout.setVisibility(View.GONE);
        wrapLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorLayout.show(errorLayoutType);
        cafeLayout.hideTabBar();
    }

    private void hideErrorLayout() {
        wrapLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        errorLayout.hide();
        cafeLayout.showTabBar();
    }

    private void initData() {
        // Because the field is shared with registerApply, a load does not start while any request
        // is pending; an RxJava 2 lambda subscriber reports disposed once it finishes, which lets
        // the next call through.
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // The spinner is hidden by renderData on success or by showErrorLayout on failure.
        progressLayout.setVisibility(View.VISIBLE);
        // articleId -1 means a new application; otherwise an existing one is loaded for editing
        if (articleId == -1) {
            // New application: fetch the blank form by group code and board id.
            subscription = applyBoardApi.getApplyForm(grpCode, fldId)
                    .map(Validator::validate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(applyFormResult -> renderData(applyFormResult), this::onLoadFail);
        } else {
            // Edit: fetch the stored application from a secure URL built from the three ids, for
            // example grpCode abc, fldId 7 and articleId 42 give the path
            // v1/apply/article/abc/7/42.
            subscription = applyBoardApi.getApplyDetail(ApiUrl.makeSecureUrl("v1/apply/article/" + grpCode + "/" + fldId + "/" + articleId))
                    .map(Validator::validate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(applyDetailResult -> renderData(applyDetailResult), this::onLoadFail);
        }

    }

    /**
     * A null result shows the API error layout, a form outside its period shows the period-over
     * layout, and otherwise the questions are shown editable.
     */
    private void renderData(ApplyFormResult resultData) {
        if (resultData == null) {
            showErrorLayout(ErrorLayoutType.API_RESULT_EXCEPTION);
        } else if (!resultData.isProgressing()) {
            showErrorLayout(ErrorLayoutType.APPLY_WRITE_OVER_WRITE_PERIOD);
        } else {
            progressLayout.setVisibility(View.GONE);
            questionForm.setQuestionData(resultData.getForm().getQuestions(), true);
            hideErrorLayout();
        }
    }

    /**
     * Same null and period checks as for a blank form; here each question first gets its stored
     * answer, so the items start from the saved values.
     */
    private void renderData(ApplyDetailResult resultData) {
        if (resultData == null) {
            showErrorLayout(ErrorLayoutType.API_RESULT_EXCEPTION);

        } else if (!resultData.isProgressing()) {
            showErrorLayout(ErrorLayoutType.APPLY_WRITE_OVER_WRITE_PERIOD);
        } else {
            hideErrorLayout();
            ArrayList<ApplyQuestion> questionData = resultData.getApply().getForm().getQuestions();
            for (ApplyQuestion q : questionData) {
                q.setAnswer(getAnswer(q.getQuestionId(), resultData.getAnswers()));
            }
            progressLayout.setVisibility(View.GONE);
            questionForm.setQuestionData(questionData, true);
        }
    }

    /**
     * Linear search of the stored answers for the question id; the first match wins and a question
     * with no answer gets an empty string, so answers only for question 2 leave question 1 with
     * "".
     */
    private String getAnswer(int qId, ArrayList<ApplyAnswer> answers) {
        for (ApplyAnswer answer : answers) {
            if (answer.getQuestionId() == qId) {
                return answer.getAnswer();
            }
        }
        return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns while a request is pending, shows a toast when the form fails its check, and
     * otherwise sends the answers as a JSON body to the write or modify endpoint.
     */
    public void registerApply() {
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        if (questionForm.isValidate()) {
            hideKeyboard();
            ArrayList<ApplyEntity> answerData = new ArrayList<>();
            // Each question's id and answer becomes one ApplyEntity, so Gson writes a JSON array
            // of objects in form order.
            for (ApplyQuestion question : questionForm.getAnswerData()) {

                ApplyEntity answer = new ApplyEntity();
                answer.setQuestionId(question.getQuestionId());
                answer.setAnswer(question.getAnswer());
                answerData.add(answer);
            }
            String json = new Gson().toJson(answerData);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            if (articleId == -1) {
                // A new application hands the result to onApplyFormSendResunt, which passes it on
                // to the activity.
                subscription = applyBoardApi.writeApply(grpCode, fldId, body)
                        .map(Validator::validate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(writeResult -> onApplyFormSendResunt(writeResult), this::onWriteFail);
            } else {
                // An edit sends the same body to the modify endpoint for this article.
                subscription = applyBoardApi.modifyApply(grpCode, fldId, articleId, body)
                        .map(Validator::validate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(applyWriteResult -> {
                            // Hands both the old id and the id returned by the server to the apply screens
                            // (ApplyDetailFragment), so the open application switches to the modified one.
                            applyEventBus.produceEvent(new ArticleListChangedEvent(articleId, applyWriteResult.getConfig().getArticleId()));
                            // Leaves the write screen after the change has been announced.
                            activity.onBackPressed();
                        }, this::onWriteFail);
            }
        } else {
            ToastUtil.showToast(getContext(), R.string.ApplyBoard_toast_invalidate_form);
        }
    }

    /**
     * Does nothing when no view in the activity has focus, since there is then no window token to
     * hide the keyboard from.
     */
    private void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A server-side error replaces the form with the error layout; a network or other failure only
     * shows a toast, so the typed answers stay on screen for another try.
     */
    private void onWriteFail(Throwable e) {
        if (e instanceof NestedCafeException) {
            showErrorLayout(getErrorLayoutType(e));
        } else if (e instanceof UnknownHostException) {
            ToastUtil.showToast(getContext(), R.string.ApplyBoard_toast_unknown_network_connection);
        } else {
            ToastUtil.showToast(getContext(), R.string.ApplyBoard_toast_internal_error);
        }
    }

    /**
     * Load failures always replace the form with the layout chosen by getErrorLayoutType.
     */
    private void onLoadFail(Throwable e) {
        showErrorLayout(getErrorLayoutType(e));
    }

    /**
     * Listed server result codes map to apply-specific layouts, with 20025 and 90102 sharing the
     * permission layout; any other server code falls back to the exception's own type, an unknown
     * host means bad network, and anything else is an internal error.
     */
    private ErrorLayoutType getErrorLayoutType(Throwable e) {
        if (e instanceof NestedCafeException) {
            NestedCafeException ex = ((NestedCafeException) e);

            if ("90100".equals(ex.getNestException().getResultCode())) {
                return ErrorLayoutType.APPLY_DUPLICATED;
            } else if ("40000".equals(ex.getNestException().getResultCode())) {
                return ErrorLayoutType.APPLY_BOARD_DELETED;
            } else if ("60051".equals(ex.getNestException().getResultCode())) {
                return ErrorLayoutType.APPLY_ARTICLE_DELETED;
            } else if ("20025".equals(ex.getNestException().getResultCode())
                    || "90102".equals(ex.getNestException().getResultCode())) {
                return ErrorLayoutType.APPLY_BOARD_NEED_PERMISSION;
            } else if ("90101".equals(ex.getNestException().getResultCode())) {
                return ErrorLayoutType.APPLY_WRITE_OVER_WRITE_PERIOD;
            }
            return ex.getExceptionCode().getErrorLayoutType();

        } else if (e instanceof UnknownHostException) {
            return ErrorLayoutType.BAD_NETWORK;
        } else {
            return ErrorLayoutType.INTERNAL_ERROR;
        }
    }

    /**
     * Only result code 200 reaches the activity's success handler; any other code leaves the
     * screen as it is.
     */
    private void onApplyFormSendResunt(ApplyWriteResult result) {
        if (result.getResultCode() == 200) {
            ApplyWriteActivity applyWriteActivity = (ApplyWriteActivity) activity;
            applyWriteActivity.onWriteSuccess(result);
        }
    }
}

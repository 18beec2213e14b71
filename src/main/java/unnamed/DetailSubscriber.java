/*
 * Receives the detail request's outcome and fills the fragment's views from it. Every call first
 * hides the progress view. Kind 1 casts the value to ApplyDetailResult and shows the head and the
 * answered questions. Any other kind treats the value as a Throwable, hides the content and shows
 * the matching error layout.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyAnswer;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyDetailResult;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.apply.ApplyQuestion;

/**
 * ApplyDetailFragment's detail request callbacks; kind 1: the application loaded (head, answers),
 * 2: the request failed (error screen).
 */
public final class DetailSubscriber implements Consumer<Object> {
    private final ApplyDetailFragment fragment;
    private final int kind;

    public DetailSubscriber(ApplyDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Hidden for both outcomes, so no path leaves the progress view showing.
        fragment.progressView.setVisibility(View.GONE);
        // Any kind other than 1 takes the error path, and its value must then be a Throwable.
        if (kind == 1) {
            onLoaded((ApplyDetailResult) value);
        } else {
            Throwable error = (Throwable) value;
            // A Throwable that is not an Exception is wrapped, because getErrorLayoutType takes an
            // Exception.
            Exception exception = error instanceof Exception ? (Exception) error : new Exception(error);
            fragment.wrapView.setVisibility(View.GONE);
            fragment.errorLayout.setVisibility(View.VISIBLE);
            fragment.errorLayout.show(ExceptionCode.getErrorLayoutType(exception));
            // The tab bar, which holds the edit and delete actions, is hidden while the error
            // shows.
            fragment.cafeLayout.hideTabBar();
        }
    }

    private void onLoaded(ApplyDetailResult result) {
        fragment.wrapView.setVisibility(View.VISIBLE);
        fragment.errorLayout.setVisibility(View.GONE);
        // When apply is null, levelUp keeps whatever value it had before.
        if (result.getApply() != null) {
            fragment.levelUp = result.getApply().isLevelUp();
        }
        fragment.headView.setApplyObject(result.getApply());
        fragment.headView.setApplyWriter(result.getWriter());
        fragment.headView.updatedWhen = result.getUpdatedWhen();
        fragment.headView.setApplyReply(result.getReply());
        fragment.headView.setStatus(result.getStatus());
        // The head's setters all run before render, so it draws from the complete result.
        fragment.headView.render();

        // The form's questions get the writer's answers (matched by question id) and are shown read-only.
        ArrayList<ApplyQuestion> questions = new ArrayList<>();
        // Any null along apply, form or questions leaves the list empty, so no questions are
        // shown.
        if (result.getApply() != null && result.getApply().getForm() != null && result.getApply().getForm().getQuestions() != null) {
            questions.addAll(result.getApply().getForm().getQuestions());
        }
        if (result.getAnswers() != null) {
            for (ApplyQuestion question : questions) {
                // Every answer is checked against every question. When several answers carry the
                // same question id, the last one wins. A question with no matching answer keeps
                // the answer it already had.
                for (ApplyAnswer answer : result.getAnswers()) {
                    if (answer.getQuestionId() == question.getQuestionId()) {
                        question.setAnswer(answer.getAnswer());
                    }
                }
            }
        }
        fragment.questionForm.setQuestionData(questions, false);
    }
}

/*
 * Contract for a view that shows one application question and hands back the user's answer and
 * whether it validates.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.apply.ApplyQuestion;

public interface ApplyQuestionView {
    String getAnswer();

    View getView();

    boolean isValidate();

    void setQuestion(ApplyQuestion applyQuestion, boolean editable);
}

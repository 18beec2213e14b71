/*
 * Contract each form question row follows: bind a question, report its answer and validity, and
 * expose its view.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.view.View;

import net.daum.android.cafe.model.apply.ApplyQuestion;

public interface QuestionItem {

    void setQuestion(ApplyQuestion question, boolean isModify);

    String getAnswer();

    boolean isValidate();

    View getView();
}

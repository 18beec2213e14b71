/*
 * Builds the join form's question section from the join's questions and reads the user's answers
 * back out of the views. The constructor inflates one row per question into the question
 * container, in list order, then a caution row after them; the accessors map a 1-based question
 * number to container child number-1, which holds because the caution row comes last. A question
 * with no example answers gets a free-text field, and one with example answers gets a pick list
 * whose chosen item is marked by the red text color. With no questions, the divider and container
 * are hidden.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.model.join.Join;
import net.daum.android.cafe.model.join.JoinQuestion;
import net.daum.android.cafe.widget.ClearableEditText;

public class JoinQuestionForm {
    public final JoinActivity activity;
    public final View divider;
    public final Join join;
    public final LinearLayout questionContainer;
    public final int blackColor;
    public final int redColor;

    public JoinQuestionForm(JoinActivity joinActivity, Join join) {
        this.activity = joinActivity;
        this.join = join;
        this.divider = joinActivity.findViewById(R.id.fragment_join_form_divider_question);
        this.questionContainer = (LinearLayout) joinActivity.findViewById(R.id.fragment_join_form_layout_question);
        // Both colors are read once here; getAnswerText later compares text colors against
        // redColor, so it must be the same value used when styling the items.
        this.redColor = joinActivity.getResources().getColor(R.color.type_red);
        this.blackColor = joinActivity.getResources().getColor(R.color.type_1);
        List<JoinQuestion> joinQuestion = join.getJoinQuestion();
        for (JoinQuestion question : joinQuestion) {
            int questionLayout = R.layout.item_join_form_question;
            LinearLayout questionView = (LinearLayout) this.activity.getLayoutInflater().inflate(questionLayout, (ViewGroup) null);
            ((TextView) questionView.findViewById(R.id.item_join_form_text_question)).setText(question.getQuestion());
            ClearableEditText clearableEditText = (ClearableEditText) questionView.findViewById(R.id.item_join_form_clear_edit_write_answer);
            EditText editText = (EditText) questionView.findViewById(R.id.item_join_form_edit_write_answer);
            LinearLayout selectAnswerLayout = (LinearLayout) questionView.findViewById(R.id.item_join_form_layout_select_answer);
            // An empty example list means a written answer: both edit views become visible (0) and
            // the select layout is gone (8).
            if (question.getExampleAnswer().isEmpty()) {
                clearableEditText.setVisibility(0);
                editText.setVisibility(0);
                selectAnswerLayout.setVisibility(8);
                editText.addTextChangedListener(new AnswerTextWatcher(editText));
            } else {
                clearableEditText.setVisibility(8);
                editText.setVisibility(8);
                selectAnswerLayout.setVisibility(0);
                List<String> exampleAnswer = question.getExampleAnswer();
                for (int answerIndex = 0; answerIndex < exampleAnswer.size(); answerIndex++) {
                    int answerItemLayout = R.layout.item_join_form_question_answer_item;
                    LinearLayout answerItem = (LinearLayout) this.activity.getLayoutInflater().inflate(answerItemLayout, (ViewGroup) null);
                    TextView textView = (TextView) answerItem.findViewById(R.id.fragment_join_form_text_select_answer_item);
                    ImageView imageView = (ImageView) answerItem.findViewById(R.id.fragment_join_form_image_select_answer_item);
                    textView.setText(exampleAnswer.get(answerIndex));
                    // The first answer starts selected, with red text and its image shown. Every
                    // later answer is preceded by a separator, so answers A, B, C give the select
                    // layout the children A, separator, B, separator, C.
                    if (answerIndex == 0) {
                        textView.setTextColor(this.redColor);
                        imageView.setVisibility(0);
                    } else {
                        int separatorLayout = R.layout.item_join_form_question_answer_item_seperator;
                        selectAnswerLayout.addView((LinearLayout) this.activity.getLayoutInflater().inflate(separatorLayout, (ViewGroup) null));
                        textView.setTextColor(this.blackColor);
                        imageView.setVisibility(8);
                    }
                    answerItem.setOnClickListener(new SelectAnswerClickListener(this));
                    selectAnswerLayout.addView(answerItem);
                }
            }
            this.questionContainer.addView(questionView);
        }
        // The caution row is added only when there is at least one question, and after all
        // question rows, so child indices 0 to n-1 still match the question list.
        if (joinQuestion.size() > 0) {
            this.divider.setVisibility(0);
            this.questionContainer.setVisibility(0);
            int cautionLayout = R.layout.item_join_form_question_caution;
            this.questionContainer.addView((LinearLayout) this.activity.getLayoutInflater().inflate(cautionLayout, (ViewGroup) null));
            return;
        }
        this.divider.setVisibility(8);
        this.questionContainer.setVisibility(8);
    }

    public final void requestAnswerFocus(int number) {
        // Focus is requested only for free-text questions; a number beyond the question count or a
        // pick-list question does nothing.
        int index = number - 1;
        if (hasQuestionAt(index) && this.join.getJoinQuestion().get(index).getExampleAnswer().isEmpty()) {
            ((EditText) ((LinearLayout) this.questionContainer.getChildAt(index)).findViewById(R.id.item_join_form_edit_write_answer)).requestFocus();
        }
    }

    public void answer1RequestFocus() {
        requestAnswerFocus(1);
    }

    public void answer2RequestFocus() {
        requestAnswerFocus(2);
    }

    public void answer3RequestFocus() {
        requestAnswerFocus(3);
    }

    public final String getAnswerText(int number) {
        int index = number - 1;
        if (hasQuestionAt(index)) {
            if (this.join.getJoinQuestion().get(index).getExampleAnswer().isEmpty()) {
                // A free-text answer is the EditText's current content, which may be an empty
                // string.
                return ((EditText) ((LinearLayout) this.questionContainer.getChildAt(index)).findViewById(R.id.item_join_form_edit_write_answer)).getEditableText().toString();
            }
            LinearLayout linearLayout = (LinearLayout) ((LinearLayout) this.questionContainer.getChildAt(index)).findViewById(R.id.item_join_form_layout_select_answer);
            // The selected answer is the one shown in red
            for (int childIndex = 0; childIndex < linearLayout.getChildCount(); childIndex++) {
                // Children include separators as well as answer items; a child without the answer
                // text view yields null and is skipped. With A, separator, B, separator, C and A
                // still red, the loop returns "A" at child 0.
                TextView textView = (TextView) ((LinearLayout) linearLayout.getChildAt(childIndex)).findViewById(R.id.fragment_join_form_text_select_answer_item);
                if (textView != null) {
                    if (this.redColor == textView.getTextColors().getDefaultColor()) {
                        return textView.getText().toString();
                    }
                }
            }
        }
        // The empty string covers both a missing question and a pick list in which no item's
        // default text color equals redColor.
        return "";
    }

    public final boolean hasQuestionAt(int index) {
        // A question exists at index when the list is longer than it, so index 2 needs at least
        // three questions. The numbered accessors pass only indices 0 to 2.
        return this.join.getJoinQuestion().size() > index;
    }

    /**
     * The numbered getters and has-checks cover questions one to three only; later question rows
     * are built but not read through these methods.
     */
    public String getAnswer1() {
        return getAnswerText(1);
    }

    public boolean hasQuestion1() {
        return hasQuestionAt(0);
    }

    public String getAnswer2() {
        return getAnswerText(2);
    }

    public boolean hasQuestion2() {
        return hasQuestionAt(1);
    }

    public String getAnswer3() {
        return getAnswerText(3);
    }

    public boolean hasQuestion3() {
        return hasQuestionAt(2);
    }
}

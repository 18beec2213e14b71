/*
 * Builds the join-question block from the Join data and reads answers back out of the views.
 * addQuestion inflates one layout per JoinQuestion into the container, either a free-text field
 * when the question has no example answers or a tappable list of examples, and appends a caution
 * block after them. No answer state is kept in fields: getAnswer and answerRequestFocus find a
 * question's layout by its child index and, for select questions, detect the chosen item by its
 * text color. Public accessors use 1-based numbers for answers and focus, while hasQuestionN maps
 * to 0-based indexes.
 */
package net.daum.android.cafe.activity.join.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.model.join.Join;
import net.daum.android.cafe.model.join.JoinQuestion;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.ClearableEditText;

public class JoinFormViewQuestion {
    /**
     * Byte cap that CafeStringUtil applies to free-text answers after every edit.
     */
    private final int MAX_QUIZ_ANSWER_BYTE_LENGTH = 20;
    private JoinActivity activity;
    private LinearLayout questionLayout;
    private Join join;
    private int defaultItemColor;
    /**
     * Text color of the selected example answer. getAnswer compares against it, so it doubles as
     * the selection marker and must differ from defaultItemColor.
     */
    private int helightItemColor;

    public JoinFormViewQuestion(JoinActivity activity, Join join) {
        this.activity = activity;
        this.join = join;

        initView();
        addQuestion();
    }

    private void initView() {
        questionLayout = (LinearLayout) activity.findViewById(R.id.fragment_join_form_layout_question);
        helightItemColor = activity.getResources().getColor(R.color.point_color);
        defaultItemColor = activity.getResources().getColor(R.color.common_text_title);
    }

    public String getAnswer1() {
        return getAnswer(1);
    }

    public String getAnswer2() {
        return getAnswer(2);
    }

    public String getAnswer3() {
        return getAnswer(3);
    }

    public boolean hasQuestion1() {
        return hasQuestion(0);
    }

    public boolean hasQuestion2() {
        return hasQuestion(1);
    }

    public boolean hasQuestion3() {
        return hasQuestion(2);
    }

    /**
     * number is 1-based: getAnswer(2) uses index 1 and returns "" when fewer than two questions
     * exist. Free-text questions return the EditText content; select questions return the text of
     * the first child whose color equals helightItemColor, or "" if none matches.
     */
    private String getAnswer(int number) {
        int index = number - 1;
        if (!hasQuestion(index)) {
            return "";
        }

        if (isWriteAnswer(index)) {
            return findWriteAnswer(getAnswerLayout(index)).getEditableText().toString();
        }

        LinearLayout selectAnswerItems = findSelectAnswer(getAnswerLayout(index));
        for (int i = 0; i < selectAnswerItems.getChildCount(); i++) {
            TextView answerItem = findAnswerItem((LinearLayout) selectAnswerItems.getChildAt(i));
            // Children whose layout lacks the answer text view yield null and are skipped.
            if (answerItem != null && helightItemColor == answerItem.getTextColors().getDefaultColor()) {
                return answerItem.getText().toString();
            }
        }

        return "";
    }

    /**
     * True when the Join lists more than index questions; with two questions, for example, index 1
     * is present and index 2 is not.
     */
    private boolean hasQuestion(int index) {
        return join.getJoinQuestion().size() > index;
    }

    /**
     * An empty example list marks a free-text question, and addQuestion uses the same test, so the
     * two stay consistent.
     */
    private boolean isWriteAnswer(int index) {
        return join.getJoinQuestion().get(index).getExampleAnswer().isEmpty();
    }

    /**
     * Treats the child index as the question index, which matches the order addQuestion adds them:
     * one child per question, followed by the caution block.
     */
    private LinearLayout getAnswerLayout(int index) {
        return (LinearLayout) questionLayout.getChildAt(index);
    }

    /**
     * Must run once, after initView sets the container, since calling it again would append a
     * second set of layouts and break the index mapping in getAnswerLayout.
     */
    private void addQuestion() {
        List<JoinQuestion> joinQuestion = join.getJoinQuestion();
        for (JoinQuestion question : joinQuestion) {
            // This local layout shadows the field; this.questionLayout is the container it is
            // added to.
            LinearLayout questionLayout = inflateQuestionLayout();
            findQuestionText(questionLayout).setText(question.getQuestion());

            ClearableEditText writeAnswer = findClearableWriteAnswer(questionLayout);
            EditText writeAnswerEdit = findWriteAnswer(questionLayout);
            LinearLayout selectAnswer = findSelectAnswer(questionLayout);

            if (question.getExampleAnswer().isEmpty()) {
                writeAnswer(writeAnswer, writeAnswerEdit, selectAnswer);
            } else {
                selectAnswer(question, writeAnswer, writeAnswerEdit, selectAnswer);
            }

            this.questionLayout.addView(questionLayout);
        }

        // The caution block is added once, after all questions, and only if there is at least one
        // question.
        if (joinQuestion.size() > 0) {
            LinearLayout questionLayoutCaution = inflateQuestionLayoutCaution();
            this.questionLayout.addView(questionLayoutCaution);
        }
    }

    /**
     * Shows the two text views and hides the example list; selectAnswer does the reverse, so each
     * question shows exactly one mode.
     */
    private void writeAnswer(ClearableEditText writeAnswer, EditText writeAnswerEdit, LinearLayout selectAnswer) {
        writeAnswer.setVisibility(View.VISIBLE);
        writeAnswerEdit.setVisibility(View.VISIBLE);
        selectAnswer.setVisibility(View.GONE);

        addWriteAnswerTextChangeListener(writeAnswerEdit);
    }

    private void addWriteAnswerTextChangeListener(EditText writeAnswer) {
        writeAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CafeStringUtil.limitEditTextByByteLength(writeAnswer, MAX_QUIZ_ANSWER_BYTE_LENGTH);
            }

        });
    }

    private void selectAnswer(JoinQuestion question, ClearableEditText writeAnswer, EditText writeAnswerEdit, LinearLayout selectAnswer) {
        writeAnswer.setVisibility(View.GONE);
        writeAnswerEdit.setVisibility(View.GONE);
        selectAnswer.setVisibility(View.VISIBLE);

        addExampleAnswer(question, selectAnswer);
    }

    /**
     * The first example starts selected, so a select question always yields an answer unless that
     * example is blank. A separator precedes each later item, so three examples give five
     * children: item, separator, item, separator, item.
     */
    private void addExampleAnswer(JoinQuestion question, LinearLayout selectAnswer) {
        List<String> exampleAnswers = question.getExampleAnswer();
        for (int i = 0; i < exampleAnswers.size(); i++) {
            LinearLayout questionAnswerItem = inflateQuestionAnswerItemLayout();
            TextView answerItem = findAnswerItem(questionAnswerItem);
            ImageView answerItemImage = findAnswerImage(questionAnswerItem);

            answerItem.setText(exampleAnswers.get(i));

            if (i == 0) {
                answerItemSelected(answerItem, answerItemImage);
            } else {
                addSeperator(selectAnswer);
                answerItemUnselected(answerItem, answerItemImage);
            }

            // On a tap, walks every sibling in the parent list, highlighting the tapped item and
            // clearing the rest, so exactly one stays selected. isAnswerItem filters out children
            // lacking the text or image view.
            questionAnswerItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The item's parent is selectAnswer, because each item is added to it directly
                    // below.
                    LinearLayout selectAnswer = (LinearLayout) v.getParent();
                    for (int i = 0; i < selectAnswer.getChildCount(); i++) {
                        LinearLayout questionAnswerItem = (LinearLayout) selectAnswer.getChildAt(i);
                        TextView answerItem = findAnswerItem(questionAnswerItem);
                        ImageView answerItemImage = findAnswerImage(questionAnswerItem);
                        if (isAnswerItem(answerItem, answerItemImage)) {
                            if (v.equals(questionAnswerItem)) {
                                answerItemSelected(answerItem, answerItemImage);
                            } else {
                                answerItemUnselected(answerItem, answerItemImage);
                            }
                        }
                    }
                }
            });

            selectAnswer.addView(questionAnswerItem);
        }
    }

    private TextView findQuestionText(LinearLayout questionLayout) {
        return (TextView) questionLayout.findViewById(R.id.item_join_form_text_question);
    }

    private ClearableEditText findClearableWriteAnswer(LinearLayout questionLayout) {
        return (ClearableEditText) questionLayout.findViewById(R.id.item_join_form_clear_edit_write_answer);
    }

    private EditText findWriteAnswer(LinearLayout questionLayout) {
        return (EditText) questionLayout.findViewById(R.id.item_join_form_edit_write_answer);
    }

    private LinearLayout findSelectAnswer(LinearLayout questionLayout) {
        return (LinearLayout) questionLayout.findViewById(R.id.item_join_form_layout_select_answer);
    }

    private TextView findAnswerItem(LinearLayout questionAnswerItem) {
        return (TextView) questionAnswerItem.findViewById(R.id.fragment_join_form_text_select_answer_item);
    }

    private ImageView findAnswerImage(LinearLayout questionAnswerItem) {
        return (ImageView) questionAnswerItem.findViewById(R.id.fragment_join_form_image_select_answer_item);
    }

    private void addSeperator(LinearLayout selectAnswer) {
        selectAnswer.addView(inflateQuestionAnswerItemSeperator());
    }

    private void answerItemSelected(TextView answerItem, ImageView answerItemImage) {
        answerItem.setTextColor(helightItemColor);
        answerItemImage.setVisibility(View.VISIBLE);
    }

    private void answerItemUnselected(TextView answerItem, ImageView answerItemImage) {
        answerItem.setTextColor(defaultItemColor);
        answerItemImage.setVisibility(View.GONE);
    }

    private LinearLayout inflateQuestionLayout() {
        return inflate(R.layout.item_join_form_question);
    }

    private LinearLayout inflateQuestionLayoutCaution() {
        return inflate(R.layout.item_join_form_question_caution);
    }

    private LinearLayout inflateQuestionAnswerItemLayout() {
        return inflate(R.layout.item_join_form_question_answer_item);
    }

    private LinearLayout inflateQuestionAnswerItemSeperator() {
        return inflate(R.layout.item_join_form_question_answer_item_seperator);
    }

    private LinearLayout inflate(int layout) {
        // Inflating with a null root attaches nothing and ignores the layout's root layout
        // parameters; callers add the result themselves.
        return (LinearLayout) activity.getLayoutInflater().inflate(layout, null);
    }

    public void answer1RequestFocus() {
        answerRequestFocus(1);
    }

    public void answer2RequestFocus() {
        answerRequestFocus(2);
    }

    public void answer3RequestFocus() {
        answerRequestFocus(3);
    }

    /**
     * Only free-text questions take focus; for a select question this does nothing.
     */
    private void answerRequestFocus(int number) {
        int index = number - 1;
        if (!hasQuestion(index)) {
            return;
        }

        if (isWriteAnswer(index)) {
            findWriteAnswer(getAnswerLayout(index)).requestFocus();
        }
    }

    private boolean isAnswerItem(TextView answerItem, ImageView answerItemImage) {
        return answerItem != null && answerItemImage != null;
    }
}

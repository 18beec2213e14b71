/*
 * A single text question in an application form. setQuestion switches the view between two modes.
 * When validated is false, the answer is shown read-only with clickable links. When it is true,
 * the answer can be edited, with a length counter and an optional description. getAnswer and
 * isValidate read the live EditText contents, not the stored question.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import net.daum.android.cafe.model.apply.ApplyQuestion;
import net.daum.android.cafe.util.UIUtil;

public class RequestFormTextView extends LinearLayout implements ApplyQuestionView {

    public static final int DEFAULT_MODE = 0;

    public final TextView titleView;
    public final TextView descriptionView;
    public final EditText answerEdit;
    public final TextView limitView;

    /**
     * Stores the question given to the last setQuestion call, and the mode flag from the same
     * call. Until setQuestion is first called, mQuestion stays null.
     */
    public ApplyQuestion mQuestion;
    public boolean validated;

    public RequestFormTextView(Context context) {
        super(context);
        // The layout is inflated into this view before the findViewById calls, so that they can
        // find their children.
        LayoutInflater.from(context).inflate(R.layout.item_request_form_text_type, this);
        titleView = findViewById(R.id.item_request_form_text_type_title);
        descriptionView = findViewById(R.id.item_request_form_text_type_description);
        answerEdit = findViewById(R.id.item_request_form_text_type_edit_text);
        limitView = findViewById(R.id.item_request_form_text_type_limit);

        validated = true;
    }

    @Override
    public void setQuestion(ApplyQuestion q, boolean v) {
        // Every reference to mQuestion below assumes q is not null.
        mQuestion = q;
        validated = v;

        Resources resources = getContext().getResources();
        if (!validated) {
            titleView.setTextColor(resources.getColor(R.color.type_3));
            titleView.setTextSize(14f);
            // Read-only mode: the field cannot be focused, so it cannot be edited. It is still
            // clickable with clickable links, so links in the answer respond to a tap. It shows
            // every line.
            answerEdit.setMaxLines(Integer.MAX_VALUE);
            answerEdit.setFocusable(false);
            answerEdit.setClickable(true);
            answerEdit.setLinksClickable(true);
            descriptionView.setVisibility(GONE);
            limitView.setVisibility(GONE);

            boolean hasHtmlTag = false;
            // The stored answer is turned from raw content into HTML and linkified, rather than
            // set as plain text.
            CafeTextViews.initTextWithCafeLinkify(answerEdit, HtmlTextKtKt.rawContentToHtml(mQuestion.getAnswer()), hasHtmlTag);
            answerEdit.setBackgroundColor(resources.getColor(R.color.bg_2, null));
            answerEdit.setTextColor(resources.getColor(R.color.input_focused_black));
            // Read-only mode pads 12dp on every side. Editable mode uses 11dp at the top and
            // bottom.
            answerEdit.setPadding(UIUtil.dp2px(12), UIUtil.dp2px(12), UIUtil.dp2px(12), UIUtil.dp2px(12));
        } else {
            titleView.setTextColor(resources.getColor(R.color.type_1));
            titleView.setTextSize(15f);
            // Editable mode shows at most five lines. It enables and focuses the field so it can
            // be edited.
            answerEdit.setMaxLines(5);
            answerEdit.setFocusable(true);
            answerEdit.setEnabled(true);
            answerEdit.setText(mQuestion.getAnswer());
            answerEdit.setBackground(resources.getDrawable(R.drawable.shape_rectangle_solid_white_stroke_selector_line1_focused_line2));
            answerEdit.setTextColor(resources.getColor(R.color.input_focused_black));
            answerEdit.setPadding(UIUtil.dp2px(12), UIUtil.dp2px(11), UIUtil.dp2px(12), UIUtil.dp2px(11));
            descriptionView.setVisibility(VISIBLE);
            limitView.setVisibility(VISIBLE);

            answerEdit.addTextChangedListener(new TextLimitWatcher(this));
            answerEdit.setOnTouchListener(new SwitchTouchListener(4));
            // The description is shown only when it is not empty, so a blank description takes no
            // space.
            if (CafeTextUtils.isEmpty(mQuestion.getDescription())) {
                descriptionView.setVisibility(GONE);
            } else {
                descriptionView.setVisibility(VISIBLE);

                boolean hasHtmlTag = false;
                CafeTextViews.initTextWithCafeLinkify(descriptionView, HtmlTextKtKt.rawContentToHtml(mQuestion.getDescription()), hasHtmlTag);
            }
        }

        boolean hasHtmlTag = false;
        // The title is linkified in both modes.
        CafeTextViews.initTextWithCafeLinkify(titleView, HtmlTextKtKt.rawContentToHtml(mQuestion.getQuestion()), hasHtmlTag);
        // The counter shows the stored answer length against a fixed 200, for example "12" and
        // "200", in the colour TextLimitWatcher gives it; it uses the untrimmed length.
        limitView.setText(CafeTextUtils.getTemplateMessage(getContext(), R.string.ApplyBoard_text_size_limit,
                ColorFormatter.toHexColor(ContextCompat.getColor(getContext(), R.color.type_red)), String.valueOf(mQuestion.getAnswer().length()), "200"));
    }

    @Override
    public String getAnswer() {
        // Leading and trailing whitespace are trimmed, so "  hi " becomes "hi".
        return answerEdit.getText().toString().trim();
    }

    @Override
    public boolean isValidate() {
        // An answer made only of spaces trims to an empty string, so it counts as not valid.
        return CafeTextUtils.isNotEmpty(answerEdit.getText().toString().trim());
    }

    @Override
    public View getView() {
        return this;
    }
}

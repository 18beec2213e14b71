/*
 * Shows one free-text question of an application form, either as an editable answer box or as a
 * read-only display, and hands the typed answer back through the QuestionItem methods. The
 * constructor inflates the layout and caches the child views. setQuestion must then run before the
 * view shows anything: it stores the question and the mode, and initQuestion styles the views for
 * that mode. In edit mode, a text watcher cuts the trimmed answer to MAX_ANSWER_LIMIT characters
 * and refreshes the counter label. isValidate and getAnswer read the trimmed text from the same
 * EditText.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.apply.ApplyQuestion;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod;
import net.daum.android.cafe.util.linkable.CafeLinkify;

class QuestionTextItemView extends LinearLayout implements QuestionItem {

    /**
     * Cap on answer length. The watcher cuts longer trimmed text to this many characters, and the
     * counter label shows it as the upper bound.
     */
    private static final int MAX_ANSWER_LIMIT = 200;
    private ApplyQuestion question;
    /**
     * True for the writing screen and false for the read-only detail screen. init starts it as
     * true, and setQuestion overwrites it.
     */
    private boolean isModify;
    private EditText editText;
    private TextView description, title, limit;


    public QuestionTextItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_request_form_text_type, this);
        init();
    }

    private void init() {
        title = (TextView) findViewById(R.id.item_request_form_text_type_title);
        description = (TextView) findViewById(R.id.item_request_form_text_type_description);
        editText = (EditText) findViewById(R.id.item_request_form_text_type_edit_text);
        limit = (TextView) findViewById(R.id.item_request_form_text_type_limit);
        isModify = true;
    }

    /**
     * initQuestion calls methods on the question, its answer and its question text, so these must
     * be non-null when this is called.
     */
    @Override
    public void setQuestion(ApplyQuestion question, boolean isModify) {
        this.question = question;
        this.isModify = isModify;
        initQuestion();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initQuestion() {

        Resources resource = getContext().getResources();
        // Read-only mode shows the answer as linkified HTML. The EditText is not focusable but is
        // clickable, so links can be tapped while the text cannot be edited. The description and
        // counter are hidden.
        if (!isModify) {
            // 상세페이지
            title.setTextColor(resource.getColor(R.color.text_sub2));
            title.setTextSize(14.f);
            // Integer.MAX_VALUE lets the whole answer show, without the 5-line cap used in edit
            // mode.
            editText.setMaxLines(Integer.MAX_VALUE);
            editText.setFocusable(false);
            editText.setClickable(true);
            editText.setLinksClickable(true);
            description.setVisibility(View.GONE);
            limit.setVisibility(View.GONE);

            editText.setText(rawContentToHtml(question.getAnswer()));
            editText.setBackground(resource.getDrawable(R.drawable.apply_edit_text_unmodify));
            editText.setTextColor(resource.getColor(R.color.text_main));
            editText.setMovementMethod(CafeLinkMovementMethod.getInstance(getContext()));
            editText.setPadding(UIUtil.dp2px(12), UIUtil.dp2px(12), UIUtil.dp2px(12), UIUtil.dp2px(12));
        } else {
            // 글쓰기페이지
            title.setTextColor(resource.getColor(R.color.text_main));
            title.setTextSize(15.f);
            editText.setMaxLines(5);
            editText.setFocusable(true);
            editText.setEnabled(true);

            // Edit mode sets the raw answer with no HTML conversion, so the user edits the stored
            // text as it is.
            editText.setText(question.getAnswer());
            editText.setBackground(resource.getDrawable(R.drawable.question_edit_background));
            editText.setTextColor(resource.getColor(R.color.text_main));
            editText.setPadding(UIUtil.dp2px(12), UIUtil.dp2px(11), UIUtil.dp2px(12), UIUtil.dp2px(11));

            description.setVisibility(View.VISIBLE);
            limit.setVisibility(View.VISIBLE);

            editText.addTextChangedListener(new TextWatcher() {

                // Holds the last over-limit text handled. Suppose the user types 201 characters:
                // beforeText takes those 201, a toast shows, and the text is cut to 200. setText
                // fires this watcher again with 200 characters. That is still at the limit and
                // differs from beforeText, so it is recorded and set once more. On the next pass
                // the content equals beforeText, and the re-entry stops.
                String beforeText = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the trimmed text, so leading and trailing spaces do not count toward
                    // the limit check. The counter below uses the untrimmed length instead.
                    String content = editText.getText().toString().trim();

                    if (content.length() >= MAX_ANSWER_LIMIT && !beforeText.equals(content)) {
                        beforeText = content;

                        ToastUtil.showToast(QuestionTextItemView.this.getContext(), R.string.ApplyBoard_toast_reach_limit_text_size);
                        editText.setText(content.substring(0, MAX_ANSWER_LIMIT));
                        // The new text has exactly MAX_ANSWER_LIMIT characters, so this index is
                        // in range and puts the cursor at the end.
                        editText.setSelection(MAX_ANSWER_LIMIT);
                    }

                    limit.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ApplyBoard_text_size_limit,
                            new String[]{editText.getText().length() + "", MAX_ANSWER_LIMIT + ""}));
                }
            });


            // While a finger is on the answer box, parent views are asked not to intercept
            // touches, so the box can scroll its own lines inside a scrolling parent. Interception
            // is allowed again on ACTION_UP. Returning false keeps normal EditText touch handling.
            editText.setOnTouchListener((v, event) -> {
                if (v.getId() == R.id.item_request_form_text_type_edit_text) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                return false;
            });

            // An empty description hides the view, overriding the VISIBLE set above. Otherwise the
            // description is shown as linkified HTML.
            if (CafeStringUtil.isEmpty(question.getDescription())) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
                description.setText(rawContentToHtml(question.getDescription()));
                description.setMovementMethod(CafeLinkMovementMethod.getInstance(getContext()));
            }
        }

        // The title is rendered the same way in both modes.
        title.setText(rawContentToHtml(question.getQuestion()));
        title.setMovementMethod(CafeLinkMovementMethod.getInstance(getContext()));
        // Sets the first counter value from the stored answer. For example, a 12-character answer
        // fills the template with "12" and "200". In edit mode the watcher then updates it on each
        // change.
        limit.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ApplyBoard_text_size_limit,
                new String[]{question.getAnswer().length() + "", MAX_ANSWER_LIMIT + ""}));
    }

    /**
     * Turns stored text into a Spanned for display: newlines become <br/>, and "&num" becomes
     * "&amp;num" so Html.fromHtml keeps it as the literal text "&num", then web links are made
     * clickable.
     */
    private static CharSequence rawContentToHtml(String rawContent) {
        //CHECKSTYLE IGNORE LineLength FOR NEXT 2 LINES
        final String NEW_LINE_HTML_TAG = "<br/>", NEW_LINE_RAW = "\n";
        final String ENTITY_CANON = "&", ENTITY_NUM = "num", ENTITY_REPLACER_FROM = ENTITY_CANON + ENTITY_NUM, ENTITY_REPLACER_TO = "&amp;" + ENTITY_NUM;

        // Newlines are replaced before fromHtml, since HTML treats raw newlines as whitespace. For
        // example, "a\nb" becomes "a<br/>b" and shows on two lines.
        Spanned spanned = Html.fromHtml(rawContent.replace(NEW_LINE_RAW, NEW_LINE_HTML_TAG).replace(ENTITY_REPLACER_FROM, ENTITY_REPLACER_TO));
        // Wrapped in a SpannableString so CafeLinkify can attach link spans to it.
        SpannableString str = new SpannableString(spanned);
        CafeLinkify.addWebLinks(str, true);

        return str;
    }

    @Override
    public boolean isValidate() {
        // Valid only when the trimmed answer is non-empty, so an answer made only of whitespace
        // fails.
        return CafeStringUtil.isNotEmpty(editText.getText().toString().trim());
    }

    @Override
    public String getAnswer() {
        return editText.getText().toString().trim();
    }

    @Override
    public View getView() {
        return this;
    }
}

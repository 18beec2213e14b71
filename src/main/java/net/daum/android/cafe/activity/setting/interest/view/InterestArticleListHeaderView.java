/*
 * Header row of the interest article list, holding a cafe-picker button and an article count text.
 * It stores the selected cafe and two counts, which the controller reads and changes. The count
 * text shows only the total when no cafe, or a cafe without a grpid, is selected; otherwise it
 * shows the cafe's count and the total. The picker dialog is built by showCafeListDialog and shown
 * again on later clicks; before it exists, a click asks the listener for the cafe list, and
 * clear() drops it so the next click fetches the list again.
 */
package net.daum.android.cafe.activity.setting.interest.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.setting.interest.listener.InterestArticleSettingActionListener;
import net.daum.android.cafe.activity.setting.keyword.adapter.CafeItemView;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.listener.OnCancelClickListener;
import net.daum.android.cafe.widget.CafeDialog;

public class InterestArticleListHeaderView extends RelativeLayout {

    private TextView btnSelectCafe;
    private TextView textArticleCount;
    private ViewGroup selectArea;

    private CafeDialog selectCafeDialog;
    private Cafe selectedCafe;

    /**
     * Both counts are kept here so that deletions can be subtracted locally, without a new
     * request.
     */
    private int totalArticleCount;
    private int cafeArticleCount;

    private InterestArticleSettingActionListener listener;

    public InterestArticleListHeaderView(Context context) {
        super(context);
        init(context);
    }

    public InterestArticleListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InterestArticleListHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflates directly into this layout, so the findViewById calls below find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_interest_article_list_header, this, true);

        selectArea = (ViewGroup) findViewById(R.id.view_interest_article_header);
        textArticleCount = (TextView) findViewById(R.id.view_interest_article_header_count);
        // Runs while selectedCafe is still null, so the total-only text with 0 is shown first.
        initArticleCount();
        btnSelectCafe = (TextView) findViewById(R.id.view_interest_article_header_button_select_cafe);

        initHandler();
    }

    private void initHandler() {
        btnSelectCafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSelectCafeButton();
            }
        });

        // The arrow view may be absent from the layout, so its click handler is attached only when
        // it exists.
        View btnSelectCafeArrow = findViewById(R.id.view_interest_article_header_button_select_cafe_arrow);
        if (btnSelectCafeArrow != null) {
            btnSelectCafeArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSelectCafeButton();
                }
            });
        }
    }

    public void updateArticleCount(InterestArticleList interestArticleList) {
        totalArticleCount = interestArticleList.getTotalArticleCount();
        cafeArticleCount = interestArticleList.getCafeArticleCount();
        // Visibility follows only the total count; a total of 0 hides the count text, even if a
        // cafe is selected.
        if (totalArticleCount > 0) {
            showHeaderView(true);
        } else {
            showHeaderView(false);
        }
        updateArticleCount(cafeArticleCount, totalArticleCount);
    }

    /**
     * Subtracts the same number from both counts, with no floor at zero, then redraws the text.
     */
    public void updateArticleCount(int deletedArticleCount) {
        cafeArticleCount -= deletedArticleCount;
        totalArticleCount -= deletedArticleCount;
        updateArticleCount(cafeArticleCount, totalArticleCount);
    }


    private void initArticleCount() {
        updateArticleCount(0, 0);
    }

    private void updateArticleCount(int cafeArticleCount, int totalArticleCount) {
        // The total-only form is used when no cafe is selected or when the selected cafe's grpid
        // is empty per CafeStringUtil, which is the case for the "all cafes" entry.
        if (selectedCafe == null || CafeStringUtil.isEmpty(selectedCafe.getGrpid())) {
            textArticleCount.setText(Html.fromHtml(getContext().getString(R.string.InterestArticleSettingFragment_article_total_count_title, totalArticleCount)));
        } else {
            textArticleCount.setText(Html.fromHtml(getContext().getString(R.string.InterestArticleSettingFragment_article_count_title, cafeArticleCount, totalArticleCount)));
        }
    }

    public void setViewActionListener(InterestArticleSettingActionListener listener) {
        this.listener = listener;
    }

    /**
     * Requires setViewActionListener to have been called. A click while the dialog is already
     * showing does nothing.
     */
    private void onClickSelectCafeButton() {
        if (selectCafeDialog == null) {
            listener.onRequestGetCafeList();
        } else if (!selectCafeDialog.isShowing()) {
            selectCafeDialog.show();
        }
    }

    /**
     * Along with the counts, this resets the selection and drops the dialog, so the next click
     * fetches the cafe list again.
     */
    public void clear() {
        selectCafeDialog = null;
        selectedCafe = null;
        btnSelectCafe.setText(R.string.InterestArticleSettingFragment_select_cafe);
        totalArticleCount = 0;
        cafeArticleCount = 0;
        initArticleCount();
    }

    /**
     * Hides only the count text; the cafe-picker button stays visible.
     */
    public void showHeaderView(boolean isShow) {
        textArticleCount.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showCafeListDialog(List<Cafe> cafeList, DialogInterface.OnClickListener listener) {
        // The first entry is always pre-checked. The caller's listener handles clicks, and the
        // dialog can be cancelled.
        selectCafeDialog = new CafeDialog.Builder(getContext())
                .setTitle(R.string.WriteFragment_select_cafe)
                .setSingleChoiceItems(getAdapter(cafeList), 0, listener)
                .setOnCancelListener(new OnCancelClickListener())
                .setCancelable(true)
                .create();

        selectCafeDialog.show();
    }

    /**
     * Each cafe row is drawn by CafeItemView.
     */
    private BaseArrayAdapter getAdapter(List<Cafe> cafeList) {
        BaseArrayAdapter adapter = new BaseArrayAdapter();
        adapter.initialize(getContext(), CafeItemView.getBuilder());
        adapter.addAll(cafeList);
        return adapter;
    }

    /**
     * Does nothing without a selection, so the previous button text remains.
     */
    public void setSelectedCafeName() {
        if (selectedCafe != null) {
            btnSelectCafe.setText(selectedCafe.getEscapedGrpname());
        }
    }

    public Cafe getSelectedCafe() {
        return selectedCafe;
    }

    public void setSelectedCafe(Cafe selectedCafe) {
        this.selectedCafe = selectedCafe;
    }

    /**
     * Uses the measured height, which is 0 until the header has been measured.
     */
    public int getSelectAreaHeight() {
        return selectArea.getMeasuredHeight();
    }
}

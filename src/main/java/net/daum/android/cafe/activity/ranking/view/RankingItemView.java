/*
 * Row view for one ranked cafe: bind fills the icon, rank number, rank change, title and subtitle
 * from a RankingCafe. Child views and iconLabelJump are assigned by the RankingItemView_ subclass
 * from the item_ranking layout, so rows must come from getBuilder. The first adapter passed to
 * bind is kept, and its jump-list flag decides the title badge.
 */
package net.daum.android.cafe.activity.ranking.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.ranking.adapter.RankingListAdapter;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.ranking.RankingCafe;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

// 이미 view_ 가 되어있습니다.
public class RankingItemView extends LinearLayout implements ItemViewBinder<RankingCafe> {
    /**
     * Sentinel diffrank that marks a cafe new to the ranking. setRankingDiff checks it before the
     * positive case; otherwise it would show as a large rise.
     */
    public static final int IS_NEW_RANK_CAFE = 9999999;
    TextView subTitle;
    ImageView image;
    TextView title;
    View content;
    ImageView diffRankImage;
    TextView diffRankCount;
    TextView rankingCount;
    String iconLabelJump;

    private RankingListAdapter adapter;

    public RankingItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ArrayAdapter<RankingCafe> adapter, RankingCafe item, int position) {
        if (this.adapter == null) {
            this.adapter = (RankingListAdapter) adapter;
        }
        setTag(position);
        setImage(item);
        setRankingCount(item);
        setRankingDiff(item);
        setTitle(item);
        setSubTitle(item);
    }

    private void setImage(RankingCafe item) {
        // The icon URL is rewritten to its C60x60 size variant through ImageUtil before it is
        // loaded into image.
        String url = ImageUtil.converterImageSize(
                item.getIconimg(), "C60x60");
        ImageLoadController.displayImage(
                url, image);
    }

    private void setRankingCount(RankingCafe item) {
        rankingCount.setText("" + item.getRank());
        // Ranks 1 to 3 get the highlight color and the rest are gray; e.g. rank 3 is highlighted
        // and rank 4 is not.
        if (item.getRank() < 4) {
            rankingCount.setTextColor(getResources().getColor(
                    R.color.text_highlight_03));
        } else {
            rankingCount.setTextColor(getResources().getColor(
                    R.color.text_gray_01));
        }
    }

    private void setRankingDiff(RankingCafe item) {
        // Order matters: 9999999 shows the new icon with no number; then, for example, 4 shows up
        // with 4, 0 shows same with no number, and -3 shows down with 3.
        if (item.getDiffrank() == IS_NEW_RANK_CAFE) {
            diffRankCount.setText("");
            diffRankImage.setImageResource(R.drawable.comm_ico_new);
        } else if (item.getDiffrank() > 0) {
            diffRankCount.setText("" + item.getDiffrank());
            diffRankImage.setImageResource(R.drawable.comm_ico_up);
        } else if (item.getDiffrank() == 0) {
            diffRankCount.setText("");
            diffRankImage.setImageResource(R.drawable.comm_ico_same);
        } else {
            diffRankCount.setText("" + item.getDiffrank() * -1);
            diffRankImage.setImageResource(R.drawable.comm_ico_down);
        }
    }

    private void setTitle(RankingCafe item) {
        CafeSubTitleBuilder cafeTitleBuilder = new CafeSubTitleBuilder(getContext());
        // The group name is parsed as HTML and flattened to plain text before display.
        cafeTitleBuilder.addText(Html.fromHtml(item.getGrpname()).toString());
        // The jump badge is added for a diffrank of 50 or more, except on jump lists; the new-cafe
        // sentinel also meets this threshold. adapter is non-null here because bind sets it first.
        if (!adapter.isJumpList() && item.getDiffrank() >= 50) {
            cafeTitleBuilder.addSpace();
            cafeTitleBuilder.addTextIcon(iconLabelJump, R.drawable.comm_bg_jump, -1);
        }
        title.setText(cafeTitleBuilder.build());
    }

    private void setSubTitle(RankingCafe item) {
        SubTitleBuilder subTitleBuilder = new SubTitleBuilder(getContext());
        // The member count is formatted with grouping separators, e.g. 1234567 becomes 1,234,567
        // in an English locale, and placed into the total-member string template.
        subTitleBuilder.addText(CafeStringUtil.getTemplateMessage(
                getContext().getString(R.string.RankingFragment_total_member),
                new DecimalFormat("###,###").format(
                        item.getTotalMember())));
        // A non-empty creation date adds a second part to the subtitle; a date that cannot be
        // parsed shows as -.
        if (CafeStringUtil.isNotEmpty(item.getCafeCreateDate())) {
            String date = getMobileDateString(item);
            subTitleBuilder.addText(CafeStringUtil.getTemplateMessage(
                    getContext().getString(R.string.RankingFragment_create_date),
                    date));
        }
        subTitle.setText(subTitleBuilder.build());
    }

    private String getMobileDateString(RankingCafe item) {
        String date = "-";
        // DateUtil answers null for an unparseable date: "-" is kept then.
        if (DateUtil.parseYYYYMMdd(item.getCafeCreateDate()) != null) {
            date = DateUtil.defaultMobileDateFromYMDString(
                    item.getCafeCreateDate());
        }
        return date;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Rows are built through RankingItemView_.build, so they arrive inflated with their child
     * views bound.
     */
    public static ItemViewBuilder<RankingItemView> getBuilder() {
        return new ItemViewBuilder<RankingItemView>() {

            @Override
            public RankingItemView build(Context context) {
                return RankingItemView_.build(context);
            }
        };
    }
}

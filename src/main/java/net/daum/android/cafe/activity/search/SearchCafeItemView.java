/*
 * A list row that shows one cafe search result. The row inflates its own layout once and caches
 * its child views. bind then fills those views from a CafeName, with each match of the current
 * query shown in bold. A click on the row logs the click and posts a SelectCafeEvent with the
 * cafe's code and name. The views must exist before bind, so the row is created through build or
 * framework inflation. setQuery must be called before bind for highlighting to apply.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.search.event.SelectCafeEvent;
import net.daum.android.cafe.activity.search.model.CafeName;
import net.daum.android.cafe.activity.search.model.FanCafeSupport;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SearchSubInfoBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;

public class SearchCafeItemView extends LinearLayout implements Bindable<CafeName> {

    CafeName cafeItem;
    String query;
    TextView rankTitle;
    TextView memberTitle;
    TextView urlTitle;
    TextView subTitle;
    TextView title;
    ImageView image;
    LinearLayout layout;
    Context context;
    TextView typeTitle;
    View detailArea;
    ImageView emblemIco;
    /**
     * Guards onFinishInflate so the layout is inflated into this view only once, whether build or
     * the framework calls it first.
     */
    private boolean mAlreadyInflated = false;

    private int position;

    /** constructors **/
    public SearchCafeItemView(Context context) {
        super(context);
        this.context = context;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void bind(CafeName item) {
        this.cafeItem = item;
        this.setTag(item);
        setImage(item);
        setTitle(item);
        setListener();
    }

    public void setListener() {
        // The listener reads cafeItem when the click happens, so a recycled row reports the item
        // it was last bound to, not the one it was first bound to.
        layout.setOnClickListener(v -> {
            TiaraUtil.click(getContext(), "TOP|SEARCH_ALL", "SEARCH_PAGE", "result_area search_cafe");
            Bus.get().post(SelectCafeEvent.getInstance(cafeItem.getGrpcode(), cafeItem.getGrpname()));
        });
    }

    /**
     * The fan-cafe label always comes first; the star-joined and star-managed labels are appended
     * only when their flags are set, and a null support object leaves the label alone.
     */
    private SpannableStringBuilder getFanCafeSupportInfo(FanCafeSupport supportInfo) {
        SearchSubInfoBuilder ssib = new SearchSubInfoBuilder(getContext());
        ssib.addText(context.getResources().getString(R.string.Search_type_fan_cafes));

        if (supportInfo != null) {
            if (supportInfo.isStarjoin()) {
                ssib.addText(context.getResources().getString(R.string.Search_star_joined));
            }
            if (supportInfo.isManage()) {
                ssib.addText(context.getResources().getString(R.string.Search_star_managed));
            }
        }
        return ssib.build();
    }

    private void setImage(CafeName item) {
        GlideImageLoader.getInstance().loadCircleCrop(item.getProfileImage(), image);
    }

    private void setTitle(CafeName item) {
        title.setText(replaceWithSearchQuery(item.getGrpname()));
        subTitle.setText(replaceWithSearchQuery(item.getGrpdesc()));
        subTitle.setVisibility(CafeStringUtil.isNotEmpty(item.getGrpdesc()) ? View.VISIBLE : View.GONE);

        // The cafe address is built by appending the group code to a fixed prefix.
        urlTitle.setText("http://cafe.daum.net/" + item.getGrpcode());
        // The "#,###" pattern groups thousands, so a ranking of 12345 is shown as "12,345"; the
        // member count below is formatted the same way.
        rankTitle.setText(CafeStringUtil.getTemplateMessage(this.context, R.string.Search_ranking_cafe_rank_num, new DecimalFormat("#,###").format(item.getRanking())).toString());
        memberTitle.setText(CafeStringUtil.getTemplateMessage(this.context, R.string.Search_ranking_cafe_member_cnt, new DecimalFormat("#,###").format(item.getMemberCnt())).toString());

        // Only one emblem is shown, checked in order fan, royal, game, so a cafe flagged as both
        // fan and royal shows the fan emblem; the top padding grows from 3dp to 6dp while the type
        // row is visible.
        boolean visibleFlag = (item.isFanCafe() || item.isRoyalCafe() || item.isGameCafe());
        detailArea.setPadding(0, UIUtil.dp2px(visibleFlag ? 6 : 3), 0, 0);
        emblemIco.setVisibility(visibleFlag ? VISIBLE : GONE);
        typeTitle.setVisibility(visibleFlag ? VISIBLE : GONE);

        if (visibleFlag) {
            if (item.isFanCafe()) {
                emblemIco.setImageResource(R.drawable.ico_42_star);
                typeTitle.setText(getFanCafeSupportInfo(item.getFanCafeSupport()));
            } else if (item.isRoyalCafe()) {
                emblemIco.setImageResource(R.drawable.ico_42_great);
                String royalCafeName = item.getRoyalCafeSupport().getDisplayName();
                // Falls back to a fixed label when the royal display name is empty.
                typeTitle.setText(CafeStringUtil.isNotEmpty(royalCafeName) ? royalCafeName : "우수카페");
            } else if (item.isGameCafe()) {
                emblemIco.setImageResource(R.drawable.ico_42_game);
                typeTitle.setText(R.string.Search_type_game_cafes);
            }
        }
    }

    private Spanned replaceWithSearchQuery(String s) {
        // The inner fromHtml turns any markup in the source into plain text; after the query is
        // wrapped in <b>, the outer fromHtml turns that into bold spans for the TextView.
        return Html.fromHtml(replaceString(Html.fromHtml(s).toString(), query));
    }

    private String replaceString(String s1, String query) {
        try {
            // Existing bold tags are stripped first, then every case-insensitive match of the
            // quoted query is wrapped; $1 keeps the matched text's own case, e.g. "Cafe Love" with
            // query "love" becomes "Cafe <b>Love</b>".
            return s1.replace("<b>", "").replace("</b>", "").replaceAll("(?i:(" + Pattern.quote(String.valueOf(query)) + "))", "<b>$1</b>");
        } catch (PatternSyntaxException e) {
            return s1;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The position is stored for callers only; nothing in this view reads it.
     */
    public int getPosition() {
        return this.position;
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            inflate(getContext(), R.layout.item_cafe_name, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView() {
        memberTitle = (TextView) findViewById(R.id.item_cafe_name_member);
        rankTitle = (TextView) findViewById(R.id.item_cafe_name_rank);
        urlTitle = (TextView) findViewById(R.id.item_cafe_name_url);
        subTitle = (TextView) findViewById(R.id.item_cafe_name_description);
        layout = (LinearLayout) findViewById(R.id.item_cafe_layout);
        title = (TextView) findViewById(R.id.item_cafe_name_title);
        image = (ImageView) findViewById(R.id.item_cafe_name_ico);
        typeTitle = (TextView) findViewById(R.id.item_cafe_name_type);
        emblemIco = (ImageView) findViewById(R.id.item_cafe_name_emblem);
        detailArea = (View) findViewById(R.id.item_cafe_name_detail_area);
    }

    /**
     * A row built in code is never inflated by the framework, so build calls onFinishInflate
     * itself to create and cache the child views.
     */
    public static SearchCafeItemView build(Context context) {
        SearchCafeItemView view = new SearchCafeItemView(context);
        view.onFinishInflate();
        return view;
    }
}

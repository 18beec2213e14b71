/*
 * Base row for notice articles in a RecyclerView list. The constructor inflates the layout chosen
 * by getItemViewLayout() and calls initMoreViews(), and bind() fills background, title,
 * date/view-count line, writer and comment count, then calls setMoreInfoView(). Subclasses
 * override those hooks and setTextFromContent, setExtraInfo or setComment to change layout and
 * content. Because the hooks run inside the super constructor, subclass fields they assign must
 * not have initializers.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class NoticeArticleItemView extends LinearLayout {

    private final Context context;
    private final RecyclerViewItemOnClickListener onItemClickListener;

    private TextView nickname;
    private TextView title;
    private TextView extraInfo;
    private TextView comment;
    private LinearLayout layout;

    private int currentItemPosition;
    /**
     * Set by setBoardInfo() and read in setExtraInfo(). When true, every row on the board shows
     * the anonymous writer name.
     */
    protected boolean isAnonymousBoard;
    /**
     * Groups digits by three, for example 1234567 becomes "1,234,567". Subclasses use it for their
     * own counts.
     */
    protected DecimalFormat decimalFormat = new DecimalFormat("#,###,###");

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads currentItemPosition at tap time, so it reports the position from the latest
            // bind().
            onItemClickListener.onItemClick(v, currentItemPosition);
        }
    };

    public NoticeArticleItemView(Context context, RecyclerViewItemOnClickListener onItemClickListener) {
        super(context);
        this.context = context;
        // initView() runs before onItemClickListener is assigned. That is fine because the click
        // listener reads the field only when a tap happens.
        initView();
        this.onItemClickListener = onItemClickListener;
    }

    private void initView() {
        inflate(getContext(), getItemViewLayout(), this);
        this.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nickname = (TextView) findViewById(R.id.item_article_text_nickname);
        comment = (TextView) findViewById(R.id.item_article_commentbutton);

        title = (TextView) findViewById(R.id.item_article_text_title);
        // The title font size is read from settings once, so a later settings change only affects
        // newly created rows.
        title.setTextSize(SettingManager.getArticleTitleFontSizeSP());

        extraInfo = (TextView) findViewById(R.id.item_article_text_extra_info);

        layout = (LinearLayout) findViewById(R.id.item_board_article);

        layout.setOnClickListener(onClickListener);
        comment.setOnClickListener(onClickListener);

        // Hook for subclasses to find their extra views. It runs inside this constructor, before
        // subclass constructors.
        initMoreViews();
    }

    protected void initMoreViews(){}

    /**
     * Must be called before bind() for the anonymous-board rule to apply to the row.
     */
    public void setBoardInfo(boolean isAnonymousBoard, boolean hasSpongebob) {
        this.isAnonymousBoard = isAnonymousBoard;
    }

    public void bind(Article notice, int position) {
        // A null notice leaves the row showing its previous content and position.
        if (notice == null) return;
        this.currentItemPosition = position;

        setBackground(notice);
        setTitle(notice);
        setExtraInfo(notice);
        setComment(notice);
        // Called last so subclass additions can rely on the base fields already being filled.
        setMoreInfoView(notice);
    }

    protected void setMoreInfoView(Article notice){

    }

    private void setBackground(Article notice) {
        if (notice.isMine()) {
            layout.setBackgroundResource(R.drawable.selectable_background_article_my_item);
        } else {
            layout.setBackgroundResource(R.drawable.selectable_background_article_item);
        }
    }

    private void setTitle(Article article) {
        String name = "";
        if(article.getIsFaq()) {
            // Prefixes FAQ entries with "FAQ" followed by a figure space (U+2007) before the
            // article name.
            name += "FAQ\u2007";
        }
        name += article.getName();
        setTextFromContent(name);
    }

    /**
     * Hook for subclasses; the default renders the name as HTML into the base title view.
     */
    protected void setTextFromContent(String content) {
        title.setText(Html.fromHtml(content));
    }

    protected void setExtraInfo(Article article) {
        SubTitleBuilder subTitleBuilder = new SubTitleBuilder(context, R.drawable.article_info_seperate_dot);

        subTitleBuilder.addText(DateUtil.formatArticleList(new java.util.Date(article.getRegDateTime())), true);

        if (article.isNewArticle()) {
            subTitleBuilder.addNewBadge(true);
        }

        subTitleBuilder.addText(CafeStringUtil.getTemplateMessage(context, R.string.ArticleView_read_count, new String[]{decimalFormat.format(article.getViewCount())}));
        extraInfo.setText(subTitleBuilder.build());

        // The extra-info text must be set first, because it is measured with an unconstrained
        // width. Its natural width becomes the nickname's right padding.
        this.nickname.setPadding(0, 0, calcExtraInfoWidth(), 0);

        String writerInfo;

        // The anonymous label is used when the article is anonymous, has no username, or the board
        // is anonymous.
        if (isAnonymousArticle(article) || isAnonymousBoard) {
            writerInfo = getResources().getString(R.string.ArticleItem_text_anonymous);
        } else {
            String userName = article.getUsername();
            userName = CafeStringUtil.isEmpty(userName) ? getResources().getString(R.string.ArticleItem_text_anonymous) : userName;
            // Spaces in the name are replaced so the name does not wrap at them.
            writerInfo = CafeStringUtil.replaceSpaceToNoBlockSpace(userName);
        }

        // HTML is parsed and then flattened to plain text, so entities are decoded but styling is
        // dropped.
        this.nickname.setText(Html.fromHtml(writerInfo).toString());
    }

    private int calcExtraInfoWidth() {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.AT_MOST);
        extraInfo.measure(widthMeasureSpec, heightMeasureSpec);
        return extraInfo.getMeasuredWidth();
    }

    /**
     * True for articles flagged anonymous or whose username is empty.
     */
    protected boolean isAnonymousArticle(Article article) {
        return article.getAnonymous() || CafeStringUtil.isEmpty(article.getUsername());
    }

    protected void setComment(Article article) {
        int commentCount = article.getCommentCount();
        // A count of zero or less hides the comment button.
        if (commentCount > 0) {
            comment.setText(String.valueOf(commentCount));
            comment.setVisibility(VISIBLE);
        } else {
            comment.setVisibility(GONE);
        }
    }

    protected int getItemViewLayout(){
        return R.layout.item_article_notice_general_board;
    }

}

/*
 * Row view for a notice article in a RecyclerView list. The constructor inflates the layout into
 * itself, applies the title font size from app settings and installs a click handler built around
 * this view. bind stores the article and derives the background and title from it, so the row
 * shows no content until bind is called. setOnArticleClickListener only stores the listener in a
 * field.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.view.ViewGroup;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.setting.AppSettings;

public class NoticeArticleView extends LinearLayout {
    public static final int $stable = 8;
    public Article article;
    public OnArticleClickListener articleClickListener;
    public final TextView titleView;

    public NoticeArticleView(Context context) {
        super(context);
        ItemClickListener2 itemClickListener2 = new ItemClickListener2(this);
        View.inflate(getContext(), getItemViewLayout(), this);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View viewFindViewById = findViewById(R.id.item_article_text_title);
        this.titleView = (TextView) viewFindViewById;
        // The font size is read only here, so a later settings change affects only rows created
        // afterwards.
        this.titleView.setTextSize(AppSettings.getArticleTitleFontSizeSP());
        setOnClickListener(itemClickListener2);
    }

    private final int getItemViewLayout() {
        return R.layout.item_article_header_notice_general_board;
    }

    private final void setBackground(Article article) {
        // Articles the user wrote get a distinct ripple background, and every other article gets
        // the white one.
        if (article.isMine()) {
            setBackgroundResource(R.drawable.ripple_item_bgmyitem);
        } else {
            setBackgroundResource(R.drawable.ripple_item_btnwhite);
        }
    }

    private final void setTitle(Article article) {
        boolean mustreadnoti = article.getMustreadnoti();
        // The must-read flag picks both the badge drawable and the label text; alignment 2 is
        // ImageSpan's centered alignment.
        ImageSpan imageSpan = new ImageSpan(getContext(), mustreadnoti ? R.drawable.badge_noti_must : R.drawable.badge_noti, 2);
        String string = getContext().getString(mustreadnoti ? R.string.ArticleListFragment_icon_must_read_notice : R.string.ArticleListFragment_icon_notice);
        // The label and a space are put before the name, so once the span below replaces the
        // label's characters with the badge, the space still separates badge and name.
        Spanned spannedNoticeArticleTitle = ArticleTitleFormatter.INSTANCE.getSpannedNoticeArticleTitle(getContext(), string + " " + article.getPlainTextOfName(), article.getNameBold(), article.getNameColor());
        SpannableString spannableString = new SpannableString(spannedNoticeArticleTitle);
        // The notice label at the start of the title is drawn as a badge image
        spannableString.setSpan(imageSpan, 0, string.length(), 33);
        TextView textView = this.titleView;
        textView.setText(spannableString);
    }

    public final void bind(Article article) {
        // A null article is ignored, leaving the previous article, background and title in place.
        if (article == null) {
            return;
        }
        this.article = article;
        setBackground(article);
        setTitle(article);
    }

    public final void setOnArticleClickListener(OnArticleClickListener articleClickListener) {
        this.articleClickListener = articleClickListener;
    }
}

/*
 * Builds or reuses a list row for one interest article. It binds the cafe icon, title, group name
 * and board name, and wires the row and its delete button to listeners that receive this item. A
 * holder stored in the view tag decides whether convertView can be reused.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.interest.InterestArticle;

public class InterestArticleItemView {
    public final InterestArticleListener listener;
    public final InterestArticle article;

    public InterestArticleItemView(InterestArticle article, InterestArticleListener listener) {
        this.article = article;
        this.listener = listener;
    }

    public View getItemView(Context context, View convertView, ViewGroup parent) {
        View view;
        ItemViewHolder holder;
        // A recycled view with no holder tag is inflated again, because every later step reads its
        // children through the holder.
        if (convertView == null || convertView.getTag() == null) {
            // attachToRoot is false because the view is returned to the caller rather than added
            // to parent here.
            view = LayoutInflater.from(context).inflate(R.layout.item_interest_article_setting, parent, false);
            holder = new ItemViewHolder();
            holder.a = view.findViewById(R.id.item_interest_article_layout_wrap);
            holder.b = (ImageView) view.findViewById(R.id.item_interest_article_setting_image_cafe);
            holder.c = (TextView) view.findViewById(R.id.item_interest_article_setting_text_title);
            holder.d = (TextView) view.findViewById(R.id.item_interest_article_setting_text_sub_cafe);
            holder.e = (TextView) view.findViewById(R.id.item_interest_article_setting_text_sub_board);
            holder.f = (TextView) view.findViewById(R.id.item_interest_article_setting_btn_delete);
            // Keeping the holder in the tag lets the next reuse skip every findViewById lookup.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Listeners are reassigned on every call, not only after inflation, so a reused row acts
        // on this article rather than the one it showed before.
        holder.a.setOnClickListener(new InterestArticleClickListener(this));
        holder.f.setOnClickListener(new InterestArticleDeleteClickListener(this));

        ImageLoader.loadBitmap(holder.b, this.article.getIconImage(), ImageLoadOption.Companion.getProfileCircleIcon());
        holder.c.setText(this.article.getHtmlDataname());

        // The group name is parsed as HTML and flattened to plain text before being passed to
        // cutString with 24, so markup does not count toward the cut.
        Spanned group = Html.fromHtml(this.article.getGrpname());
        holder.d.setText(CafeTextUtils.cutString(group.toString(), 24));
        holder.e.setText(this.article.getFldname());

        return view;
    }

    public void setIsLastItem(boolean z) {
    }
}

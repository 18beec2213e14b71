/*
 * Builds or reuses one row view for an interest article and fills it. A recycled view is reused
 * only if it carries a ViewHolder tag; otherwise the layout is inflated and a holder is attached.
 * Every bind sets both click handlers again and redraws the icon, title, cafe name and board name
 * from the article.
 */
package net.daum.android.cafe.activity.setting.interest.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.setting.interest.listener.InterestArticleSettingActionListener;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.interest.InterestArticle;
import net.daum.android.cafe.util.CafeStringUtil;

public class InterestArticleListViewItem {

    private final InterestArticle interestArticle;
    private final InterestArticleSettingActionListener listener;
    /**
     * The cafe name is cut at one less than this limit, so cutString receives 24.
     */
    private static final int MAX_FILED_LENGTH = 25;

    public InterestArticleListViewItem(InterestArticle interestArticle, InterestArticleSettingActionListener listener) {
        this.interestArticle = interestArticle;
        this.listener = listener;
    }

    public View getItemView(Context context, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a ViewHolder tag is not reused; a new row is inflated instead.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_interest_article_setting, parent, false);
            holder = new ViewHolder();
            holder.root = convertView.findViewById(R.id.item_interest_article_layout_wrap);
            holder.cafeImage = (ImageView) convertView.findViewById(R.id.item_interest_article_setting_image_cafe);
            holder.title = (TextView) convertView.findViewById(R.id.item_interest_article_setting_text_title);
            holder.cafeTitle = (TextView) convertView.findViewById(R.id.item_interest_article_setting_text_sub_cafe);
            holder.boardTitle = (TextView) convertView.findViewById(R.id.item_interest_article_setting_text_sub_board);
            holder.deleteBtn = (TextView) convertView.findViewById(R.id.item_interest_article_setting_btn_delete);
            convertView.setTag(holder);
        }

        // Listeners are set again on every bind because a recycled row would otherwise still point
        // at the article it showed before.
        setupViews(holder);
        drawViews(holder);

        return convertView;
    }

    private void setupViews(ViewHolder holder) {
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRequestGoInterestArticle(interestArticle);
            }
        });
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRequestDeleteInterestArticle(interestArticle);
            }
        });
    }

    private void drawViews(ViewHolder holder) {
        ImageLoader.loadBitmap(holder.cafeImage, interestArticle.getIconImage(), new ImageLoadOption().circleCrop());
        holder.title.setText(interestArticle.getHtmlDataname());
        // The cafe name is parsed from HTML to plain text before cutting, so markup does not count
        // toward the length.
        holder.cafeTitle.setText(CafeStringUtil.cutString(Html.fromHtml(interestArticle.getGrpname()).toString(), MAX_FILED_LENGTH - 1));
        holder.boardTitle.setText(interestArticle.getFldname());
    }

    public void setIsLastItem(boolean isLastItem) {
    }

    private static class ViewHolder {
        View root;
        ImageView cafeImage;
        TextView title;
        TextView cafeTitle;
        TextView boardTitle;
        TextView deleteBtn;
    }
}

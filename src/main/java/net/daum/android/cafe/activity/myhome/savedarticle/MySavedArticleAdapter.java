/*
 * Supplies the rows of the saved-article list from an in-memory list of SavedArticle. getView
 * inflates or recycles a row through a ViewHolder and stores the current position in the tags of
 * the row's content area and favorite button. It then fills the image, title, subtitle, cafe name
 * and star state from the item. Both clickable children share one listener, which reports an item
 * click on the parent list using the stored position. clear, addAll and removeItem change the
 * list; only addAll and removeItem tell the list to redraw.
 */
package net.daum.android.cafe.activity.myhome.savedarticle;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.FavoriteButton;

public class MySavedArticleAdapter extends BaseAdapter {
    private List<SavedArticle> savedArticleList = new ArrayList<>();
    private Context context;

    public MySavedArticleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return savedArticleList.size();
    }

    @Override
    public SavedArticle getItem(int position) {
        return savedArticleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // A newly inflated row gets its holder and click listener once; a recycled row reuses both
        // from its tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_article, parent, false);
            holder = new ViewHolder(convertView);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the tag at click time rather than captured,
                    // because a recycled row shows different positions over its life.
                    int realPosition = (Integer) v.getTag(R.id.item_view_position);
                    ViewUtils.performItemClick(parent, v, realPosition, realPosition);
                }
            };

            holder.favorite.setOnClickListener(clickListener);
            holder.content.setOnClickListener(clickListener);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SavedArticle item = getItem(position);
        // Set again on every bind, so a recycled row reports the item it now shows.
        holder.favorite.setTag(R.id.item_view_position, position);
        holder.content.setTag(R.id.item_view_position, position);

        setSection(holder, position);
        setImage(holder, item.getImgurl());
        setTitle(holder, item.getDataname());
        setSubTitle(holder, item);
        setFavorite(holder, item.isDeleteChecked());
        setCafeName(holder, item.getGrpname());

        return convertView;
    }

    private void setSection(ViewHolder holder, int position) {
        boolean isSection = false;
        // Only the first row shows the section header, whose text carries the total item count;
        // with 5 items, row 0 shows the template filled with "5" and rows 1 to 4 hide the header.
        if (position == 0) {
            isSection = true;
        }
        holder.section.setVisibility(isSection ? View.VISIBLE : View.GONE);
        holder.sectionTitle.setText(CafeStringUtil.getTemplateMessage(context,R.string.MyArticleItemView_section_title,new String[]{Integer.toString(getCount())}));
    }

    private void setImage(ViewHolder holder, String imageUrl) {
        // The image frame is hidden when CafeStringUtil.isNotEmpty rejects the URL; displayImage
        // is called in both cases.
        holder.layoutImage.setVisibility(CafeStringUtil.isNotEmpty(imageUrl) ? View.VISIBLE : View.GONE);
        ImageLoadController.displayImage(imageUrl, holder.image);
    }

    private void setTitle(ViewHolder holder, String dataname) {
        // Title, nickname and cafe name are all parsed as HTML before display.
        holder.title.setText(Html.fromHtml(dataname));
    }

    private void setSubTitle(ViewHolder holder, SavedArticle item) {
        SubTitleBuilder subTitleBuilder = new SubTitleBuilder(context);
        subTitleBuilder.addText(Html.fromHtml(item.getNickname()));
        subTitleBuilder.addText(item.getRegdt());
        holder.subTitle.setText(subTitleBuilder.build());
    }

    private void setCafeName(ViewHolder holder, String grpname) {
        holder.cafeName.setText(Html.fromHtml(grpname));
    }

    private void setFavorite(ViewHolder holder, boolean isDeleteChecked) {
        // A delete-checked item shows no star state; any other item shows the unsubscribed
        // favorite state.
        holder.favorite.setState(isDeleteChecked ? FavoriteState.None.INSTANCE : FavoriteState.Favorite.UnSubscribed.INSTANCE);
    }

    public void clear() {
        savedArticleList.clear();
    }

    public void addAll(List<SavedArticle> data) {
        // Appends without clearing; a caller that wants to replace the contents calls clear first,
        // and clear does not notify on its own.
        savedArticleList.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(SavedArticle savedArticle) {
        // Removes the first entry equal to savedArticle by its equals method; an absent item
        // leaves the list unchanged but still triggers a redraw.
        savedArticleList.remove(savedArticle);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so that recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        View section;
        TextView sectionTitle;
        FrameLayout layoutImage;
        ImageView image;
        TextView title;
        TextView subTitle;
        TextView cafeName;
        FavoriteButton favorite;
        View content;

        public ViewHolder(View view) {
            section = view.findViewById(R.id.item_my_article_layout_section);
            sectionTitle = (TextView) view.findViewById(R.id.item_my_article_text_section_title);
            layoutImage = (FrameLayout) view.findViewById(R.id.item_my_article_layout_image);
            image = (ImageView) view.findViewById(R.id.item_my_article_image);
            title = (TextView) view.findViewById(R.id.item_my_article_text_title);
            subTitle = (TextView) view.findViewById(R.id.item_my_article_text_sub_title);
            cafeName = (TextView) view.findViewById(R.id.item_my_article_text_cafename);
            favorite = (FavoriteButton) view.findViewById(R.id.item_my_article_button_favorite);
            content = view.findViewById(R.id.item_my_article_layout_content);
        }

    }
}

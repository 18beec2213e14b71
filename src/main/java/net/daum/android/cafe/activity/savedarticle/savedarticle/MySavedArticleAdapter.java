/*
 * Supplies the rows of the saved-article list from an in-memory list of SavedArticle. Each row
 * shows an optional image, title, writer, time, cafe name and a favorite button, and the first row
 * also shows a section header. Clicks on a row's content area or favorite button become item
 * clicks on the parent list, so MyArticleView.onItemClick handles both. The position for those
 * clicks is stored in a view tag each time the row is bound. clear, addAll and removeItem change
 * the list, and only addAll and removeItem notify the list view.
 */
package net.daum.android.cafe.activity.savedarticle.savedarticle;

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
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.NewFavoriteButton;

public class MySavedArticleAdapter extends BaseAdapter {
    private List<SavedArticle> savedArticleList = new ArrayList<SavedArticle>();
    private Context context;

    /**
     * Holds a row's child views so that recycled rows skip findViewById; it is kept as the row's
     * tag.
     */
    public static class ViewHolder {
        View section;
        TextView sectionTitle;
        FrameLayout layoutImage;
        ImageView image;
        TextView title;
        TextView subTitleWriteTime;
        TextView subTitleWriterName;
        TextView cafeName;
        NewFavoriteButton favorite;
        View content;

        public ViewHolder(View convertView) {
            section = convertView.findViewById(R.id.item_my_article_layout_section);
            sectionTitle = (TextView) convertView.findViewById(R.id.item_my_article_text_section_title);
            layoutImage = (FrameLayout) convertView.findViewById(R.id.item_my_article_layout_image);
            image = (ImageView) convertView.findViewById(R.id.item_my_article_image);
            title = (TextView) convertView.findViewById(R.id.item_my_article_text_title);
            subTitleWriteTime = (TextView) convertView.findViewById(R.id.item_my_article_text_subtitle_writing_time);
            subTitleWriterName = (TextView) convertView.findViewById(R.id.item_my_article_text_subtitle_writer_name);
            cafeName = (TextView) convertView.findViewById(R.id.item_my_article_text_cafename);
            favorite = (NewFavoriteButton) convertView.findViewById(R.id.item_my_article_button_favorite);
            content = convertView.findViewById(R.id.item_my_article_layout_content);
        }
    }

    public MySavedArticleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return savedArticleList.size();
    }

    @Override
    public SavedArticle getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list; onItemClick checks
        // getCount before calling.
        return savedArticleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when an item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_article, parent, false);
            viewHolder = new ViewHolder(convertView);

            // One listener per inflated row serves both clickable children. It reads the position
            // from the tag at click time, because a recycled row may show a different item than
            // when it was created.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.item_view_position);
                    // Passes position as both position and id, matching getItemId.
                    ViewUtils.performItemClick(parent, v, position, position);
                }
            };
            viewHolder.favorite.setOnClickListener(onClickListener);
            viewHolder.content.setOnClickListener(onClickListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SavedArticle savedArticle = getItem(position);

        // The tags are refreshed on every bind, fresh or recycled, so a click always maps to the
        // item currently shown.
        viewHolder.favorite.setTag(R.id.item_view_position, position);
        viewHolder.content.setTag(R.id.item_view_position, position);

        setSection(viewHolder, position);
        setImage(viewHolder, savedArticle.getImgurl());
        setTitle(viewHolder, savedArticle.getDataname());
        setSubTitle(viewHolder, savedArticle);
        setFavorite(viewHolder, savedArticle.isDeleteChecked());
        setCafeName(viewHolder, savedArticle.getGrpname());

        return convertView;
    }

    private void setSection(ViewHolder viewHolder, int position) {
        // Only the first row shows the header, which carries the total count: with 5 articles, row
        // 0 shows the header with 5 and rows 1 to 4 hide it.
        boolean showSection = (position == 0);
        viewHolder.section.setVisibility(showSection ? View.VISIBLE : View.GONE);
        viewHolder.sectionTitle.setText(CafeStringUtil.getTemplateMessage(context, R.string.MyArticleItemView_section_title,
                new String[]{Integer.toString(getCount())}));
    }

    private void setImage(ViewHolder viewHolder, String imageUrl) {
        viewHolder.layoutImage.setVisibility(CafeStringUtil.isNotEmpty(imageUrl) ? View.VISIBLE : View.GONE);
        // The default image is set before loading so a recycled row does not keep the previous
        // article's picture while the new one loads; an empty URL also hides the image frame.
        viewHolder.image.setImageResource(R.drawable.img_default_98_cafe);
        ImageLoadController.displayImage(imageUrl, viewHolder.image);
    }

    private void setTitle(ViewHolder viewHolder, String titleString) {
        // The title is parsed as HTML, so markup and entities in the saved title show as styled
        // text.
        viewHolder.title.setText(Html.fromHtml(titleString));
    }

    private void setSubTitle(ViewHolder viewHolder, SavedArticle savedArticle) {
        String writeTimeString = savedArticle.getRegdt();
        String writerNickName = getWriterNickname(savedArticle);
        viewHolder.subTitleWriterName.setText(writerNickName);
        viewHolder.subTitleWriteTime.setText(writeTimeString);
    }

    private String getWriterNickname(SavedArticle savedArticle) {
        String writerNickname = savedArticle.getNickname();
        // Only an exactly empty nickname is replaced with a fixed placeholder name; any other
        // value is shown as it is.
        if ("".equals(writerNickname)) {
            writerNickname = "익명";
        }
        return writerNickname;
    }

    private void setCafeName(ViewHolder viewHolder, String cafeName) {
        viewHolder.cafeName.setText(Html.fromHtml(cafeName));
    }

    private void setFavorite(ViewHolder viewHolder, boolean isSaved) {
        // A delete-checked article shows the None state; any other shows the unsubscribed favorite
        // state.
        viewHolder.favorite.setState(isSaved ? FavoriteState.None.INSTANCE : FavoriteState.Favorite.UnSubscribed.INSTANCE);
    }

    public void clear() {
        // Does not notify the list view; onUpdateData calls addAll right after, which does.
        savedArticleList.clear();
    }

    public void addAll(List<SavedArticle> savedArticleList) {
        this.savedArticleList.addAll(savedArticleList);
        notifyDataSetChanged();
    }

    public void removeItem(SavedArticle savedArticle) {
        // List.remove uses equals and removes only the first match; the list view is notified even
        // when nothing matched.
        savedArticleList.remove(savedArticle);
        notifyDataSetChanged();
    }
}

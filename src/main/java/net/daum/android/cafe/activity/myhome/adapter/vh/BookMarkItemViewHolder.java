/*
 * Shows one bookmarked article row and reports taps as MyBookmarkAdapter event types posted on the
 * Bus together with the Bookmark. The constructor binds the views, gives the tag view its ellipsis
 * width and sets up a SwipeLayout whose left-edge panel holds the edit-tag and remove actions.
 * bind fills the texts, tags and thumbnail, then reinstalls listeners that capture the current
 * bookmark.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.MyBookmarkAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.widget.tagview.GridSpanTagTextView;

public class BookMarkItemViewHolder extends RecyclerView.ViewHolder {
    View itemArea;
    SwipeLayout swipeLayout;
    View bottomLayout;
    View moreButton;
    View removeButton;
    View editTagButton;
    ImageView thumbnail;
    TextView title;
    TextView writerName;
    TextView writingTime;
    TextView cafeName;
    GridSpanTagTextView tags;

    /**
     * tagsTextViewWidth comes from the caller and is handed to the tag view only here, so
     * rebinding does not recompute it.
     */
    public BookMarkItemViewHolder(View itemView, int tagsTextViewWidth) {
        super(itemView);
        bindView(itemView);
        tags.setViewEllipsizeWidth(tagsTextViewWidth);
        initSwipeLayout();
    }

    private void bindView(View view) {
        itemArea = view.findViewById(R.id.item_my_bookmark_layout_article_info);
        swipeLayout = (SwipeLayout) view.findViewById(R.id.item_my_bookmark_swipe_layout);
        bottomLayout = view.findViewById(R.id.bottom_wrapper);
        moreButton = view.findViewById(R.id.item_my_bookmark_more);
        removeButton = view.findViewById(R.id.item_my_bookmark_layout_remove);
        editTagButton = view.findViewById(R.id.item_my_bookmark_button_edit_tag);
        thumbnail = (ImageView) view.findViewById(R.id.item_my_bookmark_image_thumbnail);
        title = (TextView) view.findViewById(R.id.item_my_bookmark_text_title);
        writerName = (TextView) view.findViewById(R.id.item_my_bookmark_text_subtitle_writer_name);
        writingTime = (TextView) view.findViewById(R.id.item_my_bookmark_text_subtitle_writing_time);
        cafeName = (TextView) view.findViewById(R.id.item_my_bookmark_text_cafe_name);
        tags = (GridSpanTagTextView) view.findViewById(R.id.item_my_bookmark_text_tags);
    }

    public void bind(final Bookmark bookmark, String tagName) {
        title.setText(Html.fromHtml(bookmark.getTitle()).toString());
        writerName.setText(bookmark.getNickname());
        // getRegDttm is treated as milliseconds since the epoch, which is what
        // java.util.Date(long) expects.
        writingTime.setText(DateUtil.defaultMobileDate(new java.util.Date(bookmark.getRegDttm())));
        cafeName.setText(bookmark.getCafeName());
        setTagView(bookmark, tagName);
        setImage(bookmark);
        setTouchEvent(bookmark);
    }

    private void initSwipeLayout() {
        // Dragging is disabled, so the panel opens only when the more button calls open().
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, bottomLayout);
    }

    private void setImage(Bookmark bookmark) {
        String imageUrl = bookmark.getThumbnail();

        // The size conversion is skipped for an empty URL, and hasImage then hides the thumbnail.
        if (CafeStringUtil.isNotEmpty(imageUrl)) {
            imageUrl = ImageUtil.converterImageSize(imageUrl, "C120x120");
        }

        boolean hasImage = CafeStringUtil.isNotEmpty(imageUrl);
        thumbnail.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        GlideImageLoader.getInstance().loadRound(imageUrl, thumbnail);
    }

    public void setTouchEvent(final Bookmark bookmark) {
        editTagButton.setOnClickListener(v -> {
            // Both panel actions close the panel before posting their event.
            swipeLayout.close();
            sendRx(MyBookmarkAdapter.EventType.EDIT_TAG, bookmark);
        });

        removeButton.setOnClickListener(v -> {
            swipeLayout.close();
            sendRx(MyBookmarkAdapter.EventType.REMOVE_ARTICLE, bookmark);
        });

        moreButton.setOnClickListener(v -> {
            // The more button toggles the panel and posts OPEN_SWIPE_LAYOUT only when it opens it;
            // a tap while open only closes it.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                swipeLayout.open();
                sendRx(MyBookmarkAdapter.EventType.OPEN_SWIPE_LAYOUT, bookmark);
            } else {
                swipeLayout.close();
            }
        });

        itemArea.setOnClickListener(v -> {
            // A tap while the panel is open closes it instead of posting ARTICLE_LAYOUT.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                sendRx(MyBookmarkAdapter.EventType.ARTICLE_LAYOUT, bookmark);
            } else {
                swipeLayout.close();
            }
        });
    }

    /**
     * What gets posted is the result of setContent, which attaches the bookmark to the event type.
     */
    private void sendRx(MyBookmarkAdapter.EventType eventType, Bookmark bookmark) {
        Bus.get().post(eventType.setContent(bookmark));
    }


    private void setTagView(Bookmark bookmark, String filterTag) {
        // A null or empty tag list hides the view, but setTagsList still receives that list, which
        // may be null, along with the filter tag.
        tags.setVisibility(bookmark.getTags() == null || bookmark.getTags().size() == 0 ? View.GONE : View.VISIBLE);
        tags.setTagsList(bookmark.getTags(), filterTag);
    }
}

package unnamed;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import java.util.Date;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myfeed.bookmark.Mode;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;

/**
 * A row of the bookmark lists (BookmarkAdapter, BookmarkAdapter2): the article's title, cafe,
 * writer, time, tags and thumbnail; in list mode a more button opens the swipe menu (pin, tag edit,
 * remove), in edit mode a check box shows the selection. Every action reports the row's adapter
 * position to the listener.
 */
public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
    public final ItemMyBookmarkBinding binding;
    public final BookmarkActionListener listener;

    /**
     * tagsWidth bounds the tag line, which is ellipsized past it.
     */
    public BookmarkViewHolder(ItemMyBookmarkBinding binding, int tagsWidth, BookmarkActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        if (tagsWidth > 0) {
            binding.itemMyBookmarkTextTags.setMaxWidth(tagsWidth);
        }
        // The menu opens only from the more button; swiping is off, as in the older bookmark row.
        SwipeLayout swipeLayout = binding.itemMyBookmarkSwipeLayout;
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.bottomWrapper);

        binding.itemBookmarkBtnMore.setOnClickListener(new BookmarkMoreClickListener(this));
        binding.itemMyBookmarkLayoutPin.setOnClickListener(v -> {
            swipeLayout.close();
            listener.onClickBtnPin(getBindingAdapterPosition());
        });
        binding.itemMyBookmarkButtonEditTag.setOnClickListener(v -> {
            swipeLayout.close();
            listener.onClickBtnEditTag(getBindingAdapterPosition());
        });
        binding.itemMyBookmarkLayoutRemove.setOnClickListener(v -> {
            swipeLayout.close();
            listener.onClickBtnDelete(getBindingAdapterPosition());
        });
        // A tap on an open row closes the menu instead of opening the article.
        binding.itemMyBookmarkLayoutArticleInfo.setOnClickListener(v -> {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                listener.onClickItem(getBindingAdapterPosition());
            } else {
                swipeLayout.close();
            }
        });
        binding.itemMyBookmarkLayoutArticleInfo.setOnLongClickListener(v -> {
            listener.onLongClick(getBindingAdapterPosition());
            return true;
        });
    }

    /**
     * tagString is the tag the list is filtered by (empty for none); it is shown in bold among the
     * row's tags. In edit mode a row that is not selectable (the selection is full) is disabled.
     */
    public void bind(Bookmark bookmark, String tagString, Mode mode, boolean isSelected, boolean isSelectable, boolean isPinned) {
        String title = bookmark.getTitle();
        binding.itemBookmarkTitle.setText(title == null ? "" : Html.fromHtml(title).toString());
        binding.itemBookmarkCafeName.setText(bookmark.getCafeName());
        binding.itemBookmarkWriterName.setText(bookmark.getNickname());
        binding.itemBookmarkWritingTime.setText(DateUtil.defaultMobileDate(new Date(bookmark.getRegDttm())));
        bindTags(bookmark.getTags(), tagString);
        bindThumbnail(bookmark.getThumbnail());

        binding.itemBookmarkBtnPinStateIcon.setActivated(isPinned);
        binding.itemBookmarkBtnPinStateText.setText(isPinned ? R.string.bookmark_pin_off : R.string.bookmark_pin_on);

        boolean editMode = mode == Mode.Edit;
        binding.itemMyBookmarkSwipeLayout.close(false);
        binding.itemBookmarkChcekbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.itemBookmarkChcekbox.setChecked(editMode && isSelected);
        binding.itemBookmarkChcekbox.setEnabled(isSelectable);
        binding.itemBookmarkBtnMore.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.itemBookmarkMarginMore.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.itemMyBookmarkLayoutArticleInfo.setEnabled(!editMode || isSelectable);
        binding.itemMyBookmarkLayoutArticleInfoContent.setAlpha(!editMode || isSelectable ? 1f : 0.3f);
    }

    private void bindTags(List<TagBookmark> tags, String tagString) {
        if (tags == null || tags.isEmpty()) {
            binding.itemMyBookmarkTextTags.setVisibility(View.GONE);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (TagBookmark tag : tags) {
            String name = tag.getTagString();
            if (name == null || name.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append("  ");
            }
            int start = text.length();
            text.append(name);
            if (name.equals(tagString)) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.itemMyBookmarkTextTags.setText(text);
        binding.itemMyBookmarkTextTags.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The thumbnail is asked for at 120x120 and hidden when the bookmark has none.
     */
    private void bindThumbnail(String url) {
        boolean hasImage = CafeStringUtil.isNotEmpty(url);
        binding.itemMyBookmarkImageThumbnail.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            Glide.with(binding.itemMyBookmarkImageThumbnail).load(ImageUtil.converterImageSize(url, "C120x120")).centerCrop().into(binding.itemMyBookmarkImageThumbnail);
        } else {
            Glide.with(binding.itemMyBookmarkImageThumbnail).clear(binding.itemMyBookmarkImageThumbnail);
        }
    }
}

/*
 * Shows a photo gallery made of rows of articles, where each adapter position is one row drawn by
 * a PhotoGalleryItemView. The row's layout type comes from its position within repeating blocks of
 * four rows and from how many articles it holds. A tap on a photo arrives through itemClickHandler
 * with a row and a column. The handler looks the article up in articleRows, attaches the current
 * CafeInfo, asks the ArticleRequestListener to open it and records a tracking click. Paging works
 * through a trailing footer whose bind triggers moreListener.loadNextPage, and hasMore comes from
 * the PhotoGallery model.
 */
package net.daum.android.cafe.activity.cafe.home.view.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.cafe.app.core.activity.cafe.home.more.LoadMoreListener;
import lib.cafe.app.core.activity.cafe.home.view.gallery.GalleryMoreRetryClickListener;
import lib.cafe.app.core.activity.cafe.home.view.gallery.PhotoGalleryItemView;
import lib.cafe.app.core.activity.cafe.listener.ArticleRequestListener;
import lib.cafe.app.core.util.ObjectUtils;
import lib.cafe.app.core.util.TrackingUtils;
import lib.cafe.app.core.util.function.Provider;
import lib.cafe.app.core.widget.more.MoreItemView;
import lib.cafe.app.core.widget.recycler.HolderRecyclerAdapter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.photogallery.PhotoGallery;

public class PhotoGalleryAdapter extends HolderRecyclerAdapter {

    /**
     * The ordinals of these constants are the view type numbers, so reordering them changes which
     * layout each row gets.
     */
    public enum Type {
        ItemOne, ItemTwo, ItemThree, ItemTwoOne, MoreLoading;

        public static Type getType(int type) {
            Type[] types = values();

            for (int i = 0; i < types.length; i++) {
                Type t = types[i];
                if (t.ordinal() == type) {
                    return t;
                }
            }

            // Unknown ordinals fall back to ItemTwo.
            return ItemTwo;
        }
    }

    public final ArticleRequestListener listener;

    public PhotoGalleryAdapter(ArticleRequestListener listener) {
        this.listener = listener;
    }

    /**
     * The parent argument is the row index in articleRows and position is the column within that
     * row. Both must be in range, or get throws.
     */
    public ItemClickListener itemClickHandler = new ItemClickListener() {
        @Override
        public void itemClick(int parent, int position) {
            Article article = articleRows.get(parent).get(position);
            article.setCafeInfo(cafeInfo);
            listener.onRequestGoArticle(article);
            TrackingUtils.click(Section.cafe, Page.img_article, Layer.article_title);
        }
    };

    /**
     * Each inner list is one visual row, and its size (1 to 3 in the cases handled) helps choose
     * the row layout.
     */
    public List<List<Article>> articleRows = new ArrayList<>();

    public boolean hasMore;
    public boolean moreItemRetryMode;
    public LoadMoreListener moreListener;
    public CafeInfo cafeInfo;

    public class ItemHolder implements Provider<View> {
        public View view;

        public ItemHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    public class FooterHolder implements Provider<View> {

        public View view;

        public FooterHolder(View view) {
            this.view = view;
        }

        @Override
        public View get() {
            return view;
        }
    }

    @Override
    public Object createHolder(ViewGroup listener, int parent) {
        Provider<View> holder;

        switch (Type.getType(parent)) {
            default:
            case ItemOne:
            case ItemTwo:
            case ItemThree:
            case ItemTwoOne:
                View view = new PhotoGalleryItemView(listener.getContext(), Type.getType(parent), itemClickHandler);

                // RecyclerView.LayoutParams are set on the item view so that it spans the full
                // width and wraps its height.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);

                holder = new ItemHolder(view);

                break;
            case MoreLoading:
                View moreView = LayoutInflater.from(listener.getContext()).inflate(R.layout.default_list_footer, listener, false);

                moreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FooterHolder(moreView);

                break;
        }

        return holder;
    }

    @Override
    public void onBindHolder(Object holder, final int position) {
        Provider<View> h = (Provider<View>) holder;

        if (h.get() instanceof PhotoGalleryItemView) {
            ((PhotoGalleryItemView) h.get()).bind(articleRows.get(position), position);
        } else if (h.get() instanceof MoreItemView) {
            final MoreItemView moreItemHolder = (MoreItemView) h.get();
            if (hasMore) {
                if (moreItemRetryMode) {
                    moreItemHolder.showErrorView();
                    moreItemHolder.setOnclickListener(new GalleryMoreRetryClickListener(this, moreItemHolder));
                } else {
                    // Binding the footer outside retry mode is what triggers the next page
                    // request.
                    moreListener.loadNextPage();
                    moreItemHolder.showLoadingBar();
                }
            } else {
                moreItemHolder.showDefaultMessage("끝");
            }
        }
    }

    @Override
    public int getItemCount() {
        return articleRows.size() + getMoreItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < articleRows.size()) {
            // i is the number of rows inside complete blocks of four. Example: 10 rows gives i =
            // 8, so rows 0 to 6 follow the fixed pattern. Row 7 uses ItemThree only if it holds
            // three articles, and rows 8 and 9 are typed by their size. With fewer than 4 rows, i
            // is 0, so every row is typed by size.
            int articleRowSize = articleRows.size();
            int i = articleRowSize - articleRowSize % 4;
            int j = position % 4;

            if (position < i -1 || (position == i - 1 && articleRows.get(position).size() == 3)) {
                // The fixed pattern by position mod 4 is ItemTwo, ItemTwoOne, ItemTwo, ItemThree.
                switch (j) {
                    case 0: return Type.ItemTwo.ordinal();
                    case 1: return Type.ItemTwoOne.ordinal();
                    case 2: return Type.ItemTwo.ordinal();
                    case 3: return Type.ItemThree.ordinal();
                    default: return Type.ItemOne.ordinal();
                }
            } else {
                int itemSize = articleRows.get(position).size();

                int viewType = 0;

                if (itemSize == 1) {
                    viewType = Type.ItemOne.ordinal();
                } else if (itemSize == 2) {
                    viewType = Type.ItemTwo.ordinal();
                } else if (itemSize == 3) {
                    // A three-article row outside the fixed pattern takes ItemTwoOne in slot 1,
                    // ItemThree in slot 3, and ItemOne in slots 0 and 2. Example: row 9 with three
                    // articles has j = 1, so it becomes ItemTwoOne.
                    if (j == 1) {
                        viewType = Type.ItemTwoOne.ordinal();
                    } else if (j == 3) {
                        viewType = Type.ItemThree.ordinal();
                    } else {
                        viewType = Type.ItemOne.ordinal();
                    }
                } else {
                    // Empty rows and rows with more than three articles fall back to ItemOne.
                    viewType = Type.ItemOne.ordinal();
                }

                return viewType;
            }

        }

        // Any position at or past the last row is the footer.
        return Type.MoreLoading.ordinal();
    }

    public void updateItem(Article oldArticle, Article newArticle) {

        // The search runs in row-major order and stops at the first article that
        // ObjectUtils.equals matches. The inner break leaves the columns, and the check after the
        // loop leaves the rows.
        int needFindRow = -1;
        int needFindColumn = -1;

        int rowSize = articleRows.size();

        for (int i = 0; i < rowSize; i++) {
            List<Article> row = articleRows.get(i);
            int rowItemSize = row.size();
            for (int j = 0; j < rowItemSize; j++) {
                if (ObjectUtils.equals(articleRows.get(i).get(j), oldArticle)) {
                    needFindRow = i;
                    needFindColumn = j;
                    break;
                }
            }
            if (needFindRow != -1) {
                break;
            }
        }

        // If no match is found, the call does nothing and sends no notification.
        if (needFindRow == -1 || needFindColumn == -1) {
            return;
        }
        // Replaces the article in its row list, so that list must support set. Only that row's
        // position is notified.
        articleRows.get(needFindRow).set(needFindColumn, newArticle);

        notifyItemChanged(needFindRow);
    }

    @Override
    public View getView(ViewGroup listener, int position, Object holder) {
        return getViewOf((Provider<View>) holder);
    }

    public View getViewOf(final Provider<View> holder) {
        return holder.get();
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public interface ItemClickListener {
        void itemClick(int parent, int position);
    }

    public int getMoreItemCount() {
        // The footer is counted only when at least one row exists and hasMore is set.
        return (articleRows.size() > 0 && hasMore) ? 1 : 0;
    }

    public void setMoreListener(LoadMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setMoreItemRetryMode(boolean moreItemRetryMode) {
        this.moreItemRetryMode = moreItemRetryMode;
    }

    public void clear() {
        articleRows.clear();
        notifyDataSetChanged();
    }

    public void addData(PhotoGallery photoGallery) {
        // Unlike setData, this takes hasMore from the model and does not update cafeInfo.
        hasMore = photoGallery.hasMore();

        articleRows.addAll(photoGallery.getGallery());

        notifyDataSetChanged();
    }

    public void setData(PhotoGallery photoGallery) {
        clear();

        // A fresh first page is assumed to have more until addData reports otherwise.
        hasMore = true;

        articleRows.addAll(photoGallery.getGallery());
        cafeInfo = photoGallery.getCafeInfo();
        notifyDataSetChanged();
    }

}

/*
 * Provides the two RecyclerView holders for cafe name search results: a loading row inflated from
 * a layout and a cafe row wrapping a CafeNameItemView. Each holder has a static Companion factory
 * whose create method builds the holder's view from the parent's context. The cafe holder's bind
 * passes a row's query, listener and item to that view.
 */
package net.daum.android.cafe.activity.search.result.name.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import net.daum.android.cafe.activity.search.result.name.SearchNameItem;

import net.daum.android.cafe.R;
import unnamed.SelectCafeListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchNameViewHolder extends RecyclerView.ViewHolder {

    /**
     * The marker parameter is ignored; subclasses pass null, and only the view is used.
     */
    public SearchNameViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        super(view);
    }

    public static final class LoadingViewHolder extends SearchNameViewHolder {

        public static final LoadingViewHolderFactory Companion = new LoadingViewHolderFactory(null);

        public LoadingViewHolder(final View view) {
            super(view, null);
        }

        public static final class LoadingViewHolderFactory {

            public LoadingViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final LoadingViewHolder create(final ViewGroup parent) {
                // Inflating with attachToRoot false takes layout params from the parent without
                // attaching the view, because RecyclerView adds the row itself; requireNonNull
                // throws if inflate returns null.
                return new LoadingViewHolder(Objects.requireNonNull(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_cafe_name_loading, parent, false)
                ));
            }
        }
    }

    public static final class CafeViewHolder extends SearchNameViewHolder {

        public static final CafeViewHolderFactory Companion = new CafeViewHolderFactory(null);
        public final CafeNameItemView cafeView;

        public CafeViewHolder(CafeNameItemView cafeView) {
            super(cafeView, null);
            this.cafeView = cafeView;
        }

        public static final class CafeViewHolderFactory {

            public CafeViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            }

            public final CafeViewHolder create(final ViewGroup parent) {
                return new CafeViewHolder(
                        CafeNameItemView.Companion.build(parent.getContext())
                );
            }
        }

        /**
         * Holders are reused for different rows, so each bind replaces the query and listener
         * before it passes the item to the view.
         */
        public final void bind(final SearchNameItem.CafeName item, final String query, final SelectCafeListener listener) {
            cafeView.setQuery(query);
            cafeView.setSelectCafeListener(listener);
            cafeView.bind(item);
        }

        public final CafeNameItemView getView() {
            return cafeView;
        }
    }
}

/*
 * Shows a vertical list of royal cafe items for one category, in a layout chosen by the caller.
 * The builder, or the chained setters directly, store the items, category values, layout id and
 * top-refer flag on the fragment before it is shown. onCreateView then inflates the given layout
 * and hands those values to a RoyalCafeAdapter. The fragment registers with the event bus each
 * time its view is created and unregisters when the view is destroyed.
 */
package net.daum.android.cafe.activity.search;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.search.model.RoyalCafeItem;
import net.daum.android.cafe.event.Bus;

public class SearchRoyalCafeListFragment extends CafeBaseFragment {

    private ArrayList<RoyalCafeItem> items;
    private String paracate;
    private String paracatename;
    /**
     * Inflated as given in onCreateView, so it must be set before the view is created and must
     * name a layout that contains the royal cafes recycler view.
     */
    private int layoutId;
    /**
     * Passed to the adapter; stays false unless setReferTop is called.
     */
    private boolean isReferTop = false;

    private View contentView;
    private RecyclerView recyclerView;
    private View moreView;

    /**
     * Each setter returns this for chaining; a value takes effect only if it is set before the
     * view is created.
     */
    public SearchRoyalCafeListFragment setParacate(String paracate) {
        this.paracate = paracate;
        return this;
    }
    
    public SearchRoyalCafeListFragment setParacateName(String paracatename) {
        this.paracatename = paracatename;
        return this;
    }

    public SearchRoyalCafeListFragment setItems(ArrayList<RoyalCafeItem> items) {
        this.items = items;
        return this;
    }

    public SearchRoyalCafeListFragment setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public SearchRoyalCafeListFragment setReferTop(boolean referTop) {
        isReferTop = referTop;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);

        if (contentView == null) {
            contentView = inflater.inflate(layoutId, container, false);
        }

        afterSetContentView();

        return contentView;
    }

    private void afterSetContentView() {
        // The adapter takes the field values current at view creation; setters called later do not
        // reach it until the view is created again.
        RoyalCafeAdapter royalCafeAdapter = new RoyalCafeAdapter(getContext(), items, paracate, paracatename, isReferTop);


        recyclerView = (RecyclerView) contentView.findViewById(R.id.fragment_search_royal_cafes_recycler_view);
        moreView = contentView.findViewById(R.id.fragment_search_royal_cafes_more_btn);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(royalCafeAdapter);


        // Registers on every view creation; onDestroyView unregisters.
        Bus.get().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class destroys the view, pairing with the register in
        // afterSetContentView.
        Bus.get().unregister(this);
        super.onDestroyView();
    }

    /**
     * Entry point for building a configured fragment.
     */
    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

    public static class FragmentBuilder {
        /**
         * An empty Bundle that build() sets as the fragment's arguments; none of the builder's
         * values are put into it.
         */
        private Bundle args;
        private ArrayList<RoyalCafeItem> items;
        private String paracate;
        private String paracatename;
        private int layoutId;
        private boolean isReferTop;

        private FragmentBuilder() {
            this.args = new Bundle();
        }

        public FragmentBuilder setItems(ArrayList<RoyalCafeItem> items) {
            this.items = items;
            return this;
        }


        public FragmentBuilder setParacate(String paracate) {
            this.paracate = paracate;
            return this;
        }
        
        public FragmentBuilder setParacatename(String paracatename) {
            this.paracatename = paracatename;
            return this;
        }

        public FragmentBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public FragmentBuilder setReferTop(boolean referTop) {
            isReferTop = referTop;
            return this;
        }

        /**
         * Copies each builder value onto a new fragment through its setters; values never set stay
         * null, 0 or false.
         */
        public SearchRoyalCafeListFragment build() {
            SearchRoyalCafeListFragment fragment = new SearchRoyalCafeListFragment();
            fragment.setItems(items);
            fragment.setParacate(paracate);
            fragment.setParacateName(paracatename);
            fragment.setArguments(args);
            fragment.setLayoutId(layoutId);
            fragment.setReferTop(isReferTop);
            return fragment;
        }
    }

}

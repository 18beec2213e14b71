package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.select.fragment.adapter.SearchableSelectListAdapter;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.HolderType;
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.SearchableAdapter;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;

/**
 * Cafe list of the selection screen: the favourite cafes under their header, a separator with the
 * joined-cafe count, then every joined cafe. A tapped cafe goes to onSelect.
 */
public final class CafeSelectAdapter implements SearchableAdapter<Cafes> {
    public final Function1<? super Cafe, ?> onSelect;

    public CafeSelectAdapter(Function1<? super Cafe, ?> onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SearchableSelectListAdapter adapter, ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (HolderType.Companion.byViewType(viewType)) {
            case Header:
                return new CountHeaderViewHolder2(ItemSelectCafeFavCafesBinding.inflate(inflater, parent, false));
            case HeaderEnd:
                return new CountHeaderViewHolder(FavCafeEndItemBinding.inflate(inflater, parent, false));
            case CafeItem:
            default:
                return new CafeItemViewHolder(ItemSelectCafeBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SearchableSelectListAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        ((CountBinder) holder).render(position, adapter);
    }

    @Override
    public int getItemViewType(SearchableSelectListAdapter adapter, int position, boolean filtered) {
        HolderType type;
        // While filtering, the header rows are gone from the data, so every position is a cafe.
        if (adapter.getHeaderCount() > 0 && !filtered) {
            if (position == 0) {
                type = HolderType.Header;
            } else if (position == adapter.getHeaderCount() + 1) {
                type = HolderType.HeaderEnd;
            } else {
                type = HolderType.CafeItem;
            }
        } else {
            // With no favourites, position 0 is the lone separator that makeSumList adds.
            type = position == 0 && !filtered ? HolderType.HeaderEnd : HolderType.CafeItem;
        }
        return type.ordinal();
    }

    @Override
    public List makeMainList(Cafes cafes) {
        return cafes.getList();
    }

    @Override
    public List makeHeaderNestedList(Cafes cafes) {
        return cafes.getFavoriteCafeList();
    }

    @Override
    public List makeSumList(List headers, List mains) {
        List sumList = new ArrayList();
        // A null row stands for the favourites' header, and one for the separator.
        if (headers.size() > 0) {
            sumList.add(null);
            sumList.addAll(headers);
        }
        sumList.add(null);
        sumList.addAll(mains);
        return sumList;
    }

    @Override
    public String getSearchField(Object object) {
        if (object instanceof Cafe) {
            // Search matches on the escaped group name.
            return ((Cafe) object).getEscapedGrpname().toString();
        }
        return "";
    }

    /**
     * One joined cafe: icon and name, with outer margins only at the edges of a run of cafes.
     */
    public final class CafeItemViewHolder extends RecyclerView.ViewHolder implements CountBinder {
        public final ItemSelectCafeBinding binding;

        public CafeItemViewHolder(ItemSelectCafeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void render(int position, SectionedItemSource source) {
            Cafe cafe = (Cafe) source.getData(position);
            binding.vMarginFirst.setVisibility(source.isPrevItemSameType(position) ? View.GONE : View.VISIBLE);
            binding.vMarginLast.setVisibility(source.isNextItemSameType(position) ? View.GONE : View.VISIBLE);
            binding.tvGrpname.setText(cafe.getEscapedGrpname().toString());
            ImageLoader.loadBitmap(binding.ivIcon, cafe.getIconImage(), ImageLoadOption.Companion.getProfileCircleIcon());
            binding.getRoot().setOnClickListener(v -> onSelect.invoke(cafe));
        }
    }
}

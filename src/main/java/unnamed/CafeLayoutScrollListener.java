/*
 * On every scroll event, this listener turns the presenter's pull-to-refresh control on or off. It
 * is on only when the list's first item is fully visible.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CafeLayoutScrollListener extends RecyclerView.OnScrollListener {

    public final MyCafePresenter bindingHolder;

    public final LinearLayoutManager layoutManager;

    public CafeLayoutScrollListener(MyCafePresenter myCafePresenter, LinearLayoutManager linearLayoutManager) {
        this.bindingHolder = myCafePresenter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        CafeLayoutBinding binding = this.bindingHolder.binding;
        // The presenter's binding is a late-initialized property, so a scroll before it is set
        // throws here instead of going on with null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Pull-to-refresh is only allowed while the list is scrolled to its very top
        binding.myCafeLayoutRefreshList.setEnabled(this.layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
    }
}

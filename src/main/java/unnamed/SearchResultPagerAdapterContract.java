package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * A pager of fragments given by class: page i is a new instance of the i-th class, made with its
 * no-argument constructor.
 */
public abstract class SearchResultPagerAdapterContract extends FragmentStateAdapter {
    public final List<? extends Class<? extends Fragment>> fragmentClasses;

    public SearchResultPagerAdapterContract(FragmentActivity fragmentActivity, List<? extends Class<? extends Fragment>> fragmentClasses) {
        super(fragmentActivity);
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    public Fragment createFragment(int position) {
        try {
            return fragmentClasses.get(position).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create page " + position, e);
        }
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.size();
    }
}

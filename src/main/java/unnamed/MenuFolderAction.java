/*
 * Function that takes a menu folder, refreshes liveData with viewModel.getVisibleItems(), and
 * returns Unit.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.cafe.menu.MenuViewModel;
import net.daum.android.cafe.model.MenuItem;

public final class MenuFolderAction implements Function1 {

    public final int type;
    public final MediatorLiveData liveData;
    public final MenuViewModel viewModel;

    public MenuFolderAction(MediatorLiveData state, MenuViewModel menuViewModel, int number) {
        type = number;
        liveData = state;
        viewModel = menuViewModel;
    }

    @Override
    public final Object invoke(Object menuFolder) {
        // The cast throws ClassCastException for a non-MenuFolder argument; null passes the cast.
        MenuItem.MenuFolder folder = (MenuItem.MenuFolder) menuFolder;
        // Every type value, whether 0, 1 or anything else, takes the same path, so the number
        // given to the constructor does not change the outcome.
        switch (type) {
            case 0:
                liveData.setValue(viewModel.getVisibleItems());
                return Unit.INSTANCE;
            case 1:
                liveData.setValue(viewModel.getVisibleItems());
                return Unit.INSTANCE;
            default:
                liveData.setValue(viewModel.getVisibleItems());
                return Unit.INSTANCE;
        }
    }
}

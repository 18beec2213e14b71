/*
 * One callback class serves several update paths for the cafe menu layout, picked by the which
 * code given at construction. On invoke the argument is cast to the type that code expects,
 * forwarded to the menu layout in the controller's binding, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout;
import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class MenuLayoutUpdater implements Function1 {
	public final int which;
	public final MenuDrawerController controller;

	public MenuLayoutUpdater(MenuDrawerController menuDrawerController, int which) {
		this.which = which;
		this.controller = menuDrawerController;
	}

	@Override
	public final Object invoke(Object obj) {
		int which = this.which;
		MenuDrawerController menuDrawerController = this.controller;
		// Codes: 0 takes Boards, 1 a menu item list, 2 a favorite board action, 3 an int for
		// showToast and 4 an error layout type; any other code shows the empty layout and ignores
		// the argument.
		switch (which) {
			case 0: {
				// An argument of the wrong type for the code fails here with a ClassCastException.
				Boards boards = (Boards) obj;
				CafeInfo cafeInfo = boards.getCafeInfo();
				ActivityCafeBinding activityCafeBinding = menuDrawerController.binding;
				CafeMenuLayout menuLayout = activityCafeBinding.menuLayout;
				String grpcode = cafeInfo.getGrpcode();
				String grpid = cafeInfo.getGrpid();
				// Cafe group code and id are applied before the member, and both come from the
				// same Boards value.
				menuLayout.updateCafeInfo(grpcode, grpid);
				CafeMenuLayout menuLayout2 = activityCafeBinding.menuLayout;
				Member member = boards.getMember();
				menuLayout2.updateMember(member);
				return Unit.INSTANCE;
			}
			case 1:
				List items = (List) obj;
				CafeMenuLayout menuLayout = menuDrawerController.binding.menuLayout;
				menuLayout.updateMenuItemList(items);
				return Unit.INSTANCE;
			case 2:
				FavoriteActionInfo.Board favoriteActionInfo = (FavoriteActionInfo.Board) obj;
				menuDrawerController.binding.menuLayout.showSuggestDialogThenAction(favoriteActionInfo);
				return Unit.INSTANCE;
			case 3:
				// Unboxing means a null argument throws a NullPointerException.
				int intValue = ((Integer) obj).intValue();
				menuDrawerController.binding.menuLayout.showToast(intValue);
				return Unit.INSTANCE;
			case 4:
				ErrorLayoutType errorType = (ErrorLayoutType) obj;
				CafeMenuLayout menuLayout2 = menuDrawerController.binding.menuLayout;
				menuLayout2.showErrorLayout(errorType);
				return Unit.INSTANCE;
			default:
				menuDrawerController.binding.menuLayout.showEmptyLayout();
				return Unit.INSTANCE;
		}
	}
}

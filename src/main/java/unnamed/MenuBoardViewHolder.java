/*
 * Shows one board row in a cafe menu list. bind copies a board's indent, icon, name, blocked
 * state, new-child marker and favorite state into the inflated layout. It also wires row clicks
 * and favorite-button clicks to the two callbacks given at creation. Instances come from the
 * nested Factory, which inflates the row without attaching it, because RecyclerView attaches rows
 * itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.favorite.FavoriteToggleType;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.MenuItem;
import net.daum.android.cafe.util.UIUtil;

public final class MenuBoardViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    public static final int $stable;
    public final MenuBoardLayoutBinding binding;
    public final Function1<Board, Unit> listeners;
    public final Function3<FavoriteState, FavoriteToggleType, String, Unit> favoriteListener;

    static {
        $stable = 8;
    }

    public MenuBoardViewHolder(MenuBoardLayoutBinding binding, Function1<Board, Unit> listeners, Function3<FavoriteState, FavoriteToggleType, String, Unit> favoriteListener, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
        this.listeners = listeners;
        this.favoriteListener = favoriteListener;
    }

    public final void bind(MenuItem.MenuBoard menuBoard) {
        Board board = menuBoard.getBoard();
        // The indent shows only when the menu entry is a board type and the board reports an
        // indent.
        ViewKt.setVisibleOrGone(this.binding.indent, menuBoard.getType().isBoard() && board.hasIndent());
        this.binding.typeImage.setImageResource(board.getBoardIcon());
        this.binding.nameText.setText(board.getName());
        // A blocked board still shows its name, but the name view is disabled.
        this.binding.nameText.setEnabled(!board.isBlocked());
        ViewKt.setVisibleOrGone(this.binding.newIcon, board.isHasNewChild());
        View newIcon = this.binding.newIcon;
        // Read back from the view just set above, so the margin below always matches the new-icon
        // visibility.
        boolean isNewVisible = newIcon.getVisibility() == View.VISIBLE;
        ViewGroup.LayoutParams layoutParams = this.binding.nameText.getLayoutParams();
        ((ViewGroup.MarginLayoutParams)layoutParams).setMarginEnd((isNewVisible ? UIUtil.dp2px(16) : 0));
        // Assigning the params again makes the view lay itself out with the changed margin.
        this.binding.nameText.setLayoutParams(layoutParams);
        // Apply and link boards cannot be favorited. Their button is made invisible rather than
        // gone, so it keeps its space in the row.
        boolean canFavorite = !board.isApplyBoard() && !board.isLinkBoard();
        // State is set only for boards that can be favorited, so a hidden button keeps whatever
        // state a recycled row left on it.
        if(canFavorite) {
            this.binding.favoriteButton.setState(board.getFavoriteState());
        }
        ViewKt.setVisibleOrInVisible(this.binding.favoriteButton, canFavorite);
        ViewKt.setVisibleOrGone(this.binding.bottomMargin, menuBoard.isLastItemInFolder());
        // Listeners are reattached on every bind, so a recycled holder calls back with the board
        // it now shows.
        this.itemView.setOnClickListener(v -> this.listeners.invoke(board));
        // The favorite button hands the board's current state and a favorite toggle to the menu,
        // which works out the new state and sends the request.
        this.binding.favoriteButton.setOnClickListener(v -> this.favoriteListener.invoke(board.getFavoriteState(), FavoriteToggleType.Favorite, board.getFldid()));
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final MenuBoardViewHolder create(ViewGroup parent, Function1<Board, Unit> menuListeners, Function3<FavoriteState, FavoriteToggleType, String, Unit> favoriteListener) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Inflated with attachToParent false, so the RecyclerView can add the row itself.
            MenuBoardLayoutBinding binding = MenuBoardLayoutBinding.inflate(layoutInflater, parent, false);
            return new MenuBoardViewHolder(binding, menuListeners, favoriteListener, null);
        }
    }
}

/*
 * Binds one Board into a row of an expandable menu list, showing one of three row forms: a group
 * title with a fold toggle, a separator line, or a board entry with type icon, name, new-marker,
 * optional indent and favorite button. bind saves the group and child positions, lets
 * toggleViewByBoardType choose the visible sublayout, then fills only that form's content. The
 * click handlers turn the saved positions into a flat list position and forward taps on the row,
 * the favorite button or the board layout to the parent ExpandableListView's item-click listener,
 * passing the tapped view. The subview fields are not assigned here; MenuFolderItemView_ fills
 * them after inflating, and getBuilder creates rows through it.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.view.base.GroupItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.FavoriteButton;

public class MenuFolderItemView extends LinearLayout implements GroupItemViewBinder<Board> {

	/**
	 * Positions from the latest bind call; isNormalGroup and the click handlers read them, so a
	 * recycled row reports the item it was last bound to.
	 */
	private int groupPosition;
	private int childPosition;

	RelativeLayout boardLayout;

	View seperatorView;
	
	TextView boardName;

	FavoriteButton favorite;

	ImageView newIcon;

	ImageView indent;

	ImageView groupToggleImage;

	/**
	 * Passed to performItemClick for a plain row tap, so listeners can tell it apart from a
	 * favorite-button tap.
	 */
	View itemView;
	
	ImageView type;
	
	RelativeLayout groupLayout;
	
	TextView groupName;

	public MenuFolderItemView(Context context) {
		super(context);
	}
	
	public void bind(ExpandableListAdapter adapter, Board board, int groupPosition, int childPosition, boolean isChildSelected) {
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		
		// Visibility is set before any content is filled. A board that is both a title and a
		// separator is shown as a title, since the title check comes first in both places.
		toggleViewByBoardType(board.isTitle(), board.isSeperator(), board.isLinkBoard());
		if (board.isTitle()) {
			groupName.setText(board.getName());

			// Selected means expanded: an unfolded group shows its toggle image in the selected
			// state.
			groupToggleImage.setSelected(!board.isGroupFold());

		} else if (!board.isSeperator()) {
			// Separator rows fall through with no content to fill.
			toggleIndent(board, adapter);
			setImageResource(board);
			setName(board);
			toggleVisibleIcon(newIcon, board.isHasNewChild() ? View.VISIBLE : View.GONE);
			setFavorite(board);

		}
	}

	private void toggleViewByBoardType(boolean isBoardTitle, boolean isSeperatorBoard, boolean isLinkBoard) {
		if (isBoardTitle) { // 그룹 타이틀일때
			groupLayout.setVisibility(View.VISIBLE);
			seperatorView.setVisibility(View.GONE);
			boardLayout.setVisibility(View.GONE);
			favorite.setVisibility(View.GONE);
		} else {
			if (isSeperatorBoard) { // seperator
				groupLayout.setVisibility(View.GONE);
				seperatorView.setVisibility(View.VISIBLE);
				boardLayout.setVisibility(View.GONE);
				favorite.setVisibility(View.GONE);
			} else if (isLinkBoard) { // 링크 보드일때
				groupLayout.setVisibility(View.GONE);
				seperatorView.setVisibility(View.GONE);
				boardLayout.setVisibility(View.VISIBLE);
				favorite.setVisibility(View.GONE);
			} else { // 일반 게시판일때
				groupLayout.setVisibility(View.GONE);
				seperatorView.setVisibility(View.GONE);
				boardLayout.setVisibility(View.VISIBLE);
				favorite.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The indent image shows only when the group object at groupPosition is FolderType.NORMAL and
	 * the board has an indent; an indented board in any other group, or a non-indented board in a
	 * normal group, gets GONE. Despite its name, displayHasNew holds that visibility.
	 */
	private void toggleIndent(Board board, ExpandableListAdapter adapter) {
		int displayHasNew = View.GONE;
		boolean isNormalGroup = isNormalGroup(adapter);
		boolean hasIndent = board.hasIndent();
		if (isNormalGroup && hasIndent) {
			displayHasNew = View.VISIBLE;
		}
		toggleVisibleIcon(indent, displayHasNew);
	}

	private boolean isNormalGroup(ExpandableListAdapter adapter) {
		// Compares the adapter's group object by identity with FolderType.NORMAL, using the
		// groupPosition saved by bind.
		return adapter.getGroup(groupPosition) == FolderType.NORMAL;
	}

	private void toggleVisibleIcon(ImageView imageView, int displayHasNew) {
		imageView.setVisibility(displayHasNew);
	}

	private void setImageResource(Board board) {
		// Set visible on every bind, so a recycled row always shows its icon.
		type.setVisibility(View.VISIBLE);
		type.setImageResource(board.getBoardIcon());
	}

	private void setName(Board board) {
		boardName.setText(board.getName());
	}

	private void setFavorite(Board board) {
		// Link boards leave the button hidden as toggleViewByBoardType set it, and no favorite
		// state is applied to them.
		if (!board.isLinkBoard()) {
			favorite.setVisibility(View.VISIBLE);
			favorite.setState(board.getFavoriteState());
		}
	}

	void onClickItem() {
		// getParent returns null while the row is detached; the tap is then dropped.
		final ExpandableListView parent = (ExpandableListView)getParent();
		if(parent != null) {
			// Packs (group, child) and converts it to the flat adapter position the list's
			// listener expects; the id argument is always 0.
			final int flat = parent.getFlatListPosition(
				ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));

			parent.performItemClick(itemView, flat, 0);
		}
	}

	/**
	 * Same routing as onClickItem, but with the favorite button as the clicked view, so the
	 * listener can treat it as a favorite toggle.
	 */
	void onClickButtonFavorite() {
		final ExpandableListView parent = (ExpandableListView)getParent();
		if(parent != null) {
			final int flat = parent.getFlatListPosition(
				ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));

			parent.performItemClick(favorite, flat, 0);
		}
	}

	/**
	 * Forwards whichever view was tapped; MenuFolderItemView_ passes the board layout here.
	 */
	void onClickButtonEdit(View v) {
		final ExpandableListView parent = (ExpandableListView)getParent();
		if(parent != null) {
			final int flat = parent.getFlatListPosition(
					ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
	
				parent.performItemClick(v, flat, 0);
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * Row factory for adapters; each build returns a MenuFolderItemView_ already inflated and
	 * wired.
	 */
	public static ItemViewBuilder<MenuFolderItemView> getBuilder() {
		return new ItemViewBuilder<MenuFolderItemView>() {
			@Override
			public MenuFolderItemView build(Context context) {
				return MenuFolderItemView_.build(context);
			}
		};
	}

}

/*
 * Produces MenuFolderItemView rows with their layout in place. build constructs an instance and
 * calls onFinishInflate itself, which inflates item_menu_board into the view once, looks up each
 * subview into the parent's fields and attaches click listeners. Taps on the board row, the
 * favorite button and the board layout are routed to onClickItem, onClickButtonFavorite and
 * onClickButtonEdit.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.FavoriteButton;

public final class MenuFolderItemView_ extends MenuFolderItemView {
	private Context context_;
	/**
	 * Guards against inflating the layout twice if onFinishInflate runs more than once.
	 */
	private boolean mAlreadyInflated_ = false;
	
	public MenuFolderItemView_(Context context) {
		super(context);
		init_();
	}

	private void init_() {
		context_ = getContext();
		if (context_ instanceof Activity) {
			Activity activity = ((Activity) context_);
		}
	}
	
	private void afterSetContentView_() {
		// Each id is searched among the inflated children; an id absent from the layout leaves its
		// field null, and a view of another type makes the cast throw ClassCastException.
		boardLayout = (RelativeLayout) findViewById(R.id.item_menu_board_layout);
		seperatorView = findViewById(R.id.item_seperator_view);
		boardName = (TextView) findViewById(R.id.item_menu_board_text_name);
		favorite = (FavoriteButton) findViewById(R.id.item_menu_board_button_favorite);
		newIcon = (ImageView) findViewById(R.id.item_menu_board_image_new);
		indent = (ImageView) findViewById(R.id.item_menu_board_image_indent);
		groupToggleImage = (ImageView) findViewById(R.id.item_menu_group_image);
		itemView = findViewById(R.id.item_menu_board);
		type = (ImageView) findViewById(R.id.item_menu_board_image_type);
		groupLayout = (RelativeLayout) findViewById(R.id.item_group_layout);
		groupName = (TextView) findViewById(R.id.item_menu_group_text_name);
		{
			// Same id as itemView; listeners are attached only to views that exist.
			View view = findViewById(R.id.item_menu_board);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						MenuFolderItemView_.this.onClickItem();
					}
				});
			}
		}
		{
			View view = findViewById(R.id.item_menu_board_button_favorite);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						MenuFolderItemView_.this.onClickButtonFavorite();
					}
				});
			}
		}
		{
			// The board layout also serves as boardLayout; its listener passes the layout itself
			// as the edit source.
			View view = findViewById(R.id.item_menu_board_layout);
			if (view != null) {
				view.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						MenuFolderItemView_.this.onClickButtonEdit(view);
					}
				});
			}
		}
	}

	@Override
	public void onFinishInflate() {
		if (!mAlreadyInflated_) {
			mAlreadyInflated_ = true;
			// Must precede afterSetContentView_, because the lookups search the children this call
			// adds to this LinearLayout.
			inflate(getContext(), R.layout.item_menu_board, this);
			afterSetContentView_();
		}
		// The superclass call runs on every invocation, including repeated ones.
		super.onFinishInflate();
	}

	public static MenuFolderItemView build(Context context) {
		MenuFolderItemView_ instance = new MenuFolderItemView_(context);
		// A view constructed in code is not inflated from XML, so onFinishInflate is called here
		// to build its contents.
		instance.onFinishInflate();
		return instance;
	}
	
}

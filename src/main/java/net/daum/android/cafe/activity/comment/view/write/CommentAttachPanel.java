/*
 * Runs the attachment panel under the comment editor, which switches between a base layout with
 * sticker, album and camera buttons and a sticker layout with package tabs, a main sticker pager
 * and a recent-sticker pager. reset() shows the base layout, wires the main pager's listeners, and
 * fetches the sticker package list until one fetch succeeds. It also fetches the recent stickers
 * on every call. After loading, each package button carries its PackageItem as a view tag, so a
 * click re-renders the main pager and moves the selection highlight. Sticker picks go to the
 * registered CommentAttachActionListener and are recorded as recent. Detaching releases the
 * package command and drops the listener and several view references.
 */
package net.daum.android.cafe.activity.comment.view.write;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.db.AddRecentStickerCommand_;
import net.daum.android.cafe.command.db.GetRecentStickersCommand_;
import net.daum.android.cafe.command.etc.GetStickerListCommand;
import net.daum.android.cafe.model.sticker.PackageItem;
import net.daum.android.cafe.model.sticker.StickerItem;
import net.daum.android.cafe.util.memory.MemoryUtil;
import net.daum.android.cafe.widget.DotPagingNaviView;

public class CommentAttachPanel extends FrameLayout {

	private View baseLayout;
	private View stickerLayout;
	private View recentLayout;
	private StickerPager recentViewPager;
	private DotPagingNaviView recentDotNavi;
	private LinearLayout packages;
	private View noRecentLayout;
	private View content;
	private ProgressBar progressBar;
	private StickerPager viewPager;
	private DotPagingNaviView dotNavi;

	/**
	 * Set to true only inside the package-list success callback, so each reset() re-issues the
	 * request until one load has succeeded.
	 */
	private boolean isJsonLoaded;

	private CommentAttachActionListener commentAttachActionListener;
	/**
	 * Kept in step with the two layout visibilities by showBaseLayout and showStickerLayout, and
	 * read back through isVisibleStickerLayout().
	 */
	private boolean isVisibleStickerLayout;
	/**
	 * Held in a field so uninitialize can hand it to MemoryUtil.release when the view detaches.
	 */
	private GetStickerListCommand command;

	public CommentAttachPanel(Context context) {
		super(context);

		// initView must run first: initClickListener looks up buttons through the packages field
		// that initView assigns.
		initView();
		initClickListener();
	}

	public CommentAttachPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
		initClickListener();
	}

	private void initView() {
		inflate(getContext(), R.layout.view_comment_attach_panel, this);

		recentLayout = findViewById(R.id.view_comment_attach_panel_layout_recent);
		baseLayout = findViewById(R.id.view_comment_attach_panel_layout_base);
		stickerLayout = findViewById(R.id.view_comment_attach_panel_layout_sticker);

		recentViewPager = (StickerPager) findViewById(R.id.view_comment_attach_panel_recent_viewpager);
		recentDotNavi = (DotPagingNaviView) findViewById(R.id.view_comment_attach_panel_recent_navi);
		noRecentLayout = findViewById(R.id.view_comment_attach_panel_layout_no_recent);

		progressBar = (ProgressBar) findViewById(R.id.view_comment_attach_panel_progress);
		dotNavi = (DotPagingNaviView) findViewById(R.id.view_comment_attach_panel_navi);
		content = findViewById(R.id.view_comment_attach_panel_layout_content);
		packages = (LinearLayout) findViewById(R.id.view_comment_attach_sticker_panel_layout_packages);

		viewPager = (StickerPager) findViewById(R.id.view_comment_attach_panel_viewpager);
	}

	private void initClickListener() {
		findViewById(R.id.view_comment_attach_panel_button_sticker).setOnClickListener(clickListener);
		findViewById(R.id.view_comment_attach_panel_button_album).setOnClickListener(clickListener);
		findViewById(R.id.view_comment_attach_panel_button_camera).setOnClickListener(clickListener);

		// Package buttons share the same listener but fall to its default branch, where they do
		// nothing until renderPackages has tagged them.
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_muzi).setOnClickListener(clickListener);
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_frodo).setOnClickListener(clickListener);
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_wooyoo).setOnClickListener(clickListener);
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_mr_frog).setOnClickListener(clickListener);
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_chubby_rabbit).setOnClickListener(clickListener);
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_madame_kim).setOnClickListener(clickListener);
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_missnyang).setOnClickListener(clickListener);
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_easter_egg_2).setOnClickListener(clickListener);
	}

	public void setCommentAttachActionListener(CommentAttachActionListener commentAttachActionListener) {
		this.commentAttachActionListener = commentAttachActionListener;
	}

	public void reset() {
		showBaseLayout();

		// Picks from the main pager report isRecent as false and are recorded as recent only when
		// a listener is registered.
		viewPager.setOnStickerItemSelectedListener(new StickerPager.OnStickerItemSelectedListener() {
			@Override
			public void onStickerItemSelected(StickerItem item) {
				if (commentAttachActionListener != null) {
					commentAttachActionListener.onSelectStickerItem(item, false);
					AddRecentStickerCommand_.getInstance_(getContext()).execute(item);
				}
			}
		});

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			@Override
			public void onPageSelected(int page) {
				dotNavi.setCurrentPage(page);
			}
		});

		// The package list is fetched while no load has succeeded yet; after that, reset() reuses
		// the rendered packages and only re-wires listeners.
		if (isJsonLoaded == false) {
			command = new GetStickerListCommand(getContext());
			command
				.setCallback(new BasicCallback<List<PackageItem>>() {
					@Override
					public boolean onSuccess(List<PackageItem> data) {
						progressBar.setVisibility(View.GONE);
						content.setVisibility(View.VISIBLE);

						renderPackages(data);
						// The first package is shown by default, which matches the muzi button
						// being marked selected below, since renderPackages binds list index 0 to
						// that button.
						renderStickers(data.get(0));

						packages.findViewById(R.id.view_comment_attach_sticker_panel_button_muzi).setSelected(true);
						isJsonLoaded = true;
						return false;
					}
				})
				.execute();
		}

		// Recent stickers are reloaded on every reset so stickers picked since the last opening
		// show up.
		GetRecentStickersCommand_.getInstance_(getContext())
			.setCallback(new BasicCallback<List<StickerItem>>() {
				@Override
				public boolean onSuccess(List<StickerItem> data) {
					renderRecentSticker(data);
					return false;
				}
			})
			.execute();
	}

	public boolean isVisibleStickerLayout() {
		return isVisibleStickerLayout;
	}

	/**
	 * Binds list positions 0 to 7 to the eight package buttons in a fixed order; entries past
	 * index 7 are ignored, and a list shorter than eight throws IndexOutOfBoundsException.
	 */
	private void renderPackages(List<PackageItem> packageList) {
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_muzi).setTag(packageList.get(0));
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_frodo).setTag(packageList.get(1));
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_wooyoo).setTag(packageList.get(2));
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_mr_frog).setTag(packageList.get(3));
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_chubby_rabbit).setTag(packageList.get(4));
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_madame_kim).setTag(packageList.get(5));
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_missnyang).setTag(packageList.get(6));
		packages.findViewById(R.id.view_comment_attach_sticker_panel_button_easter_egg_2).setTag(packageList.get(7));
	}

	/**
	 * Main pager pages hold 8 stickers in rows of 4, so two rows each; a package of 21 stickers
	 * gives getPageNum(21, 8) = 2 + 1 = 3 pages.
	 */
	private void renderStickers(PackageItem packageItem) {
		viewPager.set(packageItem.getStickers(), 8, 4);

		int pageNum = StickerPager.getPageNum(packageItem.size(), 8);
		// An empty package yields zero pages, and the dot indicator is then left as it was.
		if (pageNum > 0) {
			dotNavi.setMaxPage(pageNum);
			dotNavi.setCurrentPage(0);
		}
	}

	private void renderRecentSticker(List<StickerItem> items) {
		// With no recent stickers nothing changes, so the recent pager and whichever layout was
		// visible keep their current state.
		if (items.size() == 0) return;

		noRecentLayout.setVisibility(View.GONE);
		recentLayout.setVisibility(View.VISIBLE);

		recentViewPager.setOnStickerItemSelectedListener(new StickerPager.OnStickerItemSelectedListener() {
			@Override
			public void onStickerItemSelected(StickerItem item) {
				if (commentAttachActionListener != null) {
					// Picks from the recent pager report isRecent as true and are recorded again,
					// so the recent list is updated each time.
					commentAttachActionListener.onSelectStickerItem(item, true);
					AddRecentStickerCommand_.getInstance_(getContext()).execute(item);
				}
			}
		});

		recentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			@Override
			public void onPageSelected(int page) {
				recentDotNavi.setCurrentPage(page);
			}
		});

		// Recent pages hold 4 stickers in one row of 4; nine recent items give getPageNum(9, 4) =
		// 3 pages.
		recentViewPager.set(items, 4, 4);

		int pageNum = StickerPager.getPageNum(items.size(), 4);
		if (pageNum > 0) {
			recentDotNavi.setMaxPage(pageNum);
			recentDotNavi.setCurrentPage(0);
		}
	}

	private void showBaseLayout() {
		isVisibleStickerLayout = false;
		baseLayout.setVisibility(View.VISIBLE);
		stickerLayout.setVisibility(View.GONE);
	}

	private void showStickerLayout() {
		isVisibleStickerLayout = true;
		baseLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initClickListener attaches it.
	 */
	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				// The layout switches to stickers before the listener is told, so the listener
				// sees the sticker layout already visible.
				case R.id.view_comment_attach_panel_button_sticker:
					showStickerLayout();
					if (commentAttachActionListener != null) {
						commentAttachActionListener.onClickButtonSticker();
					}
					break;
				case R.id.view_comment_attach_panel_button_album:
					if (commentAttachActionListener != null) {
						commentAttachActionListener.onClickButtonAlbum();
					}
					break;
				case R.id.view_comment_attach_panel_button_camera:
					if (commentAttachActionListener != null) {
						commentAttachActionListener.onClickButtonCamera();
					}
					break;
				// Package buttons land here; clickPageItem ignores any view without a PackageItem
				// tag.
				default:
					clickPageItem(v);
					break;
			}
		}
	};

	/**
	 * Re-renders the main pager for the clicked package, then selects the clicked view and
	 * deselects every other direct child of packages.
	 */
	private void clickPageItem(View v) {
		Object tag = v.getTag();
		if (tag instanceof PackageItem) {
			renderStickers((PackageItem)tag);

			int n = packages.getChildCount();
			for (int i = 0; i < n; i++) {
				View childView = packages.getChildAt(i);
				childView.setSelected(childView == v);
			}
		}
	}

	public interface CommentAttachActionListener {
		void onClickButtonSticker();

		void onClickButtonAlbum();

		void onClickButtonCamera();

		/**
		 * isRecent is true for picks from the recent pager and false for picks from the main
		 * pager.
		 */
		void onSelectStickerItem(StickerItem item, boolean isRecent);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cleanup runs before the superclass detaches the view.
		uninitialize();
		super.onDetachedFromWindow();
	}

	/**
	 * Passes the package command to MemoryUtil.release, then drops the listener, the command and
	 * several view references.
	 */
	private void uninitialize() {
		MemoryUtil.release(command);

		baseLayout = null;
		stickerLayout = null;
		progressBar = null;
		content = null;
		viewPager = null;

		commentAttachActionListener = null;
		command = null;
	}
}

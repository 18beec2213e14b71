/*
 * Shows a sticker picker: a row of eight package buttons above a StickerPager with a dot page
 * indicator. The constructors inflate the layout, register the package buttons and build a
 * GetStickerListCommand. The first renderSticker() call runs that command, and its success
 * callback tags each button with its package, shows the first package and marks that package
 * selected. Later calls only show the first package again. Taps on a package button swap the
 * pager's stickers, and taps on a sticker are passed to the OnStickerActionListener.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.etc.GetStickerListCommand;
import net.daum.android.cafe.model.sticker.PackageItem;
import net.daum.android.cafe.model.sticker.StickerItem;
import net.daum.android.cafe.widget.DotPagingNaviView;

public class StickerView extends RelativeLayout implements View.OnClickListener {
	private GetStickerListCommand cmd;
	private ProgressBar progressBar;
	private View content;
	private DotPagingNaviView dotNaviView;
	private StickerPager stickerPager;
	private LinearLayout stickerPackages;
	private OnStickerActionListener listener;
	/**
	 * Set only by the command's success callback. It decides whether renderSticker() fetches the
	 * list or reuses the packages already stored in the button tags.
	 */
	private boolean stickerLoaded;
	
	public StickerView(Context context) {
		super(context);
		initViews(context);
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	public StickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * The binding must come first, because setupViews() uses the views found by bindViews().
	 */
	private void initViews(Context context) {
		bindViews(context);
		setupViews();
	}

	private void bindViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_sticker, this, true);
		progressBar = (ProgressBar) findViewById(R.id.view_sticker_progress);
		content = findViewById(R.id.view_sticker_content);
		dotNaviView = (DotPagingNaviView) findViewById(R.id.view_sticker_navi);
		stickerPager = (StickerPager) findViewById(R.id.view_sticker_viewpager);
		stickerPackages = (LinearLayout) findViewById(R.id.view_sticker_packages);
	}

	private void setupViews() {
		stickerPackages.findViewById(R.id.view_sticker_button_muzi).setOnClickListener(this);
		stickerPackages.findViewById(R.id.view_sticker_button_frodo).setOnClickListener(this);
		stickerPackages.findViewById(R.id.view_sticker_button_wooyoo).setOnClickListener(this);
		stickerPackages.findViewById(R.id.view_sticker_button_mr_frog).setOnClickListener(this);
		stickerPackages.findViewById(R.id.view_sticker_button_chubby_rabbit).setOnClickListener(this);
		stickerPackages.findViewById(R.id.view_sticker_button_madame_kim).setOnClickListener(this);
		stickerPackages.findViewById(R.id.view_sticker_button_missnyang).setOnClickListener(this);
		stickerPackages.findViewById(R.id.view_sticker_button_easter_egg_2).setOnClickListener(this);
		initStickerPager();
		initCommand();
	}

	private void initStickerPager() {
		// Passes sticker taps from the pager to this view's listener. Taps are ignored while no
		// listener is set.
		stickerPager.setOnStickerItemSelectedListener(new StickerPager.OnStickerItemSelectedListener() {
			@Override
			public void onStickerItemSelected(StickerItem item) {
				if (listener != null) {
					listener.onSelectStickerItem(item);
				}
			}
		});

		// Keeps the dot indicator on the same page as the pager when the user swipes.
		stickerPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				dotNaviView.setCurrentPage(position);
			}
		});
	}

	private void initCommand() {
		cmd = new GetStickerListCommand(getContext());
		cmd.setCallback(new BasicCallback<List<PackageItem>>() {
			@Override
			public boolean onSuccess(List<PackageItem> packages) {
				progressBar.setVisibility(View.GONE);
				content.setVisibility(View.VISIBLE);
				renderPackages(packages);
				renderStickers(packages.get(0));
				setSelection(stickerPackages.findViewById(R.id.view_sticker_button_muzi));
				stickerLoaded = true;
				return false;
			}
		});
	}

	/**
	 * The first call starts the fetch. Once the fetch has succeeded, each call acts like a tap on
	 * the first package button, so it resets to that package and its first page.
	 */
	public void renderSticker() {
		if (stickerLoaded) {
			onPackageItemClick(stickerPackages.findViewById(R.id.view_sticker_button_muzi));
		} else {
			cmd.execute();
		}
	}

	/**
	 * Fixes the mapping from buttons to packages by index, from 0 for the first button to 7 for
	 * the last. onPackageItemClick later reads the package back from the tag.
	 */
	private void renderPackages(List<PackageItem> packages) {
		stickerPackages.findViewById(R.id.view_sticker_button_muzi).setTag(packages.get(0));
		stickerPackages.findViewById(R.id.view_sticker_button_frodo).setTag(packages.get(1));
		stickerPackages.findViewById(R.id.view_sticker_button_wooyoo).setTag(packages.get(2));
		stickerPackages.findViewById(R.id.view_sticker_button_mr_frog).setTag(packages.get(3));
		stickerPackages.findViewById(R.id.view_sticker_button_chubby_rabbit).setTag(packages.get(4));
		stickerPackages.findViewById(R.id.view_sticker_button_madame_kim).setTag(packages.get(5));
		stickerPackages.findViewById(R.id.view_sticker_button_missnyang).setTag(packages.get(6));
		stickerPackages.findViewById(R.id.view_sticker_button_easter_egg_2).setTag(packages.get(7));
	}

	/**
	 * Each page holds 8 stickers in two rows of 4. For example, a package of 20 stickers gives 3
	 * pages, and the dot indicator is set to 3 pages with page 0 current. An empty package leaves
	 * the indicator as it was.
	 */
	private void renderStickers(PackageItem pack) {
		final int maxNumPerPage = 8;
		final int maxNumPerLine = 4;
		stickerPager.set(pack.getStickers(), maxNumPerPage, maxNumPerLine);
		final int maxPage = StickerPager.getPageNum(pack.size(), maxNumPerPage);
		if (maxPage > 0) {
			dotNaviView.setMaxPage(maxPage);
			dotNaviView.setCurrentPage(0);
		}
	}

	/**
	 * Marks only the target as selected and clears every other child of the package row, whatever
	 * kind of view it is.
	 */
	private void setSelection(View target) {
		final int childCount = stickerPackages.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = stickerPackages.getChildAt(i);
			child.setSelected(child == target);
		}
	}

	@Override
	public void onClick(View target) {
		switch (target.getId()) {
		case R.id.view_sticker_button_muzi:
		case R.id.view_sticker_button_frodo:
		case R.id.view_sticker_button_wooyoo:
		case R.id.view_sticker_button_mr_frog:
		case R.id.view_sticker_button_chubby_rabbit:
		case R.id.view_sticker_button_madame_kim:
		case R.id.view_sticker_button_missnyang:
		case R.id.view_sticker_button_easter_egg_2:
			onPackageItemClick(target);
			break;
		default:
			break;
		}
	}

	/**
	 * Before the fetch succeeds the buttons have no PackageItem tag, so a tap only moves the
	 * selection and leaves the stickers unchanged.
	 */
	private void onPackageItemClick(View target) {
		Object tag = target.getTag();
		if (tag instanceof PackageItem) {
			renderStickers((PackageItem) tag);
		}
		setSelection(target);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		release();
		super.onDetachedFromWindow();
	}
	
	private void release() {
		
	}

	public static interface OnStickerActionListener {
		public void onSelectStickerItem(StickerItem item); 
	}
	
	public void setOnStickerActionListener(OnStickerActionListener listener) {
		this.listener = listener;
	}
}

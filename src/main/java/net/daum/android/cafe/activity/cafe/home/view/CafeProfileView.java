/*
 * Binds and fills the cafe profile screen that lives in an Activity's layout. getInstance_ stores
 * the context. afterSetContentView_ must then be called after the activity has set its content
 * view: it looks up widgets in the activity, finds CafeProfileFragment by tag, attaches button
 * listeners and runs doAfterViews. onUpdateData hides the error layout and fills the widgets from
 * CafeInfoModel and CafeProfileInfo. Button clicks forward to the fragment, and showErrorLayout
 * and hideErrorLayout swap the content for the error layout. If the context is not an Activity,
 * nothing is bound and the widget fields stay null.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class CafeProfileView {

    Activity activity;
	TextView category;
	TextView title;
	TextView appCount;
	TextView description;
	TextView favorite;
	View inviteLine;
	RelativeLayout inviteWrap;
	TextView qualification;
	ImageView image;
	TextView address;
	TextView owner;
	TextView withdrawal;
	TextView subTitle;
	TextView ranking;
	CafeProfileFragment fragment;
	View content;
	CafeLayout cafeLayout;
	ErrorLayout errorLayout;
    private TextView royalType;
    private LinearLayout royalLayout;
    private View royalLine;
    private Context context_;

    /**
     * Runs only at the end of afterSetContentView_, because it needs cafeLayout, errorLayout and
     * fragment to be resolved already.
     */
    void doAfterViews() {
        initListener();
        initErrorLayout();
    }

    private void initListener() {
		// The fragment resolved by tag serves as the navigation bar listener.
		cafeLayout.setOnClickNavigationBarButtonListener(fragment);
	}

    /**
     * The back button calls the activity's back handling, retry asks the fragment to load again,
     * and any other id is ignored.
     */
    private void initErrorLayout() {

        errorLayout.setOnButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                case R.id.error_layout_button_back:
                    activity.onBackPressed();

                    break;
                case R.id.error_layout_button_retry:
                    fragment.loadData();
                    break;

                default:
                    break;
                }
            }
        });
    }

    /**
     * The setters that read only data always run. Those needing cafeInfo run only when it is
     * non-null, so otherwise address, royal section, title and category keep their previous
     * contents. setRanking handles a null cafeInfo itself, and setInvite reads data's own cafe
     * info rather than this argument.
     */
    public void initView(CafeInfoModel data, CafeInfo cafeInfo) {
		setImage(data);
		setSubTitle(data);
		setFavorite(data);
		setOwner(data);
		setDescription(data);
		setAppCount(data);
		setInvite(data);
		setWithdrawal(data);
		setRanking(data,cafeInfo);

		if (cafeInfo != null) {
			setAddress(cafeInfo);
            setRoyalCafe(cafeInfo);
			setTitle(cafeInfo);
			setCategory(cafeInfo);
		}
	}

	/**
	 * Hides the error layout first so that the filled content becomes visible; cafeProfileInfo
	 * must be non-null, and qualification is set last from it.
	 */
	public void onUpdateData(CafeInfoModel data, CafeProfileInfo cafeProfileInfo) {
		hideErrorLayout();
		initView(data, cafeProfileInfo.getCafeInfo());
		setQualification(cafeProfileInfo);
	}

	private void setInvite(CafeInfoModel data) {
		// Invite is shown only to a non-guest in a public cafe without join approval; for example,
		// a public cafe that requires approval hides both the line and the wrap.
		boolean isEnableInvite = !data.isGuest()
								&& data.getCafeInfo().getPublic()
								&& !data.getCafeInfo().getUseJoinApproval();

		inviteLine.setVisibility((isEnableInvite ? View.VISIBLE : View.GONE));
		inviteWrap.setVisibility((isEnableInvite ? View.VISIBLE : View.GONE));
	}

	private void setImage(CafeInfoModel data) {
		// With an empty icon URL nothing is loaded, and the image keeps whatever it showed before.
		if (CafeStringUtil.isNotEmpty(data.getIconImage())) {
			ImageLoadController.displayImage(data.getIconImage(), image);
		}
	}

    private void setRoyalCafe(CafeInfo cafeInfo) {

        // The layout and its divider share one visibility, so the line disappears with the
        // section, while the type text is set in either case.
        int visibility = cafeInfo.isRoyalCafe() ? View.VISIBLE : View.GONE;
        royalLayout.setVisibility(visibility);

        royalType.setText(cafeInfo.getRoyalCafeTypeName());
        royalLine.setVisibility(visibility);
    }


	private void setTitle(CafeInfo cafeInfo) {
		title.setText(Html.fromHtml(cafeInfo.getName()));
	}

	private void setSubTitle(CafeInfoModel data) {
		SubTitleBuilder subTitleBuilder = new SubTitleBuilder(activity);

		// Each part is a resource label, a space and the count formatted by CafeStringUtil;
		// getCafeStat() must be non-null. SubTitleBuilder joins the two parts.
		String totalMember = activity.getResources().getString(R.string.CafeHomeSubView_label_total_member) + " " + CafeStringUtil.separateLargeNumberByComma(data.getTotalMember());
		subTitleBuilder.addText(totalMember);

		String visitCount = activity.getResources().getString(R.string.CafeHomeSubView_label_visit_count) + " "
				+ CafeStringUtil.separateLargeNumberByComma(data.getCafeStat().getHomeVisitCnt());
		subTitleBuilder.addText(visitCount);

		subTitle.setText(subTitleBuilder.build());

	}

	private void setFavorite(CafeInfoModel data) {
		favorite.setSelected(data.isFavorite());
	}

	private void setAddress(CafeInfo cafeInfo) {
		address.setText("cafe.daum.net/" + cafeInfo.getGrpcode());
	}

	private void setOwner(CafeInfoModel data) {
		owner.setText(Html.fromHtml(data.getFounder()));
	}

	private void setRanking(CafeInfoModel data, CafeInfo cafeInfo) {
		SubTitleBuilder subTitleBuilder = new SubTitleBuilder(activity);
		// The rank is turned into a string and substituted into the template. The open or private
		// label is appended only when cafeInfo is present.
		subTitleBuilder.addText(CafeStringUtil.getTemplateMessage(context_, R.string.CafeProfileView_ranking, new String[] { data.getRank() + "" }));
		if(cafeInfo != null){
			subTitleBuilder.addText(
			cafeInfo.getPublic()? context_.getResources().getString(R.string.CafeProfileView_open): context_.getResources().getString(R.string.CafeProfileView_private));
		}
		ranking.setText(subTitleBuilder.build());
	}

	private void setCategory(CafeInfo cafeInfo) {
		// For example, parent "A" and category "B" give "A > B".
		String cateGory = cafeInfo.getParentCategoryName() + " > " + cafeInfo.getCategoryName();
		category.setText(cateGory);
	}

	private void setQualification(CafeProfileInfo cafeProfileInfo) {
		// A null or empty description falls back to the empty-text resource.
		if (CafeStringUtil.isNotEmpty(cafeProfileInfo.getRegcondDesc())) {
			qualification.setText(Html.fromHtml(cafeProfileInfo.getRegcondDesc()));
		} else {
			qualification.setText(R.string.CafeProfileView_empty);
		}
	}

	private void setDescription(CafeInfoModel data) {
		description.setText(Html.fromHtml(data.getCafeDesc()));
	}

	private void setAppCount(CafeInfoModel data) {
		String applicant = CafeStringUtil.separateLargeNumberByComma(data.getAppMember());
		appCount.setText(applicant);
	}

	/**
	 * Visibility follows membership. Each call also registers a fresh one-shot layout listener,
	 * but the tag check below limits the margin change to one per view.
	 */
	private void setWithdrawal(CafeInfoModel data) {
		if (data.isMember()) {
			withdrawal.setVisibility(View.VISIBLE);
		} else {
			withdrawal.setVisibility(View.GONE);
		}
		// On the first layout, push the withdraw button down by a top margin and remember it in the tag
		withdrawal.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself before doing anything, so it runs on exactly one
				// layout pass.
				withdrawal.getViewTreeObserver().removeGlobalOnLayoutListener(this);

				// A null tag means the margin has not been adjusted yet. Both branches below set
				// the tag, so every later listener skips this block.
				if (withdrawal.getTag() == null) {
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) withdrawal.getLayoutParams();
					// Starts from the margin plus the button's top inside its parent. The loop
					// then adds each ancestor's top until it reaches CafeLayout (excluded) or a
					// non-View parent, giving the button's offset within that layout.
					int top = lp.topMargin + withdrawal.getTop();

					ViewParent parent = withdrawal.getParent();
					while (parent instanceof View) {
						if (parent instanceof CafeLayout) {
							break;
						}
						top += ((View) parent).getTop();
						parent = parent.getParent();
					}
					// Worked example: screen 1920, offset 1500, height 100 gives 1920 - 1500 + 100
					// = 520. With a topMargin of 40, 520 is not below 40, so the margin becomes
					// 520 and the tag is 520. An offset of 2100 gives -80, which keeps 40 and tags
					// 40.
					top = UIUtil.getScreenHeight() - top + withdrawal.getHeight();

					if (top < lp.topMargin) {
						withdrawal.setTag(lp.topMargin);
					} else {
						lp.topMargin = top;
						withdrawal.setLayoutParams(lp);
						withdrawal.setTag(top);
					}
				}
			}
		});
	}

	/**
	 * Each button handler forwards to the fragment and then logs the click; the withdraw handler
	 * only shows the fragment's dialog.
	 */
	void onClickButtonFavorite() {
		fragment.doFavorite();

        TiaraUtil.click(activity, "CAFE|CAFE_HOME", "PROFILE_CAFE", "function_area star_btn");
	}
    void onClickButtonInvite() {
        fragment.doInvite();

        TiaraUtil.click(activity, "CAFE|CAFE_HOME", "PROFILE_CAFE", "function_area invite_btn");
    }
	void onClickButtonShortcut() {
		fragment.doShortcut();

        TiaraUtil.click(activity, "CAFE|CAFE_HOME", "PROFILE_CAFE", "function_area addhome_btn");
	}

	void onClickButtonWithdraw() {
		fragment.showWithdrawCafeDialog();
	}


	/**
	 * Hides the content and shows the error layout for the given type; hideErrorLayout reverses
	 * both steps.
	 */
	public void showErrorLayout(ErrorLayoutType errorLayoutType) {
		content.setVisibility(View.GONE);
		errorLayout.show(errorLayoutType);
	}

	public void hideErrorLayout() {
		content.setVisibility(View.VISIBLE);
		errorLayout.hide();
	}

    /**
     * Searches the activity's window. The cast throws ClassCastException for a non-Activity
     * context, which afterSetContentView_ avoids by checking first.
     */
    public View findViewById(int id) { return ((Activity) context_).findViewById(id); }

    private CafeProfileView(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            inviteLine = ((View) findViewById(R.id.fragment_cafe_profile_line_invite));
            withdrawal = ((TextView) findViewById(R.id.fragment_cafe_profile_button_withdraw));
            qualification = ((TextView) findViewById(R.id.fragment_cafe_profile_text_qualification));
            ranking = ((TextView) findViewById(R.id.fragment_cafe_profile_text_ranking));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            royalLayout = ((LinearLayout) findViewById(R.id.fragment_cafe_profile_layout_royal));
            royalType = ((TextView) findViewById(R.id.fragment_cafe_profile_text_royal_type));
            royalLine = ((View) findViewById(R.id.fragment_cafe_profile_line_royal));
            address = ((TextView) findViewById(R.id.fragment_cafe_profile_text_address));
            subTitle = ((TextView) findViewById(R.id.fragment_cafe_profile_text_sub_title));
            inviteWrap = ((RelativeLayout) findViewById(R.id.fragment_cafe_profile_layout_invite));
            errorLayout = ((ErrorLayout) findViewById(R.id.fragment_cafe_profile_error_layout));
            owner = ((TextView) findViewById(R.id.fragment_cafe_profile_text_owner));
            favorite = ((TextView) findViewById(R.id.fragment_cafe_profile_button_favorite));
            category = ((TextView) findViewById(R.id.fragment_cafe_profile_text_category));
            title = ((TextView) findViewById(R.id.fragment_cafe_profile_text_title));
            appCount = ((TextView) findViewById(R.id.fragment_cafe_profile_text_app_count));
            content = ((View) findViewById(R.id.fragment_cafe_profile_layout_content));
            image = ((ImageView) findViewById(R.id.fragment_cafe_profile_image));
            description = ((TextView) findViewById(R.id.fragment_cafe_profile_text_description));
            // Null when the context is not a FragmentActivity or when no fragment with this tag
            // has been added yet.
            fragment = ((CafeProfileFragment) findSupportFragmentByTag("CafeProfileFragment"));
            View view = findViewById(R.id.fragment_cafe_profile_button_favorite);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CafeProfileView.this.onClickButtonFavorite();
                    }

                });
            }
            view = findViewById(R.id.fragment_cafe_profile_button_invite);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CafeProfileView.this.onClickButtonInvite();
                    }

                });
            }
            view = findViewById(R.id.fragment_cafe_profile_button_shortcut);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CafeProfileView.this.onClickButtonShortcut();
                    }

                });
            }
            view = findViewById(R.id.fragment_cafe_profile_button_withdraw);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CafeProfileView.this.onClickButtonWithdraw();
                    }

                });
            }
            // Called last, only after every field and listener is in place.
            doAfterViews();
        }
    }

    /**
     * activity is set only for an Activity context; otherwise it stays null.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            Activity _activity = ((Activity) context_);
        }
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        }
    }

    /**
     * Returns null instead of throwing when the context is not a FragmentActivity.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment;
        if (!(context_ instanceof FragmentActivity)) {
            fragment = null;
        } else {
            FragmentActivity _activity = ((FragmentActivity) context_);
            fragment = _activity.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static CafeProfileView getInstance_(Context context) {
        return new CafeProfileView(context);
    }

}

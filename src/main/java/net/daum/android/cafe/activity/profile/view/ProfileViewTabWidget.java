/*
 * Keeps the counts on a profile screen's tab strip up to date. The tabs use fixed indices: 0 for
 * all articles, 1 for commented articles, 2 for following and 3 for followers. getTabTitles builds
 * its list in that same order and adds the two friend tabs only when the profile allows them.
 * afterSetContentView_ must run before update. It finds the strip and registers listeners with the
 * mediator, and those listeners refresh single counts later. When both friend counts reach zero,
 * the strip moves off the friend tabs and the controller is asked to remove them.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.model.profile.Articles;
import net.daum.android.cafe.model.profile.Follows;
import net.daum.android.cafe.model.profile.Profile;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.tabwidget.PagerTabStrip;

public class ProfileViewTabWidget {

	PagerTabStrip pagerTabStrip;

	private String followerTabTitle;
	private String articleTabTitle;
	private String followingTabTitle;
	private String commentTabTitle;

	/**
	 * The context is read in the constructor for the tab titles and is cast later in
	 * afterSetContentView_.
	 */
	private Context context_;

	public ProfileViewTabWidget(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * The titles are resolved once, at construction, so getTabTitles needs no further resource
	 * lookups.
	 */
	private void init_() {
		Resources resources = context_.getResources();
		followerTabTitle = resources.getString(R.string.ProfileTabWidgetView_follower_friend);
		articleTabTitle = resources.getString(R.string.ProfileTabWidgetView_all_article);
		followingTabTitle = resources.getString(R.string.ProfileTabWidgetView_following_friend);
		commentTabTitle = resources.getString(R.string.ProfileTabWidgetView_all_commented_article);
	}

	public void afterSetContentView_() {
		if (!(context_ instanceof Activity)) {
			return;
		}
		// Any Activity passes the check above, but this cast succeeds only for a ProfileActivity.
		this.activity = ((ProfileActivity) context_);
		doAfterViews();
	}

	ProfileActivity activity;

	private AdapterActionController adapterActionController;

	public void setAdapterActionController(AdapterActionController adapterActionController) {
		this.adapterActionController = adapterActionController;
	}

	/**
	 * pagerTabStrip is null until doAfterViews has run, so this needs afterSetContentView_ called
	 * first.
	 */
	public void update(ProfileModel model) {
		pagerTabStrip.notifyDataSetChanged();
		setTabCount(model);
	}

	/**
	 * All four counts are written before the friend check, so it sees both new friend counts
	 * together.
	 */
	private void setTabCount(final ProfileModel model) {
		Profile profile = model.getProfile();
		setAllArticleCount(profile.getArticleCnt());
		setCommentedCount(profile.getCommentCnt());
		setFollowingFriendCount(profile.getFollowingCnt());
		setFollowedFriendCount(profile.getFollowerCnt());

		followFriendCountChanged();
	}

	void doAfterViews() {
		initPagerTabStrip();
		setListener();
	}

	private void initPagerTabStrip() {
		pagerTabStrip = (PagerTabStrip) activity.findViewById(R.id.activity_profile_pagertab);
	}

	private void setListener() {
		setOnUpdateProfileArticlesListener();
		setOnUpdateProfileFollowingListener();
		setOnUpdateProfileFollowerListener();
	}

	private void setOnUpdateProfileArticlesListener() {
		activity.getMediator().setOnUpdateProfileArticlesListener(new OnUpdateDataListener<Articles>() {

			@Override
			public void onUpdateData(Articles articles) {
				// Article updates change only tab 0 and never start the friend-tab check.
				setAllArticleCount(articles.getTotalSize());
			}

		});
	}

	private void setAllArticleCount(int allArticleCount) {
		pagerTabStrip.updateTabCount(0, allArticleCount);
	}

	public void setCommentedCount(int commentedCount) {
		pagerTabStrip.updateTabCount(1, commentedCount);
	}

	private void setOnUpdateProfileFollowingListener() {
		activity.getMediator().setOnUpdateProfileFollowingListener(new OnUpdateDataListener<Follows>() {

			@Override
			public void onUpdateData(Follows follows) {
				setFollowingFriendCount(follows.getFollowListCnt());
				followFriendCountChanged();
			}
		});
	}

	private int getFollowingFriendCount() {
		return pagerTabStrip.getTabCountString(2);
	}

	private void setFollowingFriendCount(int FollowingFriendCount) {
		pagerTabStrip.updateTabCount(2, FollowingFriendCount);
	}

	private void setOnUpdateProfileFollowerListener() {
		activity.getMediator().setOnUpdateProfileFollowerListener(new OnUpdateDataListener<Follows>() {

			@Override
			public void onUpdateData(Follows follows) {
				setFollowedFriendCount(follows.getFollowListCnt());
				followFriendCountChanged();
			}
		});
	}

	private int getFollowedFriendCount() {
		return pagerTabStrip.getTabCountString(3);
	}

	private void setFollowedFriendCount(int followedFriendCount) {
		pagerTabStrip.updateTabCount(3, followedFriendCount);
	}

	/**
	 * Example: with following 0 and followers 0 while tab 3 is shown, the position moves to 0 and
	 * removal is requested. If following is 5, nothing changes.
	 */
	private void followFriendCountChanged() {
		if (getFollowingFriendCount() == 0 && getFollowedFriendCount() == 0) {
			if (pagerTabStrip.getCurrentPosition() == 3 || pagerTabStrip.getCurrentPosition() == 2) {
				pagerTabStrip.setCurrentPosition(0);
			}
			removeFriendPage();
		}
	}

	private void removeFriendPage() {
		// Without a controller, the friend tabs stay, but the position reset above still happens.
		if (adapterActionController != null) {
			adapterActionController.removeFriendTabs();
		}
	}

	public interface AdapterActionController {
		void removeFriendTabs();
	}

	/**
	 * Example: when friend tabs are hidden, the result is the article and comment titles only.
	 * This matches indices 0 and 1.
	 */
	public ArrayList<String> getTabTitles(ProfileModel profileModel) {
		ArrayList<String> tabs = new ArrayList<String>();
		tabs.add(articleTabTitle);
		tabs.add(commentTabTitle);

		if (profileModel.getProfile().isFriendTabVisible()) {
			tabs.add(followingTabTitle);
			tabs.add((followerTabTitle));
		}
		return tabs;
	}

	public static ProfileViewTabWidget getInstance(Context context) {
		return new ProfileViewTabWidget(context);
	}
}

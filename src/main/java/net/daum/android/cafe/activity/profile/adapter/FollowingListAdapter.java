/*
 * Array adapter binding FollowingUser models to FollowingItemView rows, adding nothing to the base
 * adapter.
 */
package net.daum.android.cafe.activity.profile.adapter;

import net.daum.android.cafe.activity.profile.view.FollowingItemView;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class FollowingListAdapter extends BaseArrayAdapter<FollowingUser, FollowingItemView> {

}

/*
 * Array adapter binding FollowingUser models to FollowerItemView rows, adding nothing to the base
 * adapter.
 */
package net.daum.android.cafe.activity.profile.adapter;

import net.daum.android.cafe.activity.profile.view.FollowerItemView;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class FollowerListAdapter extends BaseArrayAdapter<FollowingUser, FollowerItemView> {

}

/*
 * Gives the shared pick-photo processing the passed activity and a PickPhotoViewModel scoped to
 * the passed fragment, which is created lazily on first access.
 */
package net.daum.android.cafe.activity.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

class PickPhotoProcessorForFragment(activity: FragmentActivity, val fragment: Fragment) : BasePickPhotoProcessor() {

    override val activity: FragmentActivity = activity

    override val viewModel: PickPhotoViewModel by fragment.viewModels<PickPhotoViewModel>()
}

/*
 * Supplies BasePickPhotoProcessor with an activity and a PickPhotoViewModel scoped to that same
 * activity.
 */
package net.daum.android.cafe.activity.photo

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

class PickPhotoProcessorForActivity(override val activity: FragmentActivity) : BasePickPhotoProcessor() {

    override val viewModel by activity.viewModels<PickPhotoViewModel>()
}

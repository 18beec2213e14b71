package net.daum.android.cafe.v5.presentation.screen.view

import android.view.View
import net.daum.android.cafe.R
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import unnamed.SquircleImageBinding

/**
 * The profile button of a navigation bar (NavigationButtonIcon.PROFILE, a squircle image): shows
 * the viewer's open-cafe profile picture, or the default picture when there is no profile.
 */
class ProfileIconLayout(view: View) {
    private val binding: SquircleImageBinding? = SquircleImageBinding.bind(view)

    fun loadProfileImage(profile: ProfileUiEvent) {
        val imageView = binding?.squircleImage ?: return
        when (profile) {
            is ProfileUiEvent.Profile ->
                imageView.loadImage(
                    profile.profile.image.small,
                    ImageLoadOption().placeholder(R.drawable.profile_38x38),
                )
            else -> imageView.setImageResource(R.drawable.profile_38x38)
        }
    }
}

/*
 * Sets the post's writer suspend status in place, but only when its writer profile id matches
 * profileId.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus

internal fun updatePostWithSuspendProfile(post: PostInfo, profileId: String, status: WriterSuspendStatus) {
    if (post.writerProfileId == profileId) {
        post.writerSuspendStatus = status
    }
}

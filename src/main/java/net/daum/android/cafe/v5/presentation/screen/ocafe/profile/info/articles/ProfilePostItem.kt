package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.PostDetailModel
import net.daum.android.cafe.v5.domain.model.UserPostModel
import net.daum.android.cafe.v5.domain.model.UserPostsModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.FavoriteTable
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import unnamed.Pageable

/**
 * A post of the profile's post list: the post, its table, and the post's representative image
 * (empty when it has none).
 */
data class ProfilePostItem(
    val post: ProfilePost,
    val table: FavoriteTable,
    val representationImage: OcafeImage,
) {
    companion object : ModelMapper<UserPostModel, ProfilePostItem> {
        override fun from(model: UserPostModel): ProfilePostItem = ProfilePostItem(
            post = ProfilePost.from(model.post),
            table = FavoriteTable.from(model.table),
            representationImage = OcafeImage(model.contentSummary.representationImage()),
        )
    }
}

/** The post of a [ProfilePostItem]: what the row shows and the counts post updates change. */
data class ProfilePost(
    val postId: String,
    val title: String,
    val status: PostStatus,
    val createdAt: OffsetDateTime,
    private val isNewPost: Boolean,
    val commentCount: Int,
    val recommendCount: Int,
) {
    fun isNew(): Boolean = isNewPost

    companion object : ModelMapper<PostDetailModel, ProfilePost> {
        override fun from(model: PostDetailModel): ProfilePost = ProfilePost(
            postId = model.postId,
            title = model.title,
            status = PostStatus.from(model.status),
            createdAt = model.createdAt,
            isNewPost = model.isNew,
            commentCount = model.commentCount,
            recommendCount = model.recommendCount,
        )
    }
}

/** A page of the profile's posts; another page follows while [canPaginate]. */
data class ProfilePostItems(
    val posts: List<ProfilePostItem>,
    val hasMore: Boolean,
) : Pageable {
    override val items: List<Any?>
        get() = posts

    override val canPaginate: Boolean
        get() = hasMore

    companion object : ModelMapper<UserPostsModel, ProfilePostItems> {
        override fun from(model: UserPostsModel): ProfilePostItems = ProfilePostItems(
            posts = model.userPosts.map(ProfilePostItem::from),
            hasMore = model.hasMore,
        )
    }
}

/*
 * Supplies the app's API services and repositories, nearly all read from properties of
 * CafeApiProvider. Only providePageViewRepository constructs its object directly, so each of its
 * calls yields a new PageViewRepository.
 */
package unnamed

import net.daum.android.cafe.activity.articleview.repository.PageViewRepository

/**
 * The application component's module of the cafe API services (built by CafeApiProvider). Each
 * provide call makes a new instance; the component caches them.
 */
object CafeModule {
    fun providePopularApi(): PopularRepository = CafeApiProvider.popularApi

    fun provideCafeApi(): CafeApi = CafeApiProvider.cafeApi

    fun provideMyFeedApi(): MyFeedService = CafeApiProvider.myFeedApi

    fun provideNotificationApi(): PushApi = CafeApiProvider.notificationApi

    fun provideCommentsApi(): CommentsApi = CafeApiProvider.commentsApi

    fun provideNoticeChatApi(): ChatApi = CafeApiProvider.noticeChatApi

    fun provideAdvertisementApi(): AdRepository = CafeApiProvider.advertisementApi

    fun provideSearchContentsApi(): SearchApi = CafeApiProvider.searchContentsApi

    fun provideCafeWriteArticleApi(): ArticleWriteApi = CafeApiProvider.articleWriteApi

    fun provideCafeDraftArticleApi(): DraftApi = CafeApiProvider.articleDraftApi

    fun providePageViewApi(): BookmarkAndArticleApi = CafeApiProvider.pageApi

    fun provideCafeKeUploadApi(): CafeKeFileUploadApi = CafeApiProvider.cafeKeFileUploadApi

    fun provideMyNoticeApi(): MyNoticeApi = CafeApiProvider.myNoticeApi

    fun providePageViewRepository(): PageViewRepository = PageViewRepository()

    /**
     * The package-qualified api.SearchApi is a different type from the SearchApi returned by
     * provideSearchContentsApi.
     */
    fun provideV5SearchApi(): api.SearchApi = CafeApiProvider.v5SearchApi
}

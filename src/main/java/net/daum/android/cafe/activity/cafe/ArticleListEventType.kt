package net.daum.android.cafe.activity.cafe

/**
 * Article List Screen 에서 발생하는 각종 event type
 */
enum class ArticleListEventType {
    /**
     * Event types raised from the article list screen.
     */
    Menu,
    Join,
    WriteArticle,
    WriteMemo,
    Search,
    Keyword,
    Hotple,
    Profile,            // 프로필 열기
    ImageViewer,        // ImageViewer 열기
    VideoViewer,        // VideoViewer 열기
    UpdateDrawer,
    GoArticle,
    GoComment,
    GoAlbumArticle,
    DeleteArticle,
}

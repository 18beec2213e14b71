package net.daum.android.cafe.v5.presentation.model

enum class PostOption {
    COPY_ALLOWED,   // 복사 허용
    COMMENT_CLOSED, // 댓글 쓰기 금지
    ;
}

package net.daum.android.cafe.activity.write.article.data

/**
 * Ordinal order matters if ordinals are stored: Write is 0, Modify 1, Reply 2.
 */
enum class WriteType {
    Write, Modify, Reply
}
// 글쓰기:0, 글수정:1, 답글쓰기:2

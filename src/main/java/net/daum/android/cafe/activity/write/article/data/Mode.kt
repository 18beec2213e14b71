/*
 * Edit modes; isNotEditable is true only for UnEditable and ReadOnly.
 */
package net.daum.android.cafe.activity.write.article.data

enum class Mode {
    UnEditable, ReadOnly, Editable, TitleEditable;

    companion object {
        fun isNotEditable(mode: Mode): Boolean {
            return Editable != mode && TitleEditable != mode
        }
    }
}

package net.daum.android.cafe.activity.write.article.draftlist

enum class Mode {
    List, Edit;

    companion object {
        // Resolves a mode from its ordinal, as used for view types.
        operator fun get(ordinal: Int) = values()[ordinal]
    }

    val isList: Boolean get() = this == List
}

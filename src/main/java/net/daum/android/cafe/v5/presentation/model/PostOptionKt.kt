@file:JvmName("PostOptionKt")

package net.daum.android.cafe.v5.presentation.model

/**
 * Unknown or null raw names are skipped rather than failing.
 */
fun List<String?>.toPostOptionList(): List<PostOption> {
    // The list is only sized from this, and entries are appended afterwards, so the result holds
    // only the matched options.
    val list = ArrayList<PostOption>(this.size)
    this.forEach { raw ->
        PostOption.entries.firstOrNull { it.name == raw }?.let {
            list.add(it)
        }
    }

    return list
}

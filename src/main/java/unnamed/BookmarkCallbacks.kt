/*
 * Wires one BookmarkFragment's refresh gesture, activity results, fragment results and tag-list
 * events to calls on that fragment's viewModel. Pull-to-refresh reloads the first page. Receiving
 * a tag list with a flag opens a tag selection dialog. A fragment result carrying a tag bookmark
 * is forwarded as a tag click. How an activity result is handled depends on the mode given at
 * construction.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment
import net.daum.android.cafe.model.bookmark.Bookmark
import net.daum.android.cafe.model.bookmark.TagBookmark
import io.reactivex.functions.BiConsumer

class BookmarkCallbacks(
    val fragment: BookmarkFragment,
    val mode: Int
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult>, FragmentResultListener,
    BiConsumer<List<TagBookmark>,Boolean>{

    override fun accept(t: List<TagBookmark>, u: Boolean) {
        // The flag is passed to the dialog unchanged, and the dialog is shown on the fragment's
        // parent fragment manager.
        TagSelectDialogFragment.builder()
            .tagBookmarkArray(t.toTypedArray())
            .isNeedToTag(u)
            .build()
            .show(fragment.parentFragmentManager, TagSelectDialogFragment.TAG)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Mode 1 takes an edited bookmark back from the activity. Any other mode only checks
        // whether the list must be reloaded.
        when (mode) {
            1 -> {
                // A cancelled result, missing data or a missing "bookmark" extra leaves the
                // viewModel untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        val bookmark =
                            BundleCompat.getSerializableExtraCompat(
                                it,
                                "bookmark",
                                Bookmark::class.java
                            )

                        bookmark?.let { resultBookmark ->
                            fragment.viewModel.updateBookmark(resultBookmark)
                            // Tags are reloaded right after the updated bookmark is applied.
                            fragment.viewModel.loadTags()
                        }
                    }
                }
            }
            else -> { result.data?.also { data ->
                        if (data.getBooleanExtra("RELOAD_ARTICLE_LIST", false)) {
                            // When the "RELOAD_ARTICLE_LIST" extra is absent it defaults to false,
                            // so nothing is reloaded.
                            fragment.viewModel.loadInit()
                        }}
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The request key is ignored. A bundle without "TAG_BOOKMARK" produces no click.
        BundleCompat.getParcelableCompat(
            result,
            "TAG_BOOKMARK",
            TagBookmark::class.java
        )?.let { tagBookmark ->
            fragment.viewModel.onClickTag(tagBookmark)
        }
    }

    override fun onRefresh() {
        fragment.viewModel.reloadFirstPage()
    }


}

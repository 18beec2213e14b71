package net.daum.android.cafe.v5.presentation.screen.otable

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.fragment
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.OcafeCreateOtableEditNameFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.OcafeCertifiedProfileSelectFragment
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsFragment
import net.daum.android.cafe.v5.presentation.screen.otable.details.OtableDetailsFragment
import net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListFragment
import net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyFragment
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeFragment
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment
import net.daum.android.cafe.v5.presentation.screen.otable.restricted.OtableRestrictedHomeFragment
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchFragment
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchResultFragment
import net.daum.android.cafe.v5.presentation.screen.otable.shot.OtableAddShotFragment

/**
 * The table screen's pages in OtableActivity's R.id.content_view nav host: the table's home (or
 * its restricted home), a post, its comments, the table's search and its results, the table's
 * details and their sub pages, with the
 * actions the pages navigate by. [startDestination] is the page the screen opens on and gets
 * [args]. The pages whose view models belong to one table (post, comments, add-shot, modify) get
 * [tableId] as their "TABLE_ID" argument, whichever page opens them.
 */
fun NavController.setOtableGraph(startDestination: Int, args: Bundle?, tableId: Long) {
    val graph = createGraph(startDestination = startDestination) {
        fragment<OtableHomeFragment>(R.id.otableHomeFragment) {
            action(R.id.action_otableHomeFragment_to_otableDetailsFragment) {
                destinationId = R.id.otableDetailsFragment
            }
            // The latest and popular tabs open a post.
            action(R.id.action_otableHomeFragment_to_otablePostFragment) {
                destinationId = R.id.otablePostFragment
            }
            // The search button opens the table's search page.
            action(R.id.action_otableHomeFragment_to_otableSearchFragment) {
                destinationId = R.id.otableSearchFragment
            }
        }
        fragment<OtableSearchFragment>(R.id.otableSearchFragment) {
            action(R.id.action_otableSearchFragment_to_otableSearchResultFragment) {
                destinationId = R.id.otableSearchResultFragment
            }
        }
        fragment<OtableSearchResultFragment>(R.id.otableSearchResultFragment)
        fragment<OtableRestrictedHomeFragment>(R.id.otableRestrictedHomeFragment)
        fragment<OcafeCertifiedProfileSelectFragment>(R.id.ocafeProfileSelectFragment) {
            action(R.id.action_ocafeProfileSelectFragment_to_ocafeProfileCreateOrEditFragment) {
                destinationId = R.id.ocafeProfileCreateOrEditFragment
            }
        }
        fragment<OcafeProfileCreateOrEditFragment>(R.id.ocafeProfileCreateOrEditFragment)
        fragment<OtablePostFragment>(R.id.otablePostFragment) {
            tableIdArgument(tableId)
            action(R.id.action_otablePostFragment_to_otableCommentsFragment) {
                destinationId = R.id.otableCommentsFragment
            }
            // The title goes to the table's home in place of the post.
            action(R.id.action_otablePostFragment_to_otableHomeFragment) {
                destinationId = R.id.otableHomeFragment
                navOptions {
                    popUpTo(R.id.otablePostFragment) { inclusive = true }
                }
            }
            action(R.id.action_otablePostFragment_to_otableHomeFragment_keep_backstack) {
                destinationId = R.id.otableHomeFragment
            }
        }
        fragment<OtableCommentsFragment>(R.id.otableCommentsFragment) {
            tableIdArgument(tableId)
            action(R.id.action_otableCommentsFragment_to_otablePostFragment) {
                destinationId = R.id.otablePostFragment
            }
        }
        fragment<OtableAddShotFragment>(R.id.otableAddShotFragment) {
            tableIdArgument(tableId)
        }
        fragment<OtableDetailsFragment>(R.id.otableDetailsFragment)
        fragment<OtableSuspendProfileListFragment>(R.id.otableSuspendProfileListFragment)
        fragment<OtableModifyFragment>(R.id.otableModifyFragment) {
            tableIdArgument(tableId)
            action(R.id.action_otableModifyFragment_to_ocafeCreateOtableEditNameFragment) {
                destinationId = R.id.ocafeCreateOtableEditNameFragment
            }
        }
        fragment<OcafeCreateOtableEditNameFragment>(R.id.ocafeCreateOtableEditNameFragment)
    }
    setGraph(graph, args)
}

/** The table's id as the page's "TABLE_ID" argument, added to the arguments it is opened with. */
private fun FragmentNavigatorDestinationBuilder.tableIdArgument(tableId: Long) {
    argument("TABLE_ID") {
        type = NavType.LongType
        defaultValue = tableId
    }
}

/**
 * The page a post or comments screen opens on, with its arguments; null for the table's home,
 * which opens once the table is entered.
 */
fun OtableFragmentType.startPage(): Pair<Int, Bundle>? = when (this) {
    is OtableFragmentType.Home -> null
    is OtableFragmentType.Post -> R.id.otablePostFragment to OtablePostFragment.bundle(postId, viewType, searchCtx)
    is OtableFragmentType.Comments -> R.id.otableCommentsFragment to OtableCommentsFragment.bundle(postId, targetCommentId)
}

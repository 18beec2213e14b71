/*
 * Hosts the comments screen: it inflates the layout, plays a left-to-right exit animation on
 * finish, and passes app-stop notices on to its fragments. The companion builds the launch Intent
 * from shared extra-key constants. It also registers a result launcher for a calling fragment.
 * Callers build the Intent with newIntent, and when they need the outcome they start it through a
 * launcher made by newResultLauncher.
 */
package net.daum.android.cafe.activity.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CommentsActivityHiltBase
import net.daum.android.cafe.R
import unnamed.AppStopListener
import net.daum.android.cafe.databinding.ActivityCommentsBinding
import androidx.activity.result.contract.ActivityResultContracts

@AndroidEntryPoint
class CommentsActivity : CommentsActivityHiltBase(), AppStopListener {
    val viewModel: CommentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish(), so the transition replaces the default exit animation.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    override fun onApplicationStop() {
        // Only fragments that implement AppStopListener are notified; other fragments are
        // skipped.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is AppStopListener) {
                fragment.onApplicationStop()
            }
        }
    }

    companion object {
        const val GRPCODE = "GRPCODE"
        const val FLDID = "FLDID"
        const val DATAID = "DATAID"
        const val TARGET_COMMENT_ID = "TRAGET_COMMENT_ID"
        const val LAST_READ_COMMENT_ID = "LAST_READ_COMMENT_ID"
        const val MODE = "MODE"
        const val REFRSH_DATAID: String = "refresh_dataid"
        const val REFRSH_FLDID: String = "refresh_fldid"
        const val REFRSH_STATUS: String = "refresh_status"
        const val RETURN_ARTICLE_INFO: String = "return_article_info"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            grpCode: String,
            fldId: String,
            dataId: String,
            mode: String? = null,
            lastReadCommentId: LastReadCommentId? = null,
            targetCommentId: Int = 0
        ): Intent {
            return Intent(context, CommentsActivity::class.java).apply {
                putExtra(GRPCODE, grpCode)
                putExtra(FLDID, fldId)
                putExtra(DATAID, dataId)
                // targetCommentId is always put, as 0 when it is not given, while mode and
                // lastReadCommentId may be put as null.
                putExtra(TARGET_COMMENT_ID, targetCommentId)
                putExtra(LAST_READ_COMMENT_ID, lastReadCommentId)
                putExtra(MODE, mode)
            }
        }

        /**
         * This must be called while the fragment is being created and before it starts, as
         * registerForActivityResult requires. onResult receives the raw ActivityResult, including
         * its result code and data Intent.
         */
        fun newResultLauncher(fragment: Fragment, onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
            return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onResult(result)
            }
        }
    }
}

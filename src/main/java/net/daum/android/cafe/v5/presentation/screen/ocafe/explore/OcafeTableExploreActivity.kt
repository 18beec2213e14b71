package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import databinding.ActivityOcafeTableExploreBinding
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteEventHandler

class OcafeTableExploreActivity : OcafeTableExploreBaseActivity() {
    lateinit var ocafeFavoriteEventHandler: OcafeFavoriteEventHandler

    override val showsTopBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOcafeTableExploreBinding.inflate(layoutInflater).root)
    }

    companion object {
        /**
         * The Intent extra key for the category to open.
         */
        const val CATEGORY_ID = "category_id"

        /**
         * When categoryId is omitted it stays null, so no category is preselected.
         */
        fun newIntent(context: Context, categoryId: Int? = null) = Intent(context, OcafeTableExploreActivity::class.java).apply {
            putExtra(CATEGORY_ID, categoryId)
        }
    }
}

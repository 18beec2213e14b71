/*
 * Hosts OcafeSearchShotFragment in fragment_container and passes the launching intent's extras on
 * as the fragment's arguments. Callers build that intent with newIntent. It stores the shot name
 * under SHOT_NAME, and stores the sort order under SORT_ORDER only when one is given.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import databinding.OcafeSearchShotBinding
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity
import net.daum.android.cafe.R

class OcafeSearchShotActivity : HiltCafeNewBaseAppCompatActivity() {
    lateinit var binding: OcafeSearchShotBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OcafeSearchShotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs only on first creation. On recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // Passing the class together with intent.extras lets the fragment manager create the
            // fragment with those extras as its arguments, so SHOT_NAME and SORT_ORDER reach it
            // unchanged.
            transaction.replace(R.id.fragment_container, OcafeSearchShotFragment::class.java, intent.extras)
            transaction.commit()
        }
    }

    companion object {
        /**
         * These keys link newIntent to whatever reads the extras once they become fragment
         * arguments.
         */
        const val SHOT_NAME = "SHOT_NAME"
        const val SORT_ORDER = "SORT_ORDER"

        fun newIntent(
            context: Context,
            shot: String,
            sortOrder: String? = null,
        ): Intent {
            val intent = Intent(context, OcafeSearchShotActivity::class.java)
            intent.putExtra(SHOT_NAME, shot)
            // When sortOrder is null the key is left out instead of being stored as null, so
            // readers find it absent.
            sortOrder?.let { intent.putExtra(SORT_ORDER, it) }
            return intent
        }
    }
}

/*
 * Shows the popular table screen by inflating its view binding and setting the binding's root as
 * the content; other screens start it with the intent from newIntent.
 */
package net.daum.android.cafe.activity.popular.table

import android.content.Context
import android.content.Intent
import android.os.Bundle
import databinding.PopularTableBinding
import unnamed.BaseActivity

class PopularTableActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = PopularTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * The explicit intent carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, PopularTableActivity::class.java)
        }
    }
}

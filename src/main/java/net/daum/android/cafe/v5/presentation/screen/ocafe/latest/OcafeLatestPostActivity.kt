package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import databinding.ActivityOcafeLatestPostBinding
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity

/**
 * Screen that only inflates its view binding and shows it (the latest posts fragment); it keeps no
 * state of its own.
 */
class OcafeLatestPostActivity : HiltCafeNewBaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOcafeLatestPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so callers pass nothing but a context.
         */
        fun newIntent(context: Context): Intent = Intent(context, OcafeLatestPostActivity::class.java)
    }
}

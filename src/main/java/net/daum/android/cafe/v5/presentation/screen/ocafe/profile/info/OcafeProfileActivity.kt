package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import net.daum.android.cafe.databinding.ActivityOcafeProfileBinding
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel

class OcafeProfileActivity : OcafeProfileBaseActivity() {

    lateinit var binding: ActivityOcafeProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView, so it must not be read before onCreate
        // runs.
        binding = ActivityOcafeProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        const val PROFILE_LOOKUP = "PROFILE_LOOKUP"

        /**
         * The lookup model goes in under PROFILE_LOOKUP, which the view model reads back through
         * its SavedStateHandle; a null userId is passed through unchanged.
         */
        fun newIntent(context: Context, profileId: String, userId: Long? = null): Intent {
            return Intent(context, OcafeProfileActivity::class.java).apply {
                putExtra(PROFILE_LOOKUP, OcafeProfileLookupModel(profileId, userId))
            }
        }
    }
}

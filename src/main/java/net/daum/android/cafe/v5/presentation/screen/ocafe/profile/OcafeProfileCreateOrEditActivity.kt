/*
 * Hosts the profile create-or-edit fragment and gives callers intent builders for the create and
 * edit modes. Each builder sets EXTRA_TYPE to the mode. Create adds only the profile type, and
 * edit adds only the existing profile. The activity passes these extras unchanged as the
 * fragment's arguments. It also listens for the fragment's result under a fixed key and hands it
 * to ProfileFragmentResultListener. A separate helper opens the cafe terms in the web browser
 * screen.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.style.URLSpan

import net.daum.android.cafe.R
import net.daum.android.cafe.activity.profile.ProfileFragmentResultListener
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.ProfileType
import databinding.OcafeProfileCreateOrEditBinding

class OcafeProfileCreateOrEditActivity : OcafeProfileBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = OcafeProfileCreateOrEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs after setContentView, so the content_view container is already in the view
        // hierarchy when the fragment is added.
        initView()
    }

    fun initView() {
        val args = intent.extras
        // Adds the fragment only when none is restored in the container, with the intent extras
        // passed through as its arguments.
        if (supportFragmentManager.findFragmentById(R.id.content_view) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_view, OcafeProfileCreateOrEditFragment::class.java, args)
                .commit()
        }
        // The listener is registered again on every onCreate, with this activity as its lifecycle
        // owner. The key must match the one the fragment posts its result under, or the result is
        // never delivered here.
        supportFragmentManager.setFragmentResultListener(
            "RESULT_FOR_OCAFE_PROFILE",
            this,
            ProfileFragmentResultListener(this, 7),
        )
    }

    companion object {
        /**
         * The fragment and view model read these keys, so renaming one breaks that lookup.
         */
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_PROFILE_TYPE = "EXTRA_PROFILE_TYPE"
        const val EXTRA_PROFILE = "EXTRA_PROFILE"

        fun newIntentForCreate(context: Context, profileType: ProfileType): Intent {
            // A create intent carries no EXTRA_PROFILE, so readers must allow it to be absent in
            // this mode.
            return Intent(context, OcafeProfileCreateOrEditActivity::class.java)
                .putExtra(EXTRA_TYPE, OcafeProfileCreateOrEditViewModel.Type.Create)
                .putExtra(EXTRA_PROFILE_TYPE, profileType)
        }

        /**
         * Opens the cafe terms in the web browser screen, with the link the terms string carries
         * (the one the cafe creation screen opens); when the string holds no link, nothing opens.
         */
        fun navigateToCafeTerm(activity: Activity) {
            // Legacy HTML parsing turns anchor tags in the string into URLSpans, which the next
            // line searches.
            val link = Html.fromHtml(activity.getString(R.string.JoinFormFragment_link_provision), Html.FROM_HTML_MODE_LEGACY)
            // Only the first span counts. If the string holds two anchors, the browser opens the
            // first one's URL.
            val url = link.getSpans(0, link.length, URLSpan::class.java).firstOrNull()?.url ?: return
            WebBrowserActivity.intent(activity).url(url).start()
        }

        fun newIntentForEdit(context: Context, profile: OcafeProfile): Intent {
            // An edit intent carries no EXTRA_PROFILE_TYPE, only the profile being edited.
            return Intent(context, OcafeProfileCreateOrEditActivity::class.java)
                .putExtra(EXTRA_TYPE, OcafeProfileCreateOrEditViewModel.Type.Edit)
                .putExtra(EXTRA_PROFILE, profile)
        }
    }
}

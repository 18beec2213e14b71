/*
 * Hosts the notice screen: on first creation it puts a MyNoticeFragment in the layout's container,
 * mirrors the tab bar controller's state onto the bottom bar, and passes incoming notifications to
 * the view model. A confirmed result from the comment screen opens the returned article, and a
 * cancelled result that asks for a reload refreshes the top MyNoticeFragment.
 */
package net.daum.android.cafe.activity.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.model.ArticleInfo
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import javax.inject.Inject
import unnamed.CallbackAdapter4
import unnamed.MyNoticeActivityBinding
import androidx.core.content.IntentCompat
import unnamed.isMemo

class MyNoticeActivity : Hilt_MyNoticeActivity() {

    private lateinit var binding: MyNoticeActivityBinding

    private val viewModel: MyNoticeViewModel by viewModels()

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    val hasChannelTabs: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MyNoticeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The notice pages: the same fragment as the home screen's notice tab, in this screen's container.
        if (savedInstanceState == null) {
            // Only on first creation: on re-creation the fragment manager restores the fragment
            // itself, so adding it again would leave two copies under one tag.
            supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, MyNoticeFragment(), MyNoticeFragment.TAG).commit()
        }
        binding.mainTabBar.buttonClickHandler = CallbackAdapter4(this, 20)

        // The bar keeps no state of its own; every state the controller emits is copied onto it.
        mainTabBarController.stateFlow.launchWithLifecycle(this) { mainTabBarState ->
            binding.mainTabBar.state = mainTabBarState
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> {
                // This resolves only for comment-screen results that carry the article; any other
                // request code, a null intent or a missing extra returns without navigating.
                val articleInfo = (
                    if (requestCode == RequestCode.COMMENT_ACTIVITY.code) {
                        data?.let { IntentCompat.getSerializableExtra(it, "return_article_info", ArticleInfo::class.java) }
                    } else {
                        null
                    }
                    ) ?: return
                // Memo articles open with the whole ArticleInfo, and others open by grpcode, fldid
                // and dataid.
                if (articleInfo.mode.isMemo()) {
                    CafeActivity.startCafeActivityForMemo(this, articleInfo)
                } else {
                    CafeActivity.startCafeActivity(this, articleInfo.grpcode, articleInfo.fldid, articleInfo.dataid)
                }
            }
            RESULT_CANCELED -> {
                // An absent extra counts as false, so there is no refresh.
                if (data?.getBooleanExtra("RELOAD_ARTICLE_LIST", false) == true) {
                    // Top fragment: the one of the last back stack entry, else the last added fragment
                    val targetFragment = supportFragmentManager.run {
                        if (backStackEntryCount > 0) {
                            findFragmentByTag(getBackStackEntryAt(backStackEntryCount - 1).name)
                        } else {
                            fragments.lastOrNull { it != null }
                        }
                    }

                    if (targetFragment is MyNoticeFragment) {
                        targetFragment.requestRefresh()
                        return
                    }
                }
            }
        }
    }

    override fun onReceiveNotification(data: NotiData) {
        viewModel.onNotificationReceived(data)
    }

    companion object {
        /**
         * CLEAR_TOP finishes activities above an existing instance of this screen; a null tab is
         * stored as a null extra.
         */
        fun newIntent(context: Context, tab: MyNoticeTab? = null): Intent {
            return Intent(context, MyNoticeActivity::class.java)
                .putExtra("NOTICE_TAB", tab)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        /**
         * With SINGLE_TOP added, an existing instance at the top gets the new intent instead of
         * being finished and re-created.
         */
        fun newIntentForMainTab(context: Context, tab: MyNoticeTab? = null): Intent {
            return newIntent(context, tab)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }
}

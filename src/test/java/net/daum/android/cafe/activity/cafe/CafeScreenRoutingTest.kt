/*
 * Checks that CafeNavigationEvent values sent to CafeActivity open the right target, under
 * Robolectric against the cafe API at CAFE_API_URL. Events that start another activity go through
 * send, and the test checks the recorded intent's class and extras. Events for screens of the nav
 * graph go through push. push waits for the pushed screen, checks the current destination, presses
 * back, and confirms the home returns without the activity finishing. navController and
 * shownFragment look the nav host under content_view up on each access, so they follow whatever
 * activity open last set.
 */
package net.daum.android.cafe.activity.cafe

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity
import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.image.ImageItem
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ArticleArguments
import unnamed.TransientDataStore
import java.time.Duration

/**
 * The screens' own requests to CafeActivity (CafeNavigationEvent: the menu's member header, the home's edit button,
 * the apply board's form, detail and photos, the management list's article and comments) against the API stand-in
 * (stubs/cafe-api, CAFE_API_URL): each opens the screen the program has for it with what that screen reads; the
 * screens of the cafe's graph are pushed, so back returns to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeScreenRoutingTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private lateinit var activity: CafeActivity

    /**
     * Looked up again on each read, so it only works after open has set activity.
     */
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment).navController

    private fun open(grpCode: String): CafeDataModel {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode(grpCode).get()
        activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        return waitFor("the cafe's data") { (activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success)?.data }
    }

    private fun send(event: CafeNavigationEvent): Intent {
        activity.viewModel.cafeGoAction(event)
        return waitFor("a screen opening") { shadowOf(activity).nextStartedActivity }
    }

    /** Does [go], waits for the graph to show [destination] ([shown]), then goes back to the cafe home. */
    private fun <T> push(destination: Int, go: () -> Unit, shown: () -> T?): T {
        go()
        val screen = waitFor("the pushed screen") { shown() }
        // The destination is checked only after [shown] has returned non-null, so the graph has
        // settled on the pushed screen.
        assertEquals(destination, navController.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until the current destination is cafeHomeFragment again, the screen the activity
        // was opened on.
        waitFor("the cafe home again") { navController.currentDestination?.id?.takeIf { it == R.id.cafeHomeFragment } }
        // Back must pop the pushed screen, not close the cafe screen.
        assertFalse(activity.isFinishing)
        return screen
    }

    /**
     * The !! fails at once if there is no fragment under content_view.
     */
    private val shownFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.content_view)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Builds an article on board "free" with dataid 2 and mode "M". The tests expect it as DATAID
     * "2" and as currentBoardType "M".
     */
    private fun article(): Article = Article().apply {
        fldid = "free"
        dataid = 2
        mode = "M"
    }

    @Test
    fun theMenuHeaderOpensTheMembersOwnProfile() {
        open("cafe1")
        val menuProfile = activity.binding.menuLayout.binding.profileLayout
        (menuProfile.findViewById<View>(R.id.profile_image).parent as View).performClick()
        val profile = waitFor("the profile opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(ProfileActivity::class.java.name, profile.component?.className)
        assertEquals("cafe1", profile.getStringExtra("grpcode"))
        assertEquals("user1", profile.getStringExtra("userid"))
    }

    @Test
    fun anAdminsEditButtonOpensTheHomeEditorOverTheHome() {
        open("cafe2")
        // On cafe2 the edit button is expected to become VISIBLE once the home binds, so the test
        // waits for that before clicking.
        val edit = waitFor("the admin's edit button") {
            activity.findViewById<View>(R.id.cafe_home_sub_view_profile_bg_manage_btn)?.takeIf { it.visibility == View.VISIBLE }
        }
        push(R.id.editCafeHomeFragment, { edit.performClick() }) { shownFragment as? EditCafeHomeFragment }
    }

    @Test
    fun theApplyButtonOpensTheApplicationForm() {
        open("cafe1")
        val form = send(CafeNavigationEvent.GoApplyWrite("apply", "Volunteers", "2026-01-01 ~ 2026-02-01", false))
        assertEquals(ApplyWriteActivity::class.java.name, form.component?.className)
        assertEquals("cafe1", form.getStringExtra(ApplyWriteActivity.GRPCODE))
        assertEquals("apply", form.getStringExtra(ApplyWriteActivity.FLDID))
        assertEquals("Volunteers", form.getStringExtra(ApplyWriteActivity.TITLE))
        assertEquals("2026-01-01 ~ 2026-02-01", form.getStringExtra(ApplyWriteActivity.PERIOD))
        // The default of 0 differs from the expected -1, so the check fails if the new-form path
        // leaves ARTICLEID out.
        assertEquals(-1, form.getIntExtra(ApplyWriteActivity.ARTICLEID, 0))
    }

    @Test
    fun theDetailsEditButtonOpensTheFormOnTheApplication() {
        open("cafe1")
        val form = send(CafeNavigationEvent.GoApplyModify("apply", "Level up", "", true, 7))
        assertEquals(ApplyWriteActivity::class.java.name, form.component?.className)
        // The default of -1 differs from 7, so the edit path must pass the application's id;
        // ISLEVELUP comes from the event's fourth argument, true.
        assertEquals(7, form.getIntExtra(ApplyWriteActivity.ARTICLEID, -1))
        assertTrue(form.getBooleanExtra(ApplyWriteActivity.ISLEVELUP, false))
    }

    @Test
    fun anApplicationOfTheListOpensItsDetail() {
        open("cafe1")
        push(R.id.applyDetailFragment, { activity.viewModel.cafeGoAction(CafeNavigationEvent.GoApplyDetail("apply", "Volunteers", 7)) }) {
            shownFragment as? ApplyDetailFragment
        }
        // ArticleArguments is read from the activity-scoped ViewModelProvider after back, so the
        // values handed to the detail screen must be held at activity scope and outlast the pop.
        val args = ViewModelProvider(activity)[ArticleArguments::class.java]
        assertEquals("apply", args.fldId)
        assertEquals("Volunteers", args.title)
        assertEquals(7, args.articleId)
    }

    @Test
    fun anApplyPhotoOpensTheImageViewerAtIt() {
        open("cafe1")
        val images = arrayListOf(ImageItem("https://img/a.jpg"), ImageItem("https://img/b.jpg"))
        // Index 1 points at the second of the two images, "b.jpg".
        val viewer = send(CafeNavigationEvent.OpenImageViewer(images, 1))
        assertEquals(ImageViewerActivity::class.java.name, viewer.component?.className)
        assertEquals(1, viewer.getIntExtra(ImageViewerActivity.CURRENT_INDEX, -1))
        @Suppress("UNCHECKED_CAST")
        val shown = TransientDataStore.consume(viewer.getStringExtra(ImageViewerActivity.IMAGE_ITEM_LIST_KEY)) as List<ImageItem>
        assertEquals(listOf("https://img/a.jpg", "https://img/b.jpg"), shown.map { it.imageUrl })
    }

    @Test
    fun anArticlesCommentButtonOpensItsComments() {
        open("cafe1")
        val comments = send(CafeNavigationEvent.GoComment(article()))
        assertEquals(CommentsActivity::class.java.name, comments.component?.className)
        assertEquals("cafe1", comments.getStringExtra(CommentsActivity.GRPCODE))
        assertEquals("free", comments.getStringExtra(CommentsActivity.FLDID))
        // grpcode "cafe1" comes from the opened cafe, while "free" and dataid 2, sent as the
        // string "2", come from article().
        assertEquals("2", comments.getStringExtra(CommentsActivity.DATAID))
    }

    @Test
    fun anArticleOfTheManagementListOpensOverIt() {
        open("cafe1")
        val meta = push(R.id.cafeArticleViewFragment, { activity.viewModel.cafeGoAction(CafeNavigationEvent.GoArticle(article())) }) {
            // Reads the ArticleMeta from the current back stack entry's arguments while it is the
            // article view, so the value is captured before push presses back.
            navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.cafeArticleViewFragment }
                ?.arguments?.getParcelable<ArticleMeta>(CafeArticleViewFragment.ARTICLE_META)
        }
        // grpcode comes from the opened cafe, and fldid, dataid as "2" and mode "M" as
        // currentBoardType come from article().
        assertEquals(listOf("cafe1", "free", "2", "M"), listOf(meta.grpcode, meta.fldid, meta.dataid, meta.currentBoardType))
    }
}

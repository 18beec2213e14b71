/*
 * Opens OtableWriteSettingActivity through newIntent with a table type and a starting PostSetting
 * (copy allowed, standard photo size), then checks its views and its result. Without a table type,
 * the search row is hidden; toggling the copy row and pressing back gives RESULT_OK with the
 * changed PostSetting under "POST_SETTING". With a certified table, the search row shows the
 * certified table's title.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.setting

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.content.IntentCompat
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.otable.write.PostSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The table post's settings screen (OtableWriteSettingActivity.newIntent): a change goes back as the screen's result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OtableWriteSettingActivityTest {
    private val context get() = ApplicationProvider.getApplicationContext<MainApplication>()

    /**
     * setup takes the screen through to resumed, so the binding's views already hold the
     * visibility chosen for the given type.
     */
    private fun open(type: TableType?) = Robolectric.buildActivity(
        OtableWriteSettingActivity::class.java,
        OtableWriteSettingActivity.newIntent(context, type, PostSetting(isCopyAllowed = true, photoSize = PhotoSize.STANDARD)),
    ).setup().get()

    @Test
    fun withoutATableTheSearchOptionIsHiddenAndTheChangedSettingIsTheResult() {
        // Each test registers the startup provider itself, before its screen is opened.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val screen = open(null)
        assertEquals(View.GONE, screen.binding.wscbivAllowSearch.visibility)

        // A tap on the copy row, then back.
        screen.binding.wscbivAllowCopy.performClick()
        // The result is read only after back and an idle, so any work the back handling posted to
        // the main looper has run first.
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val setting = IntentCompat.getParcelableExtra(result.resultIntent, "POST_SETTING", PostSetting::class.java)
        // Only isCopyAllowed flips from its starting true; photoSize keeps STANDARD.
        assertEquals(PostSetting(isCopyAllowed = false, photoSize = PhotoSize.STANDARD), setting)
    }

    @Test
    fun aCertifiedTableNamesItsOwnSearchOption() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The row is the same view as in the first test; only the table type passed to newIntent
        // differs.
        val search = open(TableType.Certified).binding.wscbivAllowSearch
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals(
            context.getString(R.string.OtableWriteSettingActivity_certified_table_allow_search_title),
            search.findViewById<android.widget.TextView>(R.id.tv_item_title).text.toString(),
        )
    }
}

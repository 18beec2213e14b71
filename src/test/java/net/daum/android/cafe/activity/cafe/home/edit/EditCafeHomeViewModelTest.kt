/*
 * Checks the cafe home editor in two ways. First, plain EditCafeHomeUiState values, whose update
 * and delete methods return states that are compared against the loaded images. Second, an
 * EditCafeHomeViewModel driven through its onUpdate, onDelete and confirmEditHome calls, whose
 * editCafeHomeStatus is then read. Each update or delete on the view model is followed by idling
 * the Robolectric main looper before its effect is read. The last test runs with MainApplication
 * and polls until the status leaves Idle.
 */
package net.daum.android.cafe.activity.cafe.home.edit

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.model.CafeChat
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.CafeStat
import net.daum.android.cafe.model.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EditStatus

/** Editing a cafe's icon and home image: what counts as a change, and deleting back to the default. */
@RunWith(RobolectricTestRunner::class)
class EditCafeHomeViewModelTest {
    /**
     * In the loaded state the icon differs from its default, so isDefaultIconImage is false, and
     * the home image equals its default. Every "changed" check below is measured against these two
     * images.
     */
    private val loaded = EditCafeHomeUiState(
        iconImage = "https://icon/mine", homeImage = "https://home/default",
        defaultIconImage = "https://icon/default", defaultHomeImage = "https://home/default",
        isDefaultIconImage = false, isDefaultHomeImage = true,
    )

    @Test
    fun picksAndDeletesAreChangesOnlyWhenTheyDifferFromTheLoadedImage() {
        assertFalse(loaded.iconImageChanged() || loaded.homeImageChanged())

        // A picked content URI differs from the loaded default home image, so it counts as a
        // change and the home image is no longer the default.
        val picked = loaded.updateHomeImage("content://picked")
        assertTrue(picked.homeImageChanged())
        assertFalse(picked.isDefaultHomeImage)

        // Deleting the custom icon brings back the default one: a change, to a default image.
        val deleted = loaded.deleteIconImage()
        assertEquals("https://icon/default", deleted.currentIconImage)
        assertTrue(deleted.iconImageChanged())
        assertTrue(deleted.isDefaultIconImage)
        // Deleting a home image that was already the default changes nothing.
        assertFalse(picked.deleteHomeImage().homeImageChanged())
    }

    @Test
    fun confirmingWithoutEditsSaysSoAndPicksMakeTheImageCustom() {
        // No init call is made here, and confirming straight after construction already yields
        // NoChanges, read without idling the looper.
        val vm = EditCafeHomeViewModel()
        vm.confirmEditHome(ApplicationProvider.getApplicationContext())
        assertEquals(EditStatus.NoChanges, vm.editCafeHomeStatus.value)

        // hasCustomHomeImage follows the latest pick or delete, but only after the posted update
        // has run on the main looper.
        assertFalse(vm.hasCustomHomeImage())
        vm.onUpdateHomeImage("content://picked")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.hasCustomHomeImage())
        vm.onDeleteHomeImage()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.hasCustomHomeImage())
    }

    @Test
    fun aFailedUploadReportsFailure() {
        val vm = EditCafeHomeViewModel()
        // init loads the images from the positional CafeDataModel before any edit is made.
        vm.init(CafeDataModel("1", CafeInfo(), "i", "h", "i", "h", true, true, Member(), false, "", 0, 0, "", 0, CafeStat(), CafeChat(), "", "", "", null, null, null, null), "cafe", "1")
        // The picked icon is a local path with no file behind it, and the test expects confirming
        // to end in Failure.
        vm.onUpdateIconImage("/no/such/icon.jpg")
        shadowOf(Looper.getMainLooper()).idle()
        vm.confirmEditHome(ApplicationProvider.getApplicationContext())
        assertEquals(EditStatus.Failure, vm.editCafeHomeStatus.value)
    }

    /** The admin of cafe2 (the API stand-in's user1) deletes the cafe's own icon and confirms. */
    @Test
    @Config(application = MainApplication::class)
    fun aDeletedIconIsStillTheDefaultOnceTheUpdateSucceeds() {
        val vm = EditCafeHomeViewModel()
        // The third and fifth model arguments carry the custom and default icon URLs, the same
        // pair as the loaded state in the first test.
        vm.init(CafeDataModel("1002", CafeInfo(), "https://icon/mine", "", "https://icon/default", "", false, true, Member(), false, "", 0, 0, "", 0, CafeStat(), CafeChat(), "", "", "", null, null, null, null), "cafe2", "1002")
        vm.onDeleteIconImage()
        shadowOf(Looper.getMainLooper()).idle()
        vm.confirmEditHome(ApplicationProvider.getApplicationContext())
        // Confirming completes asynchronously, so the status is polled for up to 30 s. Each round
        // sleeps 50 ms and idles the looper so posted results can land, and the loop stops as soon
        // as the status leaves Idle.
        val until = System.currentTimeMillis() + 30_000
        while (vm.editCafeHomeStatus.value == EditStatus.Idle && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(EditStatus.Success, vm.editCafeHomeStatus.value)
        shadowOf(Looper.getMainLooper()).idle()
        // After success the icon stays the default, so hasCustomIconImage is still false once the
        // last posted updates have run.
        assertFalse(vm.hasCustomIconImage())
    }
}

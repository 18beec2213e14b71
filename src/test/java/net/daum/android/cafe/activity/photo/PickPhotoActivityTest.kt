package net.daum.android.cafe.activity.photo

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.kakao.kandinsky.KandinskyActivity
import com.kakao.kphotopicker.PhotoPickerActivity
import com.kakao.kphotopicker.loader.FakeMediaProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorEditText
import net.daum.android.cafe.model.DevicePhoto
import net.daum.android.cafe.model.photo.ImageEditInfo
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.json.JSONObject
import unnamed.DefaultUrlProvider
import java.net.URL
import unnamed.EditorImageAttachView
import unnamed.ImageCropper
import unnamed.WriteArticleUtils
import java.io.File
import java.time.Duration

/**
 * The photo screens as the program opens them: the pick screen (PickPhotoActivity) from the memo editor's photo
 * button, with the gallery picker's cancel and with a photo picked in it, and the
 * crop screen (CropPhotoActivity) as the pick screen opens it for one photo and a crop ratio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PickPhotoActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    /**
     * The crop screen as the pick screen opens it for one picked photo and a crop ratio (PickPhotoCropListener's
     * intent), on a photo file the test writes: OK saves the framed part, of that ratio, and hands its path back.
     */
    @Test
    fun theCropScreenSavesTheFramedPart() {
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = DevicePhoto().apply { setPath(file.absolutePath) }
        val intent = CropPhotoActivity.intent(ApplicationProvider.getApplicationContext()).devicePhoto(photo).ratio(1f).get()
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java, intent).setup().visible().get()
        waitFor("the crop frame on the photo") { crop.photoCropPresenter.imageEditInfo?.originalBitmap }

        crop.findViewById<CafeLayout>(R.id.activity_crop_photo_cafe_layout)
            .findNavigationButtonByType_Java(NavigationButtonType.OK)!!.performClick()
        waitFor("the crop screen closing") { crop.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val saved = shadowOf(crop).resultIntent.getStringArrayListExtra("RESULT")!!.single()
        assertTrue(saved != file.absolutePath)
        val cropped = BitmapFactory.decodeFile(saved)
        assertEquals(cropped.width, cropped.height)
    }

    /** A crop frame over the whole photo leaves the photo the crop screen shows usable (ImageCropper). */
    @Test
    fun croppingTheWholePhotoKeepsThePhoto() {
        val photo = Bitmap.createBitmap(IntArray(200 * 200), 200, 200, Bitmap.Config.ARGB_8888)
        val info = ImageEditInfo(DevicePhoto(), photo, RectF(0f, 0f, 200f, 200f), 1f).apply { setCropRange(0, 0, 200, 200) }

        val cropped = ImageCropper().crop(info)

        assertEquals(200, cropped!!.width)
        assertFalse(photo.isRecycled)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * The memo editor's photo button (WriteMemoFragment.startPickPhotoActivity) opens the pick screen, which opens the
     * gallery picker; the picker's close comes back through the pick screen as a cancel and leaves the memo as it was.
     * A photo of the device's media store (a file the test writes, listed by the media provider the test fills) picked
     * and edited in the picker goes, as edited, through the pick screen (resized) to the memo, and its edit in the memo
     * opens the photo editor (KandinskyActivity) on that photo; the memo posted goes to its board with that photo,
     * uploaded to the API stand-in (stubs/cafe-api, CAFE_API_URL).
     */
    @Test
    fun thePickScreenHandsThePickedPhotoToTheMemo() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val board = Robolectric.buildActivity(Activity::class.java).setup().get()
        WriteArticleUtils.startWriteMemoActivity(board, "cafe2", "memo", null, RequestCode.WRITE_ACTIVITY_MEMO.code)
        val memo = Robolectric.buildActivity(WriteMemoActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        memo.memoFragment.startPickPhotoActivity(10)
        val cancelled = waitFor("the pick screen") { shadowOf(memo).nextStartedActivityForResult }
        assertEquals(PickPhotoActivity::class.java.name, cancelled.intent.component?.className)
        val pick = Robolectric.buildActivity(PickPhotoActivity::class.java, cancelled.intent).setup().get()
        val picker = waitFor("the gallery picker") { shadowOf(pick).nextStartedActivityForResult }
        assertEquals(PhotoPickerActivity::class.java.name, picker.intent.component?.className)
        val gallery = Robolectric.buildActivity(PhotoPickerActivity::class.java, picker.intent).setup().get()
        gallery.findViewById<View>(com.kakao.kphotopicker.R.id.close).performClick()
        shadowOf(pick).receiveResult(picker.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        waitFor("the pick screen closing") { pick.isFinishing.takeIf { it } }
        assertEquals(PickerError.PICKER_CANCEL.code, shadowOf(pick).resultIntent.getIntExtra("pickerErrorCode", -1))
        shadowOf(memo).receiveResult(cancelled.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, find(memo.window.decorView, EditorImageAttachView::class.java))

        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "memo-photo.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        shadowOf(memo.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        memo.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", file.absolutePath); put("mime_type", "image/png"); put("_size", file.length())
            put("bucket_id", 1); put("bucket_display_name", "Camera"); put("date_modified", 1)
            put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        })
        memo.memoFragment.startPickPhotoActivity(10)
        val picked = waitFor("the pick screen again") { shadowOf(memo).nextStartedActivityForResult }
        val pickAgain = Robolectric.buildActivity(PickPhotoActivity::class.java, picked.intent).setup().get()
        val pickerAgain = waitFor("the gallery picker again") { shadowOf(pickAgain).nextStartedActivityForResult }
        val galleryAgain = Robolectric.buildActivity(PhotoPickerActivity::class.java, pickerAgain.intent).setup().visible().get()
        val grid = galleryAgain.findViewById<RecyclerView>(com.kakao.kphotopicker.R.id.ke_picker_photos)
        waitFor("the photo in the picker") { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // The picker's edit opens the photo editor on the picked photo; the editor's copy (a file the test writes,
        // answered as the editor answers) is what goes on.
        val edited = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "memo-photo-edited.png")
        edited.outputStream().use { Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        galleryAgain.findViewById<View>(com.kakao.kphotopicker.R.id.edit).performClick()
        val editing = waitFor("the photo editor from the picker") { shadowOf(galleryAgain).nextStartedActivityForResult }
        val opened = editing.intent.getStringArrayListExtra(KandinskyActivity.EXTRA_IMAGES)!!
        shadowOf(galleryAgain).receiveResult(editing.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(KandinskyActivity.EXTRA_IMAGES, opened)
            .putStringArrayListExtra(KandinskyActivity.EXTRA_RESULTS, arrayListOf(edited.absolutePath)))
        galleryAgain.findViewById<View>(com.kakao.kphotopicker.R.id.attach_photo).performClick()
        shadowOf(pickAgain).receiveResult(pickerAgain.intent, shadowOf(galleryAgain).resultCode, shadowOf(galleryAgain).resultIntent)
        waitFor("the pick screen's answer") { pickAgain.isFinishing.takeIf { it } }
        shadowOf(memo).receiveResult(picked.intent, shadowOf(pickAgain).resultCode, shadowOf(pickAgain).resultIntent)
        val attached = waitFor("the attached photo") { find(memo.window.decorView, EditorImageAttachView::class.java) }
        val attachedPath = attached.attachableImage.originalUri
        assertEquals(20, BitmapFactory.decodeFile(attachedPath).width)

        memo.goToEditPhoto(attached.attachableImage)
        val editor = waitFor("the photo editor") { shadowOf(memo).nextStartedActivityForResult }
        assertEquals(KandinskyActivity::class.java.name, editor.intent.component?.className)
        assertEquals(listOf(attachedPath), editor.intent.getStringArrayListExtra(KandinskyActivity.EXTRA_IMAGES))

        waitFor("the board chosen") {
            memo.findViewById<TextView>(R.id.fragment_write_editor_header_select_board)?.takeIf { it.text.toString() == "Memos" }
        }
        find(memo.window.decorView, WriteEditorEditText::class.java)!!.setText("Our reading corner.")
        // The app's click throttle keeps one last-click time for all views (extension._lastClickedTime) on the
        // clock that each test starts anew: an earlier test's click must not swallow this one.
        _lastClickedTime = 0L
        memo.findViewById<CafeLayout>(R.id.fragment_write_cafe_layout).findNavigationButtonByType_Java(NavigationButtonType.OK)!!.performClick()
        waitFor("the memo editor closing after the post") { memo.isFinishing.takeIf { it } }
        val base = (System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")).trimEnd('/')
        val posted = JSONObject(URL("$base/v2/articles/cafe2/memo").readText()).getJSONArray("article").getJSONObject(0)
        assertEquals("Our reading corner.", posted.getString("content"))
        val photo = posted.getJSONObject("addfiles").getJSONArray("addfile").getJSONObject(0)
        assertEquals(20, URL(photo.getString("downurl")).openStream().use { BitmapFactory.decodeStream(it) }.width)
    }
}

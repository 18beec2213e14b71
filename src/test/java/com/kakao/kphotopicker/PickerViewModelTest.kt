/*
 * Tests PickerViewModel and MediaItemDataSource against FakeMediaProvider holding five rows in two
 * albums. setUp swaps in a task executor that runs everything at once on the calling thread, and
 * tearDown removes it again. The first test loads albums and pages one album through the view
 * model. The second builds a PagedList directly over the data source, with direct executors, to
 * check paging by offset.
 */
package com.kakao.kphotopicker

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.loader.FakeMediaProvider
import com.kakao.kphotopicker.loader.GalleryType
import com.kakao.kphotopicker.loader.MediaItemDataSource
import com.kakao.kphotopicker.loader.MediaRepository
import com.kakao.kphotopicker.picker.MediaItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class PickerViewModelTest {

    private val resolver get() = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver

    @Before
    fun setUp() {
        // Reporting the test thread as the main thread lets LiveData setValue and observeForever
        // run from the test without a thread check failing.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        // Newest first: camera video (5), camera photo (4), screenshot (3), camera photo (2), screenshot (1).
        insert(1, "image/png", bucket = 20, name = "Screenshots", modified = 100, video = false)
        insert(2, "image/jpeg", bucket = 10, name = "Camera", modified = 200, video = false)
        insert(3, "image/png", bucket = 20, name = "Screenshots", modified = 300, video = false)
        insert(4, "image/jpeg", bucket = 10, name = "Camera", modified = 400, video = false)
        insert(5, "video/mp4", bucket = 10, name = "Camera", modified = 500, video = true)
    }

    @After
    fun tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun insert(id: Long, mime: String, bucket: Long, name: String, modified: Long, video: Boolean) {
        resolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_id", id); put("_data", "/sdcard/$name/$id"); put("mime_type", mime)
            put("bucket_id", bucket); put("bucket_display_name", name); put("date_modified", modified)
            put("duration", if (video) 3000 else 0)
            put("media_type", if (video) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        })
    }

    @Test
    fun listsAlbumsAndPagesTheChosenAlbum() {
        val viewModel = PickerViewModel(MediaRepository(resolver, GalleryType.AllMedia))
        viewModel.loadFolders()
        val deadline = System.currentTimeMillis() + 30_000
        // loadFolders finishes later, so the loop idles the main looper and sleeps until the
        // folder list is set or 30 s pass. If it times out, the !! below fails.
        while (viewModel.folderItemList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val folders = viewModel.folderItemList.value!!
        // The first entry is the all-items folder, with an empty name and all five rows, and it
        // carries 500, the newest row's date_modified. The albums follow with their own counts.
        assertEquals(listOf("" to 5, "Camera" to 3, "Screenshots" to 2), folders.map { it.bucketName to it.bucketSize })
        assertTrue(folders[0].isAllItemsFolder)
        assertEquals(500L, folders[0].dateModified)

        // Index 1 is Camera, so the paged list holds its three rows newest first, the video before
        // the two photos.
        viewModel.selectFolder(1)
        var items: PagedList<MediaItem>? = null
        viewModel.mediaItemList.observeForever { items = it }
        assertEquals(listOf(5L, 4L, 2L), items!!.snapshot().map { it.id })
        val video = items!![0] as MediaItem.Video
        assertEquals(3000, video.duration)
        // A video gets a uri under the video media content uri, not the files uri it was inserted
        // through.
        assertTrue(video.uri.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()))
        assertTrue(items!![1] is MediaItem.Photo)
    }

    @Test
    fun imageOnlyPagesSkipVideosAndLoadLaterRangesByOffset() {
        val repository = MediaRepository(resolver, GalleryType.ImageOnly)
        val dataSource = MediaItemDataSource(resolver, repository, null)
        val direct = Executor { it.run() }
        // The page size and initial hint of 2 load only two items at first, yet size already
        // reports all four images. The data source therefore counts matching rows up front.
        val config = PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2).setPrefetchDistance(1).build()
        val list = PagedList.Builder(dataSource, config).setNotifyExecutor(direct).setFetchExecutor(direct).build()

        assertEquals(4, list.size)
        // loadAround(3), with a prefetch distance of 1, makes the list fetch the later range by
        // offset. The snapshot then holds all four images newest first, with the video left out.
        list.loadAround(3)
        assertEquals(listOf(4L, 3L, 2L, 1L), list.snapshot().map { it.id })
    }
}

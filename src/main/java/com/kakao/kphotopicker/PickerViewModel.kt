package com.kakao.kphotopicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.kakao.kphotopicker.loader.MediaItemDataSource
import com.kakao.kphotopicker.loader.MediaRepository
import com.kakao.kphotopicker.picker.Folder
import com.kakao.kphotopicker.picker.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The picker screen's state: the album list, the album shown, and the shown album's media, paged from
 * the media store as the grid scrolls.
 */
@Suppress("DEPRECATION")
class PickerViewModel(private val repository: MediaRepository) : ViewModel() {

    val folderItemList = MutableLiveData<List<Folder>>()
    private var folderBuckets: List<Long?> = emptyList()

    val currentFolder = MutableLiveData<Folder>()
    private val currentBucketId = MutableLiveData<Long?>(null)

    val mediaItemList: LiveData<PagedList<MediaItem>> = currentBucketId.switchMap { bucketId ->
        val factory = object : DataSource.Factory<Int, MediaItem>() {
            override fun create(): DataSource<Int, MediaItem> =
                MediaItemDataSource.create(repository.contentResolver, repository, bucketId)
        }
        LivePagedListBuilder(factory, PagedList.Config.Builder().setPageSize(PAGE_SIZE).build()).build()
    }

    /** Reads the albums; the all-items album is shown until another is chosen. */
    fun loadFolders() {
        viewModelScope.launch {
            val folders = withContext(Dispatchers.IO) { repository.loadFolders() }
            folderBuckets = folders.map { it.second }
            folderItemList.value = folders.map { it.first }
            if (currentFolder.value == null) folders.firstOrNull()?.let { currentFolder.value = it.first }
        }
    }

    /** Shows the album at this position of the folder list. */
    fun selectFolder(position: Int) {
        val folder = folderItemList.value?.getOrNull(position) ?: return
        currentFolder.value = folder
        currentBucketId.value = folderBuckets[position]
    }

    companion object {
        private const val PAGE_SIZE = 60
    }
}

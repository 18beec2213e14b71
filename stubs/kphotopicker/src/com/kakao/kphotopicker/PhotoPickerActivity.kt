// Stand-in for the kphotopicker SDK's picker screen (com.kakao.kphotopicker.PhotoPickerActivity), whose
// screen and fragment the carried sources lack and no registry serves. A plain working picker built on the
// carried parts (layout, PickerViewModel over the device's media store, folder list, photo cells): it lists
// the photos and/or videos the intent's GALLERY_TYPE asks for, lets the user pick up to MAX_SELECTION_COUNT
// (none or 0: no limit), refuses EXCLUDE_MIME_TYPES and files over LIMIT_PHOTO/VIDEO_FILE_SIZE, opens the
// app's photo editor (GalleryPicker.initialize) on the picked photos, and hands the picked media back
// (GalleryPicker.getMediaList). No camera, preview, drag selection or fast scroller.
package com.kakao.kphotopicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.kphotopicker.databinding.KeFragmentPhotoPickerBinding
import com.kakao.kphotopicker.databinding.KphotopickerItemPhotoPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.loader.GalleryType
import com.kakao.kphotopicker.loader.MediaRepository
import com.kakao.kphotopicker.picker.MediaItem
import com.kakao.kphotopicker.picker.folder.FolderAdapter
import com.kakao.kphotopicker.picker.item.PhotoItemView
import com.kakao.kphotopicker.picker.selected.SelectedItemAdapter

@Suppress("DEPRECATION")
class PhotoPickerActivity : FragmentActivity() {
    private lateinit var binding: KeFragmentPhotoPickerBinding
    private lateinit var viewModel: PickerViewModel
    private val selected = ArrayList<MediaItem>()
    private val gridAdapter = MediaGridAdapter()
    private lateinit var selectedAdapter: SelectedItemAdapter

    private val maxCount get() = intent.getIntExtra("MAX_SELECTION_COUNT", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KeFragmentPhotoPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getSerializableExtra("GALLERY_TYPE") as? GalleryType ?: GalleryType.AllMedia
        viewModel = ViewModelProvider(this, PickerViewModelFactory(MediaRepository(contentResolver, type)))[PickerViewModel::class.java]

        binding.kePickerPhotos.layoutManager = GridLayoutManager(this, 3)
        binding.kePickerPhotos.adapter = gridAdapter
        // A cell reports the position it was bound at, so cells that another album's list only moves are bound anew.
        viewModel.mediaItemList.observe(this) { gridAdapter.submitList(it) { gridAdapter.notifyDataSetChanged() } }

        val folderAdapter = FolderAdapter(viewModel)
        folderAdapter.itemClickListener = object : ItemClickListener {
            override fun click(viewId: Int, position: Int) {
                viewModel.selectFolder(position)
                binding.layoutFolder.visibility = View.GONE
            }
        }
        binding.keFolder.layoutManager = LinearLayoutManager(this)
        binding.keFolder.adapter = folderAdapter
        viewModel.folderItemList.observe(this) { folderAdapter.notifyDataSetChanged() }
        viewModel.currentFolder.observe(this) {
            binding.currentFolder.text = if (it.isAllItemsFolder) getString(R.string.picker_all_view) else it.bucketName
        }
        binding.layoutCurrentFolder.setOnClickListener {
            binding.layoutFolder.visibility = if (binding.layoutFolder.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        selectedAdapter = SelectedItemAdapter(this)
        selectedAdapter.itemClickListener = object : ItemClickListener {
            override fun click(viewId: Int, position: Int) {
                selected.getOrNull(position)?.let { toggle(it) }
            }
        }
        binding.kePickerSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.kePickerSelected.adapter = selectedAdapter

        binding.close.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.attachPhoto.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(GalleryPicker.EXTRA_MEDIA_LIST, ArrayList(selected)))
            finish()
        }
        binding.edit.setOnClickListener { editPhotos() }
        showSelection()

        if (readPermissions.any { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            viewModel.loadFolders()
        } else {
            requestPermissions(readPermissions, REQUEST_PERMISSION)
        }
    }

    private val readPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSION) return
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            viewModel.loadFolders()
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /** Picks the item, or unpicks it when it is picked; a pick past the limits is refused with a toast. */
    private fun toggle(item: MediaItem) {
        val index = selected.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            selected.removeAt(index)
        } else {
            val limit = if (item is MediaItem.Video) intent.getLongExtra("LIMIT_VIDEO_FILE_SIZE", 0L) else intent.getLongExtra("LIMIT_PHOTO_FILE_SIZE", 0L)
            val refusal = when {
                maxCount in 1..selected.size -> getString(R.string.kphotopicker_max_selection, maxCount)
                intent.getStringArrayListExtra("EXCLUDE_MIME_TYPES")?.contains(item.mimeType) == true -> getString(R.string.kphotopicker_excluded_type)
                limit > 0 && item.size > limit -> getString(R.string.kphotopicker_file_too_large)
                else -> null
            }
            if (refusal != null) {
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show()
                return
            }
            selected.add(item)
        }
        showSelection()
    }

    private fun showSelection() {
        gridAdapter.notifyDataSetChanged()
        selectedAdapter.setData(selected.toList())
        binding.attachCount.text = if (maxCount > 0) "${selected.size}/$maxCount" else selected.size.toString()
        binding.attachPhoto.isEnabled = selected.isNotEmpty()
        binding.edit.isEnabled = GalleryPicker.photoEditor != null && selected.any { it is MediaItem.Photo }
    }

    /** Opens the app's photo editor on the picked photos (their original uris). */
    private fun editPhotos() {
        val editor = GalleryPicker.photoEditor ?: return
        val uris = selected.filterIsInstance<MediaItem.Photo>().map { it.uri }
        if (uris.isEmpty()) return
        startActivityForResult(editor.newIntent(this, uris, ""), REQUEST_EDITOR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_EDITOR) return
        // The editor reads the result code (as the app's own callers hand it).
        val edited = GalleryPicker.photoEditor?.onActivityResult(resultCode, data) ?: return
        for (i in selected.indices) {
            val photo = selected[i] as? MediaItem.Photo ?: continue
            val path = edited[photo.uri] ?: continue
            selected[i] = photo.copy(editedPath = path.takeIf { it != photo.uri })
        }
        showSelection()
    }

    /** The grid: photos in the carried photo cell, videos in the same cell without the GIF mark. */
    private inner class MediaGridAdapter : PagedListAdapter<MediaItem, RecyclerView.ViewHolder>(DIFF) {
        private val bitmapLoader = BitmapLoader()
        private val clicks = object : ItemClickListener {
            override fun click(viewId: Int, position: Int) {
                getItem(position)?.let { toggle(it) }
            }
        }

        override fun getItemViewType(position: Int): Int = if (getItem(position) is MediaItem.Video) VIDEO else PHOTO

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = KphotopickerItemPhotoPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return if (viewType == VIDEO) VideoCell(cell) else PhotoItemView(cell, clicks)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position) ?: return
            val number = selected.indexOfFirst { it.id == item.id }.takeIf { it >= 0 }?.plus(1)
            when {
                holder is PhotoItemView && item is MediaItem.Photo -> holder.bind(item, bitmapLoader, number, position)
                holder is VideoCell && item is MediaItem.Video -> holder.bind(item, bitmapLoader, number, position)
            }
        }

        inner class VideoCell(private val cell: KphotopickerItemPhotoPickerBinding) : RecyclerView.ViewHolder(cell.root) {
            fun bind(video: MediaItem.Video, bitmapLoader: BitmapLoader, number: Int?, position: Int) {
                cell.border.visibility = if (number != null) View.VISIBLE else View.GONE
                cell.index.text = number?.toString() ?: ""
                cell.indexBg.isSelected = number != null
                bitmapLoader.loadGridImage(cell.image, video)
                itemView.setOnClickListener { clicks.click(it.id, position) }
            }
        }
    }

    companion object {
        private const val REQUEST_PERMISSION = 7101
        private const val REQUEST_EDITOR = 7102
        private const val PHOTO = 0
        private const val VIDEO = 1

        private val DIFF = object : DiffUtil.ItemCallback<MediaItem>() {
            override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem) = oldItem == newItem
        }
    }
}

package net.daum.android.cafe.activity.write.article.draftlist

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.write.article.data.dto.article.AddedFilesFromDraft
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.ActivityDraftListBinding
import unnamed.DraftListViewModel
import unnamed.HtmlConverter
import unnamed.BaseActivity
import androidx.appcompat.app.AppCompatActivity
import net.daum.android.cafe.extension.applyAccessibilityInfo
import unnamed.requireSerializableExtraCompat

class DraftListActivity : BaseActivity() {
    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CDM = "cdm"
        private const val EXTRA_ADD_FILES = "addFiles"

        fun startForResult(activity: AppCompatActivity, grpCode: String) {
            val intent = Intent(activity, DraftListActivity::class.java)
            // This extra uses a literal key, unlike the result extras named in the constants
            // above.
            intent.putExtra("GRPID", grpCode)
            activity.startActivityForResult(intent, RequestCode.WRITE_ACTIVITY_ARTICLE_TEMP_WRITE_ARTICLE_LIST.code)
        }

        /**
         * Returns 0 when the result carries no id.
         */
        fun getId(intent: Intent) = intent.getLongExtra(EXTRA_ID, 0L)

        /**
         * A missing title yields an empty spanned text rather than null.
         */
        fun getTitle(intent: Intent): Spanned = HtmlConverter.fromHtml(intent.getStringExtra(EXTRA_TITLE) ?: "", 0)

        fun getCDM(intent: Intent) = intent.getStringExtra(EXTRA_CDM) ?: ""

        /**
         * Throws if the result lacks the serializable file extra, unlike the other getters that
         * fall back to defaults.
         */
        fun getContent(intent: Intent): AddedFilesFromDraft {
            return intent.requireSerializableExtraCompat(EXTRA_ADD_FILES, AddedFilesFromDraft::class.java)
        }
    }

    private lateinit var binding: ActivityDraftListBinding
    private val viewModel by viewModels<DraftListViewModel>()
    private lateinit var draftAdapter: DraftAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDraftListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        draftAdapter = DraftAdapter(
            viewModel.draftClickListener,
            viewModel.draftCheckedChangeListener
        )
        binding.tempArticles.adapter = draftAdapter

        // Each new list is diffed by the adapter; selected ids are kept across submissions.
        viewModel.drafts.observe(this, draftAdapter::submitList)
        viewModel.errorEvent.observe(this, viewModel.errorEventListener::onEvent)
        binding.errorLayout.setOnButtonClickListener(viewModel.errorClickListener)

        // Mode changes rebuild rows with the matching holder and clear any selection.
        viewModel.mode.observe(this, draftAdapter::setMode)
        viewModel.loadedContent.observe(this, viewModel.loadedContentListener::onEvent)

        binding.selectAll.applyAccessibilityInfo(Button::class)

        binding.startEdit.setOnClickListener {
            viewModel.setListMode(Mode.Edit)
        }

        binding.selectAll.setOnCheckedChangeListener(viewModel.selectAllCheckedChangeListener)

        binding.close.setOnClickListener {
            // Unchecking first keeps the select-all box from staying checked after leaving edit
            // mode.
            binding.selectAll.isChecked = false
            viewModel.setListMode(Mode.List)
        }

        // Delete starts disabled; nothing is selected yet.
        binding.btnDelete.isEnabled = false
        binding.btnDelete
            .onClick { viewModel.onDeleteSelectedContents() }

        binding.back.setOnClickListener(viewModel.backClickListener)
    }

    fun showError(errorLayoutType: ErrorLayoutType) {
        binding.errorLayout.show(errorLayoutType)
        // Editing is hidden while an error is shown, since there is no list to edit.
        binding.startEdit.visibility = View.GONE
    }
}

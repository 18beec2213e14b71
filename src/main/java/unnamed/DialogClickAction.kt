package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.webkit.JsPromptResult
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubTabFragment
import net.daum.android.cafe.activity.search.result.name.IntegratedNameSearchFilter
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.activity.search.result.post.IntegratedPostSearchFilter
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.activity.select.SelectHotplaceActivity
import net.daum.android.cafe.activity.setting.LabSettingFragment
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity
import net.daum.android.cafe.dao.base.CafeServerSettings
import net.daum.android.cafe.dao.base.CafeServerType
import net.daum.android.cafe.download.CafeDownloadManager
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.favorite.FavoriteActionHandler
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.image.OriginalVariant
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.commentwrite.CommentInputData
import net.daum.android.cafe.model.interest.InterestArticle
import net.daum.android.cafe.model.interest.InterestArticleResult
import net.daum.android.cafe.model.openchat.list.OpenChatRoom
import net.daum.android.cafe.model.schedule.ScheduleData
import net.daum.android.cafe.model.write.WriteArticleEntity
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity
import net.daum.android.cafe.util.Permission
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.widget.CafeDialog

/**
 * One click listener for many dialogs; actionCode selects the branch, and target and argument must
 * be the exact types that branch casts them to, or onClick throws ClassCastException.
 */
class DialogClickAction(val actionCode: Int, val target: Any?, val argument: Any?) : DialogInterface.OnClickListener {
    /**
     * Builds an edit-article action (code 15) bound to the activity and article; the launcher
     * argument is not kept.
     */
    constructor(launcher: ArticleEditLauncher, activity: FragmentActivity, article: Article) : this(15, activity, article)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionCode) {
            0 ->  {
                val activity = (target as ArticleImageDownloadHelper).activity
                val imageUrl = argument as String

                if (which == 0) {
                    // Saving needs shared-storage permission; if it is missing this requests it
                    // and skips the download, so the user must tap again after granting.
                    if (PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.IMAGE_VIEWER_ACTIVITY.getCode())) {
                        val manager = CafeDownloadManager.Companion.newInstance(activity)
                        manager.download(ThumbnailUrls.convertImageSize(imageUrl, OriginalVariant.INSTANCE))
                    }
                } else if (which == 1) {
                    // Sharing does not go through the permission check that saving does.
                    val manager = CafeDownloadManager.Companion.newInstance(activity)
                    manager.downloadAndShareImage(ThumbnailUrls.convertImageSize(imageUrl, OriginalVariant.INSTANCE))
                }
                // Dismissed for every button, including when the save was skipped for lack of
                // permission.
                dialog.dismiss()
            }
            1 ->  {
                val holder = this.target as ChatItemViewHolder
                val context = this.argument as Context
                dialog.dismiss()
                ClipboardUtil.copy(context, holder.message.content, R.string.chat_message_action_copy_done)
            }
            2 ->  {
                val manager = this.target as CafeDownloadManager
                @Suppress("UNCHECKED_CAST")
                val list = this.argument as List<String>
                manager.startDownloads(list, true)
                dialog.dismiss()
            }
            3 ->  {
                val favoriteInfo = this.target as FavoriteActionInfo.Board
                val view = this.argument as CafeMenuLayout
                // The new info is marked UnSubscribed with a Subscribe toggle; only group code,
                // group id and folder id are carried over from the tapped board.
                val unsubscribeInfo = FavoriteActionInfo.Board(FavoriteState.Favorite.UnSubscribed, FavoriteToggleType.Subscribe, favoriteInfo.grpCode, favoriteInfo.grpId, favoriteInfo.fldId)
                val favoriteHandler = FavoriteActionHandler(unsubscribeInfo)
                val context = view.getContext()
                val subscribeAction = SwitchedAction(20, view, unsubscribeInfo)
                favoriteHandler.checkThenAction(context) { subscribeAction.invoke() }
                favoriteHandler.sendTiara()
                dialog.dismiss()
            }
            // No caller builds kind 4; SettingActivity has no intent() builder any more.
            4 -> throw IllegalStateException("kind 4: an older lambda of CafeProfileFragment, not used by this app")
            5 ->  {
                val fragment = this.target as CafeProfileFragment
                val value = this.argument as String
                val activity = fragment.getActivity()
                // A fragment that is detached has no activity; login is skipped then, but the
                // dialog is still dismissed.
                if (activity != null) {
                    val onLogin = CaptureLambda(activity, 16, value, fragment)
                    val onError = SwitchedAction(21, fragment, value)
                    LoginFacade.startLoginWithShowDialogWhenError(activity as BaseActivity, { account -> onLogin.invoke(account); Unit }, { onError.invoke(); Unit })
                }
                dialog.dismiss()
            }
            // No caller builds kind 6; loadDraftFromIntent is private there.
            6 -> throw IllegalStateException("kind 6: an older lambda of CafeWriteArticleActivity, not used by this app")
            7 ->  {
                val list = this.target as List<Board>
                val activity = this.argument as CafeWriteArticleActivity
                // which indexes the board list directly, so the dialog items must be in the same
                // order as list.
                val board = list[which]
                // A non-empty status makes the board unselectable; the dialog stays open so
                // another board can be picked.
                if (CafeTextUtils.isNotEmpty(board.status)) {
                    ToastUtil.showToast(activity, R.string.WriteFragment_toast_blind_board)
                } else if (board.isMemoBoard) {
                    dialog.dismiss()
                    val fldid = board.fldid
                    // Unsaved edits would be lost by switching to the memo writer, so a confirm
                    // dialog (code 9) is shown first; with no edits the switch happens at once.
                    if (activity.binding.keditorView.isModified()) {
                        // Showing a dialog on a finishing or destroyed activity would fail, so the
                        // prompt is skipped then.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            CafeDialog.Builder(activity).setTitle(R.string.WriteFragment_move_memo_board_message).setPositiveButton(R.string.ok, DialogClickAction(9, activity, fldid)).setNegativeButton(R.string.cancel, CancelClickHandler(25)).show()
                        }
                    } else {
                        WriteArticleUtils.startWriteMemoActivity(activity, activity.viewModel.cafeInfo.grpcode, fldid, null, RequestCode.WRITE_ACTIVITY_MEMO.getCode())
                        activity.finish()
                    }
                } else {
                    dialog.dismiss()
                    activity.viewModel.requestSelected(board, "")
                }
            }
            8 ->  {
                val activity = this.target as CafeWriteArticleActivity
                val list = this.argument as ArrayList<*>
                // Item 0 means no head and maps to an empty string; other items index list
                // directly.
                activity.viewModel.setSelectedHead(if (which > 0) list[which] as String else "")
                dialog.dismiss()
            }
            9 ->  {
                val activity = this.target as CafeWriteArticleActivity
                val fldid = this.argument as String
                WriteArticleUtils.startWriteMemoActivity(activity, activity.viewModel.cafeInfo.grpcode, fldid, null, RequestCode.WRITE_ACTIVITY_MEMO.getCode())
                activity.finish()
                dialog.dismiss()
            }
            10 ->  {
                val entity = this.target as WriteArticleEntity?
                val activity = this.argument as CafeWriteArticleActivity
                // A null entity or a null file list leaves the editor untouched; the dialog still
                // closes.
                if (entity != null) {
                    val writableDataInfoList = entity.writableDataInfoList
                    if (writableDataInfoList != null) {
                        activity.viewModel.setOldDraftAddedFiles(entity)
                        val converter = ArticleContentConverter()

                        val list = writableDataInfoList.map { it.writableData }

                        val content = converter.convert(list)
                        activity.binding.keditorView.load(content)
                        activity.binding.subjectField.setText(entity.subject)
                    }
                }
                dialog.dismiss()
            }
            11 ->  {
                val controller = this.target as CommentWriteController
                val data = this.argument as CommentInputData
                val grpcode = data.grpcode
                controller.createUploader(grpcode)
                val presenter = controller.presenter
                if (presenter != null) {
                    presenter.setInputData(data)
                }
                controller.view.setDefaultState(data, true)
                dialog.dismiss()
            }
            // No caller builds kind 12; CafeStateViewModel.ConfirmEvent exists nowhere.
            12 -> throw IllegalStateException("kind 12: an older lambda of a CafeStateViewModel screen, not used by this app")
            // No caller builds kind 13; CafeStateViewModel.DialogEvent exists nowhere.
            13 -> throw IllegalStateException("kind 13: an older lambda of a CafeStateViewModel screen, not used by this app")
            14 ->  {
                val result = this.target as JsPromptResult
                val binding = this.argument as JsPromptBinding
                // The prompt result is confirmed with the typed text; the dialog is not dismissed
                // here.
                result.confirm(binding.description.text.toString())
            }
            15 -> {
                val activity = this.target as FragmentActivity
                val article = this.argument as Article
                dialog.dismiss()
                WriteArticleUtils.startWriteArticleActivity(activity, article.getCafeInfo().grpcode, article.fldid, article, RequestCode.WRITE_ACTIVITY_EDIT.getCode())
            }
            // No caller builds kind 16; CafeAlertDialog and the model it reads exist nowhere.
            16 -> throw IllegalStateException("kind 16: an older lambda of an interest-article screen, not used by this app")
            // The naver gfp SDK's ad-debugger screen (GfpAdDebuggerMainActivity.a is internal to it).
            17 -> throw IllegalStateException("kind 17: the naver gfp SDK's own lambda, not used by this app")
            // No caller builds kind 18, and InterestArticleView's loader (InterestArticleDataLoader) exists nowhere.
            18 -> throw IllegalStateException("kind 18: an older lambda of the interest article list, not used by this app")
            // No caller builds kind 19; StringConcat and setCustomCafeServerPrefix exist nowhere.
            19 -> throw IllegalStateException("kind 19: an older lambda of LabSettingFragment, not used by this app")
            20 ->  {
                val controller = this.target as ManageArticleListController
                val list = this.argument as List<Board>
                val fragment = controller.fragment
                // which must match the order of list, as in the board picker above.
                fragment.moveArticle(list[which].fldid)
                dialog.dismiss()
            }
            // No caller builds kind 21; subViewModel exists nowhere there.
            21 -> throw IllegalStateException("kind 21: an older lambda of NoticeCafeActionSubTabFragment, not used by this app")
            22 ->  {
                val createFragment = this.target as OpenChatCreateFragment
                val selected = (this.argument as Array<String>)[which]
                // off is 1 when the chosen label equals the "off" string, otherwise 0.
                val off = if (createFragment.getString(R.string.open_chat_create_select_secret_code_off) == selected) 1 else 0
                val secretCodeInput = createFragment.secretCodeInput
                if (off != 0) {
                    // Turning the code off clears any typed code and hides the input (8 is
                    // View.GONE, 0 is View.VISIBLE).
                    secretCodeInput.setText("")
                    createFragment.secretCodeInput.setVisibility(8)
                } else {
                    secretCodeInput.setVisibility(0)
                }
                createFragment.secretCodeSelect.setText(selected)
                // The tag stores the inverse: 1 when a secret code is on, 0 when off.
                createFragment.secretCodeSelect.setTag(off xor 1)
                dialog.dismiss()
            }
            23 ->  {
                val listHolder = this.target as OpenChatListHolder
                val view = this.argument as View
                // The holder is looked up from the tapped view at click time, so the position
                // reflects the current list; a view no longer in the list throws here.
                val adapterPosition = listHolder.recyclerView.findContainingViewHolder(view)!!.getAdapterPosition()
                val room = listHolder.adapter.items[adapterPosition] as OpenChatRoom
                listHolder.viewModel.hideChatRoom(adapterPosition, room)
                CafeTiaraLogger.click(Section.cafe, Page.openchat_list, Layer.exclude_btn)
                dialog.dismiss()
            }
            // No caller builds kind 24; kphotopicker's PermissionUtil is in no served library.
            24 -> throw IllegalStateException("kind 24: an older lambda of a photo screen, not used by this app")
            // No caller builds kind 25; CafeAlertDialog exists nowhere.
            25 -> throw IllegalStateException("kind 25: an older lambda of ScheduleDetailActivity, not used by this app")
            // No caller builds kind 26; grpCode is private there.
            26 -> throw IllegalStateException("kind 26: an older lambda of the in-cafe search, not used by this app")
            // No caller builds kind 27; its view model is private there.
            27 -> throw IllegalStateException("kind 27: an older lambda of SearchNameResultFragment, not used by this app")
            // No caller builds kind 28; its view model is private there.
            28 -> throw IllegalStateException("kind 28: an older lambda of SearchPostResultFragment, not used by this app")
            else ->  {
                // Any code not listed above lands here, so an unknown code is treated as a my-feed
                // delete and fails on the casts if the types differ.
                val holder = this.target as FeedPresenterHolder
                val item = this.argument as FeedEntry.ArticleFeedItem
                holder.listener.onDeleteFromMyFeedClicked(item)
                dialog.dismiss()
            }
        }
    }
}

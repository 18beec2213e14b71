/*
 * Handles a click in a dialog by branching on actionCode. The target and argument are cast to
 * whatever types that code expects, so whoever builds the listener must pair the code with
 * matching objects, or the cast throws ClassCastException at click time. Codes 0, 4, 7, 8, 20, 22,
 * 27 and 28 use which as the chosen list index, and the other codes ignore it. Most branches
 * dismiss the dialog themselves, but 14 and 19 never do, and 7 leaves it open when a blinded board
 * is picked. Some branches continue through SwitchedAction, CaptureLambda or a second
 * DialogClickAction built with another code.
 */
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
import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment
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
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.openchat.list.OpenChatRoom
import net.daum.android.cafe.model.schedule.ScheduleData
import net.daum.android.cafe.model.write.WriteArticleEntity
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity
import net.daum.android.cafe.util.Permission
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.widget.CafeDialog

/**
 * The three values are fixed at construction and read on every click, so one instance always
 * performs the same action on the same objects.
 */
class DialogClickAction(val actionCode: Int, val target: Any?, val argument: Any?) : DialogInterface.OnClickListener {
    /**
     * Builds the article-edit action, code 15, with the activity as target and the article as
     * argument; the launcher is not stored.
     */
    constructor(launcher: ArticleEditLauncher, activity: FragmentActivity, article: Article) : this(15, activity, article)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionCode) {
            // Item 0 saves the original-size image and item 1 downloads it for sharing; any other
            // index only dismisses the dialog.
            0 ->  {
                val activity = (target as ArticleImageDownloadHelper).activity
                val imageUrl = argument as String

                if (which == 0) {
                    // Saving needs shared-storage access, so the download runs only when this
                    // check returns true; the check is made under the image-viewer request code.
                    if (PermissionChecker.hasPermissionOrRequest(activity, Permission.READ_WRITE_SHARED_STORAGE, RequestCode.IMAGE_VIEWER_ACTIVITY.getCode())) {
                        val manager = CafeDownloadManager.Companion.newInstance(activity)
                        // Both paths ask for the original-size variant of the URL rather than the
                        // URL as given.
                        manager.download(ThumbnailUrls.convertImageSize(imageUrl, OriginalVariant.INSTANCE))
                    }
                } else if (which == 1) {
                    val manager = CafeDownloadManager.Companion.newInstance(activity)
                    // The share path runs without the storage permission check that the save path
                    // makes.
                    manager.downloadAndShareImage(ThumbnailUrls.convertImageSize(imageUrl, OriginalVariant.INSTANCE))
                }
                dialog.dismiss()
            }
            1 ->  {
                val holder = this.target as ChatItemViewHolder
                val context = this.argument as Context
                // The dialog is dismissed before the copy; the message content goes to the
                // clipboard together with the copy-done string resource.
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
                // Copies the board's group and folder ids into a new info marked UnSubscribed with
                // a Subscribe toggle, so the handler acts as if subscribing to the board.
                val unsubscribeInfo = FavoriteActionInfo.Board(FavoriteState.Favorite.UnSubscribed, FavoriteToggleType.Subscribe, favoriteInfo.grpCode, favoriteInfo.grpId, favoriteInfo.fldId)
                val favoriteHandler = FavoriteActionHandler(unsubscribeInfo)
                val context = view.getContext()
                // Code 20 runs only inside the callback, after checkThenAction's check lets it
                // through.
                val subscribeAction = SwitchedAction(20, view, unsubscribeInfo)
                favoriteHandler.checkThenAction(context) { subscribeAction.invoke() }
                // This is called right after the check call rather than from the callback, so it
                // is logged whether or not the action runs.
                favoriteHandler.sendTiara()
                dialog.dismiss()
            }
            4 -> {
                val fragment = this.target as CafeProfileFragment
                val model = this.argument as CafeDataModel
                // Item 0 opens keyword notification settings for the cafe's group code, and every
                // other index opens hotplace selection.
                if (which == 0) {
                    CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.keyword)
                    SettingActivity.intent(fragment.requireContext()).fragmentType(CafeFragmentType.KEYWORD_NOTI_SETTING).grpCode(model.cafeInfo.grpcode).start()
                } else {
                    CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.hotplace)
                    // An existing instance is reused instead of stacked.
                    SelectHotplaceActivity.Companion.intent(fragment.requireContext()).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).setPushOffAlert(true).setCafe(model.toCafe()).startForResult(RequestCode.SELECT_HOTPLY.code)
                }
                dialog.dismiss()
            }
            5 ->  {
                val fragment = this.target as CafeProfileFragment
                val value = this.argument as String
                val activity = fragment.getActivity()
                // A detached fragment has no activity; in that case login is skipped, but the
                // dialog is still dismissed.
                if (activity != null) {
                    val onLogin = CaptureLambda(activity, 16, value, fragment)
                    val onError = SwitchedAction(21, fragment, value)
                    // The activity must be a BaseActivity. A successful login passes the account
                    // to CaptureLambda code 16, and an error runs SwitchedAction code 21 with the
                    // same value.
                    LoginFacade.startLoginWithShowDialogWhenError(activity as BaseActivity, { account -> onLogin.invoke(account); Unit }, { onError.invoke(); Unit })
                }
                dialog.dismiss()
            }
            6 -> {
                val activity = this.target as CafeWriteArticleActivity
                val intent = this.argument as Intent
                activity.loadDraftFromIntent(intent)
                dialog.dismiss()
            }
            7 ->  {
                val list = this.target as List<Board>
                val activity = this.argument as CafeWriteArticleActivity
                val board = list[which]
                // A non-empty status marks a blinded board, so only a toast shows and the dialog
                // stays open for another pick.
                if (CafeTextUtils.isNotEmpty(board.status)) {
                    ToastUtil.showToast(activity, R.string.WriteFragment_toast_blind_board)
                } else if (board.isMemoBoard) {
                    dialog.dismiss()
                    val fldid = board.fldid
                    // Moving to a memo board finishes this activity, so unsaved editor changes get
                    // a confirmation first; untouched content switches right away.
                    if (activity.binding.keditorView.isModified()) {
                        // No confirmation is shown on a finishing or destroyed activity, so in
                        // that case the click does nothing more.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // Confirming re-enters this class with code 9 and the board's fldid,
                            // while cancelling goes to CancelClickHandler code 25.
                            CafeDialog.Builder(activity).setTitle(R.string.WriteFragment_move_memo_board_message).setPositiveButton(R.string.ok, DialogClickAction(9, activity, fldid)).setNegativeButton(R.string.cancel, CancelClickHandler(25)).show()
                        }
                    } else {
                        WriteArticleUtils.startWriteMemoActivity(activity, activity.viewModel.cafeInfo.grpcode, fldid, null, RequestCode.WRITE_ACTIVITY_MEMO.getCode())
                        activity.finish()
                    }
                } else {
                    dialog.dismiss()
                    // An ordinary board keeps the user in this editor and is handed to the view
                    // model as the selection.
                    activity.viewModel.requestSelected(board, "")
                }
            }
            8 ->  {
                val activity = this.target as CafeWriteArticleActivity
                val list = this.argument as ArrayList<*>
                // Index 0 clears the head with an empty string, and any higher index picks that
                // entry, so which 2 selects list[2].
                activity.viewModel.setSelectedHead(if (which > 0) list[which] as String else "")
                dialog.dismiss()
            }
            9 ->  {
                val activity = this.target as CafeWriteArticleActivity
                val fldid = this.argument as String
                // This is the same memo launch as the unmodified path in code 7, reached after the
                // user has confirmed.
                WriteArticleUtils.startWriteMemoActivity(activity, activity.viewModel.cafeInfo.grpcode, fldid, null, RequestCode.WRITE_ACTIVITY_MEMO.getCode())
                activity.finish()
                dialog.dismiss()
            }
            10 ->  {
                // The entity may be null; then, as with a null data list, only the dialog is
                // dismissed.
                val entity = this.target as WriteArticleEntity?
                val activity = this.argument as CafeWriteArticleActivity
                if (entity != null) {
                    val writableDataInfoList = entity.writableDataInfoList
                    if (writableDataInfoList != null) {
                        // Files from the old draft are registered with the view model before its
                        // content is loaded into the editor.
                        activity.viewModel.setOldDraftAddedFiles(entity)
                        val converter = ArticleContentConverter()

                        // Each writable entry is reduced to its writableData, which the converter
                        // then turns into editor content.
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
                // The uploader is created for the data's group code before the presenter receives
                // the data; a null presenter is skipped.
                controller.createUploader(grpcode)
                val presenter = controller.presenter
                if (presenter != null) {
                    presenter.setInputData(data)
                }
                // The comment view is reset to its default state for this data whether or not a
                // presenter exists.
                controller.view.setDefaultState(data, true)
                dialog.dismiss()
            }
            12 -> throw IllegalStateException("kind 12: needs CafeStateViewModel.ConfirmEvent, which the sources lack")
            13 -> throw IllegalStateException("kind 13: needs CafeStateViewModel.DialogEvent, which the sources lack")
            14 ->  {
                val result = this.target as JsPromptResult
                val binding = this.argument as JsPromptBinding
                // Answers the JavaScript prompt with the text typed into the description field;
                // this branch never calls dismiss.
                result.confirm(binding.description.text.toString())
            }
            15 -> {
                val activity = this.target as FragmentActivity
                val article = this.argument as Article
                // Dismisses first, then opens the writer with the article under the edit request
                // code so that the result returns to this activity.
                dialog.dismiss()
                WriteArticleUtils.startWriteArticleActivity(activity, article.getCafeInfo().grpcode, article.fldid, article, RequestCode.WRITE_ACTIVITY_EDIT.getCode())
            }
            16 -> throw IllegalStateException("kind 16: needs CafeDialog.Builder's model.choiceItemIndex, private to CafeDialog")
            17 -> throw IllegalStateException("kind 17: needs the GFP SDK's internal GfpAdDebuggerMainActivity.a, which the GFP stand-in lacks")
            18 -> throw IllegalStateException("kind 18: needs InterestArticleView, out of the build")
            19 -> {
                val text = this.target as EditText
                val settingFragment = this.argument as LabSettingFragment
                // The typed text becomes the host prefix of a fixed API URL.
                val prefix = text.text.toString()
                val url = "https://" + prefix + ".portal.example/mcafe/api/"
                // If the prefix does not form a valid web URL, a toast shows and the input dialog
                // reopens so the user can retry, and nothing is saved.
                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    ToastUtil.showToast(settingFragment.context, "URL 형식이 잘못 되었습니다.")
                    settingFragment.showCustomCafeApiUrlDialog()
                } else {
                    // The order is: save the prefix, apply the CUSTOM server type by its ordinal,
                    // then rebuild the server setting UI.
                    CafeServerSettings.INSTANCE.setCustomCafeServerPrefix(prefix)
                    settingFragment.applyCafeServer(CafeServerType.CUSTOM.ordinal)
                    settingFragment.initCafeServerSetting()
                }
            }
            20 ->  {
                val controller = this.target as ManageArticleListController
                val list = this.argument as List<Board>
                val fragment = controller.fragment
                // The chosen index picks the target board, and the article moves to that board's
                // fldid.
                fragment.moveArticle(list[which].fldid)
                dialog.dismiss()
            }
            21 -> {
                val subTabFragment = this.target as NoticeCafeActionSubTabFragment
                @Suppress("UNCHECKED_CAST")
                val list = this.argument as ArrayList<NoticeCafeItemCompat>
                // Dismisses, then deletes the listed items, telling the view model whether the
                // adapter has everything selected.
                dialog.dismiss()
                val viewModel = subTabFragment.viewModel
                val adapter = subTabFragment.adapter
                viewModel.deleteAction(list, adapter.isSelectedAll)
            }
            22 ->  {
                val createFragment = this.target as OpenChatCreateFragment
                val selected = (this.argument as Array<String>)[which]
                // off is 1 when the chosen label equals the string for turning the secret code
                // off, and 0 otherwise.
                val off = if (createFragment.getString(R.string.open_chat_create_select_secret_code_off) == selected) 1 else 0
                val secretCodeInput = createFragment.secretCodeInput
                if (off != 0) {
                    // Turning the code off clears any typed code and hides the input.
                    secretCodeInput.setText("")
                    createFragment.secretCodeInput.setVisibility(View.GONE)
                } else {
                    secretCodeInput.setVisibility(View.VISIBLE)
                }
                createFragment.secretCodeSelect.setText(selected)
                // The tag holds the opposite of off: 1 while a code is required and 0 once it is
                // turned off, so choosing the off label stores 0.
                createFragment.secretCodeSelect.setTag(off xor 1)
                dialog.dismiss()
            }
            23 ->  {
                val listHolder = this.target as OpenChatListHolder
                val view = this.argument as View
                // The position comes from the view the dialog was opened for; the !! throws if
                // that view is no longer inside a holder of this list.
                val adapterPosition = listHolder.recyclerView.findContainingViewHolder(view)!!.getAdapterPosition()
                val room = listHolder.adapter.items[adapterPosition] as OpenChatRoom
                // The room at that position is hidden, and then the exclude click is logged.
                listHolder.viewModel.hideChatRoom(adapterPosition, room)
                CafeTiaraLogger.click(Section.cafe, Page.openchat_list, Layer.exclude_btn)
                dialog.dismiss()
            }
            24 -> throw IllegalStateException("kind 24: needs kphotopicker's PermissionUtil.a, which the kphotopicker stand-in lacks")
            25 -> throw IllegalStateException("kind 25: needs CafeAlertDialog.isChecked, which the sources lack")
            26 -> {
                val fragment = this.target as SearchContentsFragment
                val context = this.argument as Context
                val activity = fragment.getActivity()
                // Without an activity no join screen opens, but the dialog is still dismissed.
                if (activity != null) {
                    val grpCode = fragment.grpCode
                    val intent = JoinActivity.newIntent(context, grpCode)
                    // The join screen is started from the activity, so its result arrives in the
                    // activity under the JOIN_ACTIVITY request code.
                    activity.startActivityForResult(intent, RequestCode.JOIN_ACTIVITY.code)
                }
                dialog.dismiss()
            }
            27 -> {
                val resultFragment = this.target as SearchNameResultFragment
                val searchTarget = this.argument as IntegratedNameSearchFilter.SearchTarget
                // The chosen index picks from the target's used sort orders, so the items shown
                // must follow usedSortOrders in the same order.
                val order = searchTarget.usedSortOrders[which] as IntegratedNameSearchFilter.SortOrder
                val viewModel = resultFragment.viewModel

                viewModel.setSearchSortOrder(order)

                // The click is logged with the layer of the newly chosen order.
                resultFragment.clickCode(order.toLayer())
                dialog.dismiss()
            }
            28 -> {
                val fragment = this.target as SearchPostResultFragment
                val searchTarget = this.argument as IntegratedPostSearchFilter.SearchTarget
                val order = searchTarget.usedSortOrders[which] as IntegratedPostSearchFilter.SortOrder
                fragment.viewModel.setSearchSortOrder(order)
                val layer = order.toLayer()
                // An order here may have no layer; in that case the sort still changes but no
                // click is logged.
                if (layer != null) {
                    fragment.clickCode(layer)
                }
                dialog.dismiss()
            }
            else ->  {
                // Every code not matched above, including codes past 28, lands here and removes
                // the feed item through the holder's listener.
                val holder = this.target as FeedPresenterHolder
                val item = this.argument as FeedEntry.ArticleFeedItem
                holder.listener.onDeleteFromMyFeedClicked(item)
                dialog.dismiss()
            }
        }
    }
}

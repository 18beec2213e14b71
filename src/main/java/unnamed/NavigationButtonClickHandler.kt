/*
 * Routes a navigation-bar button click to a screen chosen by the integer id fixed at construction.
 * The id decides both the type that target is cast to and which button types that screen reacts
 * to, so the screen that builds the handler must pass the matching id and target. Many branches
 * act on BACK alone and ignore every other type; others also handle MENU, NOTICE, BOOKMARK, CLOSE,
 * OK, REFRESH, CREATE or DOWNLOAD, or forward the click as is. No state is kept between clicks
 * beyond the two constructor fields.
 */
package unnamed

import android.view.View
import android.content.Intent
import android.app.Activity
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyWriteFragment
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import net.daum.android.cafe.activity.photo.view.CropPhotoView
import net.daum.android.cafe.activity.setting.NightModeSettingFragment
import net.daum.android.cafe.activity.cafe.FandomRankActivity
import net.daum.android.cafe.activity.cafe.InaccessibleCafeFragment
import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.select.SelectHotplaceActivity
import net.daum.android.cafe.activity.setting.BoardSettingFragment
import net.daum.android.cafe.activity.setting.ChatBlockSettingFragment
import net.daum.android.cafe.activity.setting.LabSettingFragment
import net.daum.android.cafe.activity.setting.ManageDataFragment
import net.daum.android.cafe.activity.setting.ManageUserDataFragment
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.ProgressableView
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

class NavigationButtonClickHandler(@JvmField val target: Any, @JvmField val id: Int) : NavigationButtonListener {
    /**
     * Each branch casts target with as, so pairing an id with an object of another type throws
     * ClassCastException on the first click, not at construction.
     */
    override fun onClickButton(type: NavigationButtonType, view: View) {
        when (id) {
            0 -> {
                val checker = target as ApplyWriteFragment
                // Only BACK triggers the modification check; any other button on this screen is
                // ignored.
                if (type == NavigationButtonType.BACK) {
                    checker.checkisModified()
                }
            }

            1 -> {
                val fragment = target as ArticleListFragment
                when (type) {
                    // Back goes through the activity's OnBackPressedDispatcher, so registered back
                    // callbacks get a chance to handle it before default handling.
                    NavigationButtonType.BACK -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    // MENU goes to the activity-scoped view model, while NOTICE goes to the list
                    // screen's own view model.
                    NavigationButtonType.MENU -> fragment.cafeActivityViewModel.onClickMenu()
                    NavigationButtonType.NOTICE -> fragment.articleListViewModel.onClickBellButton()
                    else -> {}
                }
            }

            2 -> {
                val fragment = target as ArticleViewFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    NavigationButtonType.CLOSE -> fragment.forceBackPressed()
                    NavigationButtonType.BOOKMARK -> fragment.viewModel.toggleBookmark()
                    else -> {}
                }
            }

            3 -> {
                val fragment = target as BoardSettingFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            4 -> throw IllegalStateException("kind 4: needs a CafeLayoutEventListener of CafeArticleViewFragment for the BackButtonAction, MenuButtonAction and BookmarkButtonAction, which the sources lack (its listener is a BlockListener)")

            5 -> throw IllegalStateException("kind 5: needs CafeCompanyInfoFragment, which the sources lack")

            6 -> throw IllegalStateException("kind 6: needs CafeErrorActivity, which the sources lack")

            7 -> {
                val fragment = target as CafeHomeFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    NavigationButtonType.MENU -> fragment.activityViewModel.onClickMenu()
                    else -> {}
                }
            }

            8 -> {
                // The click is forwarded unchanged, whatever its type, to the layout's
                // navigationBarMenuListener; while that listener is null the safe call turns the
                // click into a no-op.
                val layout = target as CafeLayout
                layout.navigationBarMenuListener?.onClickButton(type, view)
            }

            9 -> {
                val fragment = target as ChatBlockSettingFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            10 -> {
                val fragment = target as BlockUserPresenter
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            11 -> {
                val fragment = target as ChatProfileViewHolder
                when (type) {
                    // BACK finishes the holder's activity directly rather than dispatching a back
                    // press.
                    NavigationButtonType.BACK -> fragment.activity.finish()
                    else -> {}
                }
            }

            12 -> throw IllegalStateException("kind 12: needs CommentsFragment.prepareBackNavigation and setSearchMode, which CommentsFragment lacks")

            13 -> {
                val viewImpl = target as CreateCafeViewImpl
                when (type) {
                    NavigationButtonType.BACK -> viewImpl.onBackPressed()
                    else -> {}
                }
            }

            14 -> {
                // The cast accepts any no-argument function, so a plain lambda can serve as
                // target; its return value is discarded.
                val fragment = target as Function0<*>
                when (type) {
                    NavigationButtonType.BACK -> fragment.invoke()
                    else -> {}
                }
            }

            15 -> {
                // Here fragment holds the CropPhotoView's activity, not a fragment; BACK uses that
                // activity's back dispatcher and OK asks it to crop.
                val fragment = (target as CropPhotoView).activity
                when (type) {
                    NavigationButtonType.BACK -> fragment.onBackPressedDispatcher.onBackPressed()
                    NavigationButtonType.OK -> fragment.cropImage()
                    else -> {}
                }
            }

            16 -> {
                val fragment = target as MyCafeEditPresenter
                when (type) {
                    // Both buttons act through the presenter's activity: OK passes every item of
                    // the presenter's adapter to doSave, BACK calls doCancel.
                    NavigationButtonType.BACK -> fragment.activity.doCancel()
                    NavigationButtonType.OK -> fragment.activity.doSave(fragment.adapter.allItems)
                    else -> {}
                }
            }

            17 -> {
                val activity = target as FandomRankActivity
                when (type) {
                    // BACK finishes this activity outright instead of going through a back
                    // dispatcher as ids 1 and 15 do.
                    NavigationButtonType.BACK -> activity.finish()
                    NavigationButtonType.REFRESH -> activity.loadFandomRank()
                    else -> {}
                }
            }

            18 -> {
                val fragment = target as CafeBaseFragment
                when (type) {
                    NavigationButtonType.BACK -> {
                        // The parent manager's back stack is checked first: with 2 entries the top
                        // one is popped synchronously and nothing else runs; only at 0 entries is
                        // dispatchBackPressed called.
                        val fm = fragment.parentFragmentManager
                        if (fm.backStackEntryCount > 0) {
                            fm.popBackStackImmediate()
                        } else {
                            fragment.dispatchBackPressed()
                        }
                    }

                    else -> {}
                }
            }

            19 -> {
                val fragment = target as HotplyBoardFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    NavigationButtonType.CREATE -> {
                        // CLEAR_TOP with SINGLE_TOP reuses a SelectHotplaceActivity already in the
                        // task instead of stacking a new one, and its result returns under the
                        // SELECT_HOTPLY request code.
                        SelectHotplaceActivity.Companion.intent(fragment.activity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .startForResult(RequestCode.SELECT_HOTPLY.code)
                        // Called right after starting the activity so the slide-up animation
                        // applies to that transition.
                        fragment.activity!!.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }

                    else -> {}
                }
            }

            20 -> {
                val fragment = target as ImageViewerNavigationController
                val activity = fragment.activity
                // The controller's index is the number of images shown.
                val imageCount = fragment.index
                when (type) {
                    NavigationButtonType.BACK -> activity.finish()
                    NavigationButtonType.DOWNLOAD -> {
                        val cafeLayout = fragment.cafeLayout
                        // With several images a popup anchored to the download button lets the user choose
                        if (imageCount > 1) {
                            // If the navigation bar or its download button is absent, no popup
                            // appears and the click is dropped.
                            val button = cafeLayout.getNavigationBar()?.findButtonByType(NavigationButtonType.DOWNLOAD)
                            if (button != null) {
                                // The popup gets the image count, for example 3, and a
                                // DownloadButtonListener bound to this controller to act on the
                                // user's choice.
                                DownloadPopup.create(button, imageCount, DownloadButtonListener(fragment)).show()
                            }
                        } else {
                            // A count of 1, or 0 since the test is greater than 1, skips the
                            // popup; progress shows only if the button is a ProgressableView,
                            // while download runs even when no button was found.
                            val button = cafeLayout.getNavigationBar()?.findButtonByType(NavigationButtonType.DOWNLOAD)
                            (button as? ProgressableView)?.showShortProgress()
                            activity.download()
                        }
                    }

                    else -> {}
                }
            }

            21 -> {
                val fragment = target as InaccessibleCafeFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            22 -> throw IllegalStateException("kind 22: needs InterestArticleView, out of the build (its InterestArticleCallbacks exists nowhere)")

            23 -> {
                val fragment = target as JoinActivity
                when (type) {
                    NavigationButtonType.BACK -> {
                        // The result is set before finish so the caller receives it.
                        fragment.setResult(Activity.RESULT_CANCELED)
                        fragment.finish()
                    }

                    else -> {}
                }
            }

            24 -> throw IllegalStateException("kind 24: needs ListFragmentController, out of the build")

            25 -> {
                val fragment = target as LabSettingFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            26 -> {
                val fragment = target as ManageDataFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            27 -> {
                val fragment = target as ManageUserDataFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            28 -> {
                val fragment = target as NightModeSettingFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }

            else -> {
                // Every id not matched above lands here, for example 29 or -1, so a
                // NotiSettingFragment is the expected target; BACK is the only button it acts on.
                val fragment = target as NotiSettingFragment
                when (type) {
                    NavigationButtonType.BACK -> fragment.dispatchBackPressed()
                    else -> {}
                }
            }
        }
    }
}

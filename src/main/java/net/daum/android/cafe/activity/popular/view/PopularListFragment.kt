/*
 * Shows one tab of the popular-articles screen: the "position" argument picks the daily, weekly or
 * monthly category type, which decides which page of the shared view model's list this fragment
 * renders. Page and category updates flow from view model observers through handleList into the
 * header views and the list adapter. Adapter callbacks come back through onPopularListAction,
 * which opens the article view, launches links or asks the view model to load more. App bar offset
 * changes drive a fade, scale and parallax animation of the header. Tapping the date title or the
 * collapsed bar opens a category picker, and daily picks travel through a view model event.
 */
package net.daum.android.cafe.activity.popular.view

import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment.Companion.bundleForPopular
import net.daum.android.cafe.activity.popular.adapter.PopularListAdapter
import net.daum.android.cafe.activity.popular.read.ReadState
import unnamed.FragmentPopularBinding
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.image.ImageVariant
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.popular.PopularCard
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularCategoryType.CATEGORY_DAILY
import net.daum.android.cafe.model.popular.PopularCategoryType.CATEGORY_MONTHLY
import net.daum.android.cafe.model.popular.PopularCategoryType.CATEGORY_WEEKLY
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.model.popular.toArticleMeta
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeScheme
import unnamed.CafeTextUtils
import unnamed.CafeTiaraLogger
import unnamed.CardClick
import unnamed.ColorFormatter
import androidx.core.content.ContextCompat
import net.daum.android.cafe.util.UIUtil
import unnamed.LoadList
import unnamed.OptionChoiceHandler
import unnamed.ReloadAd
import unnamed.ScrollToTop
import unnamed.SelectableAdapter
import unnamed.ShowDailyCategoriesDialog
import unnamed.TitleImageAccessibilityDelegate
import unnamed.ExternalAppLauncher
import androidx.core.view.ViewCompat
import net.daum.android.cafe.util.autoCleared
import unnamed.navigateSafely

class PopularListFragment : CafeBaseFragment() {
    // The three pages share the popular tab's view model (PopularMainFragment loads the lists and
    // sends the scroll and dialog events that every page receives).
    internal val viewModel: PopularFragmentViewModel by viewModels({ requireParentFragment() })
    internal var binding: FragmentPopularBinding by autoCleared()
    /**
     * Set in onCreate before onViewCreated builds the adapter, so the adapter and every tab-index
     * check see this tab's type.
     */
    private var categoryType: PopularCategoryType = CATEGORY_DAILY
    private lateinit var popularListAdapter: PopularListAdapter
    /**
     * Compared by id to preselect the current entry in the daily dialog.
     */
    private var category: PopularCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key falls back to index 0.
        categoryType = PopularCategoryType.byIndex(arguments?.getInt("position", 0) ?: 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPopularBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with an empty page until the first list arrives; whether a card was
        // read is answered by the view model's contains.
        popularListAdapter = PopularListAdapter(categoryType, PopularPage(), ReadState(viewModel::contains), ::onPopularListAction)
        setupAppbar()

        binding.run {
            fragmentPopularList.adapter = popularListAdapter

            swiperefreshlayout.run {
                // The spinner scales in from 100 px above the top edge and settles 100 px below
                // it.
                setProgressViewOffset(true, -100, 100)
                setOnRefreshListener { viewModel.loadListAll(false) }
            }

            fragmentPopularAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(coordinatorLayout: AppBarLayout, offset: Int) {
                    runSafely {
                        // The offset runs from 0 when expanded to minus the total scroll range
                        // when collapsed, so the ratio goes from 0 to 1; for example, a range of
                        // 300 and an offset of -150 give 0.5.
                        val offsetRatio = abs(offset.toFloat() / coordinatorLayout.totalScrollRange)
                        optionalAnimation(coordinatorLayout, offset, offsetRatio)
                    }
                }
            })

            // The visible date title and the collapsed bar open the same picker, so it can be
            // reached in either app bar state.
            fragmentPopularAppbarDateTitle.onClick { showCategoryDialog() }
            fragmentPopularHiddenbar.setOnClickListener { showCategoryDialog() }
        }

        // A null value becomes an empty list, which handleList ignores.
        viewModel.popularPageList.observe(viewLifecycleOwner, { handleList(it.orEmpty()) })
        // A new category list can change the header's titles and the next category of the footer.
        viewModel.popularCategoryList.observe(viewLifecycleOwner, { handleList(viewModel.popularPageList.value.orEmpty()) })
        viewModel.scrollToTop.launchWithLifecycle(this) {
            // The event carries a tab index, and every page receives it, so only the tab whose
            // index matches scrolls.
            if (categoryType.index != it) return@launchWithLifecycle
            binding.fragmentPopularAppbar.setExpanded(true)
            binding.fragmentPopularList.scrollToPosition(0)
        }
        viewModel.event.launchWithLifecycle(this) {
            if (it is ShowDailyCategoriesDialog) {
                // Every page receives this event, so only the daily tab shows the dialog.
                if (categoryType != CATEGORY_DAILY) return@launchWithLifecycle
                // Indexes in the handler refer to this filtered list, and the names are built from
                // the same list, so row positions and categories stay aligned.
                val categories = it.categories.filter { category -> category.isCategoryDaily() }
                val handleCheckItem = DialogInterface.OnClickListener { dialog, which ->
                    selectedIndex = which
                    // Row 0 is labelled as realtime by buildCategoryNames and reloads every list;
                    // any other row loads page 1 of the chosen daily category.
                    if (selectedIndex == 0)
                        viewModel.loadListAll(true)
                    else {
                        val selectedCategory = categories[which]
                        viewModel.loadList(selectedCategory.type, selectedCategory.id, 1)
                    }
                    dialog.dismiss()
                }
                // Gives -1 when no category matches the current id.
                val idx = categories.withIndex().find { it.value.id == category?.id }?.index ?: -1
                val categoryNames = buildCategoryNames(CATEGORY_DAILY, categories)
                val title = getString(R.string.popular_dialog_daily_title)
                showSingleChoiceDialog(handleCheckItem, categoryNames, idx, title)
            }
        }
    }

    /**
     * Action types not matched here are ignored.
     */
    private fun onPopularListAction(action: Any) {
        when (action) {
            is CardClick -> {
                val category = action.category
                val item: PopularCard = action.card
                when (item.cardType) {
                    PopularCardType.TYPE_ARTICLE -> {
                        val popularContent: PopularContent = item.content
                        // Taps are ignored unless the fragment is resumed.
                        if (isResumed.not()) return
                        findNavController().run {
                            // After the first navigation the current destination is the article
                            // view, so a second quick tap returns here instead of navigating
                            // twice.
                            if (currentDestination?.id != R.id.popularMainFragment) return
                            val articleViewBundle = popularContent.toArticleMeta(category).let(::bundleForPopular)
                            navigateSafely(R.id.popularArticleViewFragment, articleViewBundle)
                        }
                    }
                    PopularCardType.TYPE_IMAGE, PopularCardType.TYPE_SIMPLE -> {
                        // Cards without a link do nothing.
                        val url = item.content.link ?: return
                        val uri = Uri.parse(url)

                        // type=app 링크는 카페 스킴으로 처리
                        if ("app" == uri.getQueryParameter("type")) {
                            val scheme = CafeScheme.getCafeScheme(uri)
                            // If the app scheme cannot be handled, the link falls through to the
                            // prefix checks below and is opened as an ordinary URL.
                            if (scheme.isHandleableSchemeUrl) {
                                scheme.startActivityByScheme(requireActivity())
                                return
                            }
                        }

                        // 카카오톡 스키마에 대해서 예외처리
                        if (url.startsWith("kakaotalk:") || url.startsWith("kakaoplus:"))
                            ExternalAppLauncher.openUrlOrMarket(requireActivity(), url, "com.kakao.talk")
                        else if (url.startsWith("kakaostory:") || url.startsWith("storylink:"))
                            ExternalAppLauncher.openUrlOrMarket(requireActivity(), url, "com.kakao.story")
                        else
                            ExternalAppLauncher.openUrl(requireActivity(), url)
                    }
                    else -> {}
                }
            }
            is ScrollToTop -> {
                binding.fragmentPopularAppbar.setExpanded(true)
                binding.fragmentPopularList.scrollToPosition(0)
            }
            is LoadList -> viewModel.loadList(action.categoryType, action.categoryId, action.categoryPage)
            is ReloadAd -> viewModel.reloadAd()
        }
    }

    /**
     * Tapping a row calls the handler with that row's index; selectedIndex marks the row shown as
     * chosen.
     */
    private fun showSingleChoiceDialog(
        handleCheckedItem: DialogInterface.OnClickListener,
        categoryNames: Array<String>,
        selectedIndex: Int,
        dialogTitle: String
    ): CafeDialog =
        CafeDialog.Builder(requireContext())
            .setTitle(dialogTitle)
            .setAdapter(SelectableAdapter.create(requireContext(), categoryNames, selectedIndex), handleCheckedItem)
            .addCancelButtonIfAccessibilityEnabled()
            .show()

    private fun handleList(list: List<PopularPage>) {
        // An empty list leaves the header and refresh spinner unchanged, so a blank reload neither
        // clears the screen nor stops the spinner. Each tab shows the page at its category's index.
        val page = list.getOrNull(categoryType.index) ?: return

        // The page's category decides the header image, titles and selection; the one after it
        // is what the daily footer offers next.
        val nextCategory = updateHeadBackgroundByCategory(page.category)

        // The spinner stops only once this tab has a page to show.
        binding.swiperefreshlayout.isRefreshing = false
        popularListAdapter.setItems(page, nextCategory)
    }

    /**
     * Updates the header for the category and returns the next entry in the list for its type. For
     * example, with categories [A, B, C], B sets selectedIndex to 1 and returns C; C returns null
     * because index 3 does not exist; a category missing from the list leaves selectedIndex
     * unchanged and returns null.
     */
    private fun updateHeadBackgroundByCategory(category: PopularCategory): PopularCategory? {
        category.bg?.run {
            // A null background keeps the previous image, and a failed load swaps in the loading
            // drawable through showLoadingBackground.
            binding.fragmentPopularAppbarBgAfter.loadImage(ThumbnailUrls.convertImageSize(this, ImageVariant.INSTANCE), ImageLoadOption().fadeIn(), onFail = { showLoadingBackground() })
        }

        category.titlebg?.run {
            binding.fragmentPopularAppbarTitleImage.loadImage(ThumbnailUrls.convertImageSize(this, ImageVariant.INSTANCE))
        }

        val categoryTitle = category.getCategoryTitle(requireContext())

        // Screen readers read the title image as the category title followed by the popular-posts
        // string.
        binding.fragmentPopularAppbarTitleImage.contentDescription = categoryTitle + resources.getString(R.string.popular_posts)
        binding.fragmentPopularAppbarDateTitle.visibility = View.VISIBLE
        if (category.categoryType == CATEGORY_DAILY) {
            binding.fragmentPopularAppbarDateTitle.text = getString(R.string.popular_daily_appbar_title)
            binding.fragmentPopularHiddenbarCurrentDate.text = CafeTextUtils.getTemplateMessage(requireContext(), R.string.popular_daily_toolbar_title, ColorFormatter.toHexColor(ContextCompat.getColor(requireContext(), R.color.type_red)))
        } else {
            binding.fragmentPopularAppbarDateTitle.text = categoryTitle
            binding.fragmentPopularHiddenbarCurrentDate.text = CafeTextUtils.getTemplateMessage(requireContext(), R.string.popular_weekly_toolbar_title, ColorFormatter.toHexColor(ContextCompat.getColor(requireContext(), R.color.type_red)), categoryTitle)
        }
        // The when is used as an expression, so it must cover every entry of PopularCategoryType;
        // adding a type means adding a branch here.
        binding.fragmentPopularToolbarTitle.text = when (category.categoryType) {
            CATEGORY_DAILY -> categoryTitle + ", " + getString(R.string.popular_posts)
            CATEGORY_WEEKLY -> getString(R.string.popular_weekly_title)
            CATEGORY_MONTHLY -> getString(R.string.popular_monthly_title)
        }

        val categoryList = viewModel.categoryListByType(category.categoryType)
        val idx = categoryList.withIndex().find { it.value.id == category.id }?.index
        if (idx !== null) {
            selectedIndex = idx
            categoryList.getOrNull(idx + 1)?.run {
                return this
            }
        }
        return null
    }

    /**
     * Internal, so other code in the module can update them; here they are only read to preselect
     * rows in the weekly and monthly dialogs.
     */
    internal var weeklySelectedIndex = 0
    internal var monthlySelectedIndex = 0
    /**
     * Written by updateHeadBackgroundByCategory and by the daily dialog handler; inside
     * showCategoryDialog, a local val of the same name hides this field.
     */
    private var selectedIndex = 0

    /**
     * The daily picker is only requested here: the view model event shows it through the collector
     * in onViewCreated, which filters the list to daily categories. Weekly and monthly pickers are
     * shown directly, with an OptionChoiceHandler that gets 0 or 1 depending on the type. Each
     * branch logs a click with its own layer.
     */
    private fun showCategoryDialog() {
        val type = categoryType
        val categoryList = viewModel.categoryListByType(type)
        val categoryNames = buildCategoryNames(type, categoryList)

        // 일간 다이얼로그는 뷰모델 이벤트를 통해 띄운다
        if (CATEGORY_DAILY == type) {
            viewModel.showDailyCategoriesDialog(categoryList)
            CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.time_option_btn)
        } else {
            val handleCheckedItem: DialogInterface.OnClickListener
            val selectedIndex: Int
            val title: String
            val layer: Layer
            if (CATEGORY_WEEKLY == type) {
                handleCheckedItem = OptionChoiceHandler(this, categoryList, 0)
                selectedIndex = weeklySelectedIndex
                title = getString(R.string.popular_dialog_weekly_title)
                layer = Layer.week_option_btn
            } else if (CATEGORY_MONTHLY == type) {
                handleCheckedItem = OptionChoiceHandler(this, categoryList, 1)
                selectedIndex = monthlySelectedIndex
                title = getString(R.string.popular_dialog_monthly_title)
                layer = Layer.month_option_btn
            } else return
            showSingleChoiceDialog(handleCheckedItem, categoryNames, selectedIndex, title)
            CafeTiaraLogger.click(Section.top, Page.hot_article, layer)
        }
    }

    /**
     * The daily list labels its first entry as realtime and the rest by their distance from today;
     * for example, three categories give the realtime label followed by two day-difference labels.
     * Other types use their category titles.
     */
    private fun buildCategoryNames(type: PopularCategoryType, categoryList: List<PopularCategory>) =
        if (CATEGORY_DAILY == type) {
            categoryList.mapIndexed { index, category ->
                when (index) {
                    0 -> getString(R.string.popular_realtime)
                    else -> category.getDiffToday(requireContext())
                }
            }.toTypedArray()
        } else {
            categoryList.map { it.getCategoryTitle(requireContext()) }.toTypedArray()
        }

    private fun applyVisibility(view: View, alpha: Float) {
        // Fully transparent views become GONE so they take no touches and skip drawing.
        if (alpha <= 0) view.visibility = View.GONE else view.visibility = View.VISIBLE
    }

    private fun optionalAnimation(appBarLayout: AppBarLayout, offset: Int, offsetRatio: Float) {
        binding.run {
            // The list background's top margin minus the app bar height; it feeds the background
            // parallax below.
            val totalOffset = (fragmentPopularListBackground.layoutParams as CoordinatorLayout.LayoutParams).topMargin - appBarLayout.height

            fragmentPopularHiddenbar.run {
                if (offsetRatio > 0.8) {
                    visibility = View.VISIBLE
                    // Maps ratios 0.8 to 1 onto alpha 0 to 1; for example, 0.9 gives 0.5.
                    val highlightAlpha = (offsetRatio - 0.8f) * 5f
                    applyVisibility(this, highlightAlpha)
                    alpha = highlightAlpha
                    // Scales from 0.96 to 1 over the visible range; for example, 0.9 gives 0.98,
                    // so this check always leaves the bar visible.
                    val scale = 0.8f + 0.2f * offsetRatio
                    applyVisibility(this, scale)
                    scaleY = scale
                    scaleX = scale
                } else visibility = View.GONE
            }

            fragmentPopularToolbarTitle.run {
                // Negative below a ratio of 0.8, so the toolbar title stays hidden until the last
                // fifth of the collapse; 0.9 gives 0.5 and 1 gives 1.
                val mainTitleAlpha = 5f * offsetRatio - 4f
                applyVisibility(this, mainTitleAlpha)
                alpha = mainTitleAlpha
            }

            fragmentPopularAppbarTitleImage.run {
                // Fully faded at a ratio of 0.5 or more; 0.25 gives 0.5. The image moves up by a
                // third of the scroll, so an offset of -150 shifts it by -50.
                val foregroundImageAlpha = 1.0f - 2 * offsetRatio
                applyVisibility(this, foregroundImageAlpha)
                alpha = foregroundImageAlpha
                translationY = offset / 3f
            }

            // For example, a top margin of 400 and an app bar height of 500 give a totalOffset of
            // -100; at offset -150 and ratio 0.5 this yields -100, so the background image moves
            // -50 and the list background moves -100.
            val offsetToBackground = offset - totalOffset * offsetRatio
            fragmentPopularAppbarBgAfter.translationY = offsetToBackground * 0.5f
            // The dim alpha grows from 0 to 80 out of 255 as the bar collapses; a ratio of 0.5
            // gives 40.
            fragmentPopularAppbarBgDim.setBackgroundColor(Color.argb((80 * abs(offsetRatio)).toInt(), 10, 10, 10))

            fragmentPopularListBackground.translationY = offsetToBackground
            // The date title moves by a quarter of the offset and fades linearly, reaching alpha
            // 0.5 at a ratio of 0.5.
            fragmentPopularAppbarDateTitle.translationY = offset * 0.25f
            fragmentPopularAppbarDateTitle.alpha = 1 - offsetRatio
        }
    }

    private fun setupAppbar() {
        // The toolbar height is 54 dp plus the status bar height, and the collapsed bar's top
        // margin uses the same value, so the bar begins right below that area.
        val appBarHeight = UIUtil.dp2px(54) + UIUtil.getStatusBarHeight()
        binding.fragmentPopularToolbarLayout.layoutParams.height = appBarHeight
        binding.fragmentPopularToolbarWrapper.layoutParams.height = appBarHeight
        (binding.fragmentPopularHiddenbar.layoutParams as CoordinatorLayout.LayoutParams).topMargin = appBarHeight
        binding.fragmentPopularAppbarTitleImage.run { ViewCompat.setAccessibilityDelegate(this, TitleImageAccessibilityDelegate()) }
    }

    /**
     * Public so it can be passed as the background load's failure callback; it replaces the header
     * background with a loading drawable.
     */
    fun showLoadingBackground() {
        binding.fragmentPopularAppbarBgAfter.setImageResource(R.drawable.popular_top_loading)
    }
}

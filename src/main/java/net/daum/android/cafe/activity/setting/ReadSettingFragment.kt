/*
 * Builds the article-reading settings screen: each row shows a value read from AppSettings and
 * writes the user's change back to it. onCreateView supplies the root view. onViewCreated builds
 * the localized size labels, looks up the rows under that root, wires their clicks and then calls
 * doAfterViews. doAfterViews fills in the current values and creates the dialog listeners. Check
 * box rows save through their check-change callbacks, while size rows open a single-choice dialog
 * whose listener shows the picked label and stores the picked index. The label arrays are indexed
 * by the same numbers AppSettings stores, so the order they are built in matters.
 */
package net.daum.android.cafe.activity.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView
import unnamed.ClickForwardListener
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import unnamed.FontSizeClickListener
import net.daum.android.cafe.R
import unnamed.ViewClickDelegate

class ReadSettingFragment : CafeBaseFragment() {
    private var articleFontSizeItem: GeneralSettingValueItemView? = null
    private var commentFontSizeItem: GeneralSettingValueItemView? = null
    private var articleImageSizeItem: GeneralSettingValueItemView? = null

    private var articleSlideCheckBox: GeneralSettingCheckBoxItemView? = null
    private var showOriginalImageCheckBox: GeneralSettingCheckBoxItemView? = null
    @JvmField
    var reduceTitleSizeCheckBox: GeneralSettingCheckBoxItemView? = null
    private var articleTextBoldCheckBox: GeneralSettingCheckBoxItemView? = null
    @JvmField
    var showContentOnlyCheckBox: GeneralSettingCheckBoxItemView? = null

    private var cafeLayout: CafeLayout? = null

    /**
     * Created in doAfterViews, so it is null until then. The size rows' click handlers use ?.let,
     * so a click before then opens no dialog.
     */
    private var articleFontSizeListener: ArticleFontSizeListener? = null
    @JvmField
    var commentFontSizeListener: CommentFontSizeListener? = null
    private var articleImageSizeListener: ArticleImageSizeListener? = null

    /**
     * Font size labels indexed by the stored font size setting: 0 big, 1 normal, 2 small. Filled
     * in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fontSizeList: Array<String>
    /**
     * Image size labels: 0 high, 1 standard. These positions match the index that
     * getArticleImageSize returns and that setArticleImageSize receives.
     */
    private lateinit var imageSizeList: Array<String>

    /**
     * Root returned by onCreateView. onViewCreated looks rows up through this field rather than
     * through its own view parameter.
     */
    private var rootView: View? = null

    /**
     * Shows a cancelable single-choice dialog with selectedPosition pre-checked. The listener
     * receives the position of the picked item in items, which is why the same array must be used
     * to turn that position back into a label.
     */
    fun showSelectDialog(
        listener: DialogInterface.OnClickListener,
        items: Array<String>,
        selectedPosition: Int,
        title: String
    ) {
        CafeDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(items.toList(), selectedPosition, listener)
            .setCancelable(true)
            .show()
    }

    /**
     * Must run after onViewCreated has looked up the rows and built both label arrays. Example: a
     * stored article font size of 1 shows fontSizeList[1], the normal label. Each stored index
     * must lie within its label array.
     */
    fun doAfterViews() {
        showOriginalImageCheckBox?.setChecked(AppSettings.isOriginalImageSetting())
        articleSlideCheckBox?.setChecked(AppSettings.isSlideArticleSetting())
        reduceTitleSizeCheckBox?.setChecked(AppSettings.isReduceTitleSizeSetting())
        articleTextBoldCheckBox?.setChecked(AppSettings.isBoldFontSetting())
        articleFontSizeItem?.setValue(fontSizeList[AppSettings.getArticleFontSizeSetting()])
        commentFontSizeItem?.setValue(fontSizeList[AppSettings.getCommentFontSizeSetting()])
        showContentOnlyCheckBox?.setChecked(AppSettings.isContentOnlySetting())
        articleImageSizeItem?.setValue(imageSizeList[AppSettings.getArticleImageSize()])

        articleFontSizeListener = ArticleFontSizeListener()
        commentFontSizeListener = CommentFontSizeListener()
        articleImageSizeListener = ArticleImageSizeListener()

        // Each check box saves as soon as its state changes, so the screen has no separate save
        // step.
        showOriginalImageCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setOriginalImageSetting(checked) }
        articleSlideCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setSlideArticleSetting(checked) }
        reduceTitleSizeCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setReduceTitleSizeSetting(checked) }
        articleTextBoldCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setBoldFontSetting(checked) }
        showContentOnlyCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setContentOnlySetting(checked) }
        // Only the BACK button is handled; other navigation button types are ignored.
        cafeLayout?.setOnClickNavigationBarMenuListener { type, _ ->
            if (type == NavigationButtonType.BACK) dispatchBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the base class's view when it supplies one and inflates fragment_read_setting
        // otherwise. Either way the result is kept in rootView for onViewCreated.
        var view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = if (view == null) {
            view = inflater.inflate(R.layout.fragment_read_setting, container, false)
            view
        } else {
            view
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before doAfterViews indexes into them. The order must match the indices
        // AppSettings stores.
        fontSizeList = arrayOf(
            requireContext().resources.getString(R.string.ReadSettingFragment_font_size_big),
            requireContext().resources.getString(R.string.ReadSettingFragment_font_size_normal),
            requireContext().resources.getString(R.string.ReadSettingFragment_font_size_small)
        )

        imageSizeList = arrayOf(
            requireContext().resources.getString(R.string.ReadSettingFragment_image_quailty_high),
            requireContext().resources.getString(R.string.ReadSettingFragment_image_quailty_standard)
        )

        articleSlideCheckBox =
            rootView?.findViewById(R.id.view_setting_article_slide)
        reduceTitleSizeCheckBox =
            rootView?.findViewById(R.id.view_setting_reduce_title_size)
        articleTextBoldCheckBox =
            rootView?.findViewById(R.id.view_setting_article_text_bold)
        commentFontSizeItem =
            rootView?.findViewById(R.id.view_setting_comment_font_size)
        showContentOnlyCheckBox =
            rootView?.findViewById(R.id.view_setting_show_content_only)
        articleFontSizeItem =
            rootView?.findViewById(R.id.view_setting_article_font_size)
        showOriginalImageCheckBox =
            rootView?.findViewById(R.id.view_setting_show_original_image)
        cafeLayout = rootView?.findViewById(R.id.cafe_layout)
        articleImageSizeItem =
            rootView?.findViewById(R.id.view_setting_article_image_size)
        // Opens the dialog with the stored image size pre-selected. The user's pick is then
        // handled by ArticleImageSizeListener.
        rootView?.findViewById<View>(R.id.view_setting_article_image_size)
            ?.setOnClickListener {
                articleImageSizeListener?.let { listener ->
                    showSelectDialog(listener, imageSizeList, AppSettings.getArticleImageSize(), getString(R.string.ReadSettingFragment_article_image_size))
                }
            }

        // This row and the reduce-title and comment-font-size rows hand their clicks to separate
        // listener objects that are given this fragment.
        rootView?.findViewById<View>(R.id.view_setting_show_content_only)
            ?.setOnClickListener(ViewClickDelegate(this))

        // Tapping anywhere on the row forwards the click to its check box, whose check-change
        // callback stores the setting.
        rootView?.findViewById<View>(R.id.view_setting_article_slide)
            ?.setOnClickListener { articleSlideCheckBox?.performClick() }

        rootView?.findViewById<View>(R.id.view_setting_reduce_title_size)
            ?.setOnClickListener(ClickForwardListener(this))

        rootView?.findViewById<View>(R.id.view_setting_article_text_bold)
            ?.setOnClickListener { articleTextBoldCheckBox?.performClick() }

        rootView?.findViewById<View>(R.id.view_setting_comment_font_size)
            ?.setOnClickListener(FontSizeClickListener(this))

        rootView?.findViewById<View>(R.id.view_setting_article_font_size)
            ?.setOnClickListener {
                articleFontSizeListener?.let { listener ->
                    showSelectDialog(listener, fontSizeList, AppSettings.getArticleFontSizeSetting(), getString(R.string.ReadSettingFragment_article_font_size))
                }
            }

        rootView?.findViewById<View>(R.id.view_setting_show_original_image)
            ?.setOnClickListener { showOriginalImageCheckBox?.performClick() }
        // Called last so every row, label array and root lookup is ready before values are read
        // into them.
        doAfterViews()
    }

    /**
     * Updates the row label, then stores the index, then closes the dialog. Example: picking the
     * third item gives i = 2, which shows the small label and stores 2.
     */
    private inner class ArticleFontSizeListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, i: Int) {
            articleFontSizeItem?.setValue(fontSizeList[i])
            AppSettings.setArticleFontSizeSetting(i)
            dialog.dismiss()
        }
    }

    /**
     * Same steps as the font size listener, but i indexes imageSizeList. For example, picking
     * standard stores 1.
     */
    private inner class ArticleImageSizeListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, i: Int) {
            articleImageSizeItem?.setValue(imageSizeList[i])
            AppSettings.setArticleImageSize(i)
            dialog.dismiss()
        }
    }

    /**
     * Shares fontSizeList with the article font size, so the comment font uses the same 0 to 2
     * scale.
     */
    inner class CommentFontSizeListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, i: Int) {
            commentFontSizeItem?.setValue(fontSizeList[i])
            AppSettings.setCommentFontSizeSetting(i)
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * The class's simple name, "ReadSettingFragment".
         */
        val TAG: String = ReadSettingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ReadSettingFragment = ReadSettingFragment()
    }
}

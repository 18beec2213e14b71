/*
 * Shows a video's age-rating badge, a row of content-descriptor icons and optional company and
 * serial-number lines, all sized for the current screen mode. Two view models drive it through
 * LiveData observers bound to lifecycleOwner. Screen-mode changes set screenMode and then call
 * updateLayout. Rating data replaces ratingValueList, calls updateLayout, and then sets the badge
 * image and the two texts. Every dimension updateLayout applies is read from screenMode, so the
 * mode must be stored before the layout is rebuilt.
 */
package com.kakao.tv.player.view.rating

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.kakao.tv.common.model.AgeType
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.R
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.view.viewmodels.KTVVideoRatingViewModel
import com.kakao.tv.player.widget.LifeCycleFrameLayout

class VideoRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifeCycleFrameLayout(context, attrs, defStyleAttr) {

    private val containerRating: LinearLayoutCompat
    private val imageAgeRating: AppCompatImageView
    private val textGradeCompany: TextView
    private val textGradeSerialNumber: TextView
    /**
     * Holds the descriptor keys from the latest rating data. updateLayout builds one icon per
     * entry, in list order, so duplicate keys give duplicate icons.
     */
    private var ratingValueList: ArrayList<String> = ArrayList()
    private var screenMode: ScreenMode = ScreenMode.NORMAL

    init {
        LayoutInflater.from(context).inflate(R.layout.ktv_player_video_rating_layout, this, true)

        containerRating = findViewById(R.id.container_rating)
        imageAgeRating = findViewById(R.id.image_age_rating)
        textGradeCompany = findViewById(R.id.text_grade_company)
        textGradeSerialNumber = findViewById(R.id.text_grade_serial_number)
    }

    /**
     * Maps a descriptor key to its icon. An unrecognised key gets resource 0, which leaves the
     * image empty, but updateLayout still adds it as a sized slot with a margin.
     */
    private fun createRatingItemView(valueItem: String): View {
        return AppCompatImageView(context).apply {
            setImageResource(
                when (valueItem) {
                    "subject" -> R.drawable.ktv_ic_rating_subject
                    "fear" -> R.drawable.ktv_ic_rating_fear
                    "dialogue" -> R.drawable.ktv_ic_rating_dialogue
                    "imitation" -> R.drawable.ktv_ic_rating_imitation
                    "violence" -> R.drawable.ktv_ic_rating_violence
                    "sexual" -> R.drawable.ktv_ic_rating_sexual
                    "drug" -> R.drawable.ktv_ic_rating_drug
                    else -> 0
                }
            )
        }
    }

    private fun fullScreen() {
        screenMode = ScreenMode.FULL
        updateLayout()
    }

    /**
     * This getter and the five after it pick one dimension resource per ScreenMode through an
     * exhaustive when, and return it as whole pixels via getDimensionPixelSize.
     */
    private fun getContainerPaddingEnd(): Int {
        val paddingEndResId = when (screenMode) {
            ScreenMode.MINI -> R.dimen.ktv_rating_padding_end_mini
            ScreenMode.NORMAL -> R.dimen.ktv_rating_padding_end_normal
            ScreenMode.FULL -> R.dimen.ktv_rating_padding_end_large
        }
        return resources.getDimensionPixelSize(paddingEndResId)
    }

    private fun getContainerPaddingTop(): Int {
        val paddingTopResId = when (screenMode) {
            ScreenMode.MINI -> R.dimen.ktv_rating_padding_top_mini
            ScreenMode.NORMAL -> R.dimen.ktv_rating_padding_top_normal
            ScreenMode.FULL -> R.dimen.ktv_rating_padding_top_large
        }
        return resources.getDimensionPixelSize(paddingTopResId)
    }

    private fun getImageMarginSize(): Int {
        val marginStartResId = when (screenMode) {
            ScreenMode.MINI -> R.dimen.ktv_rating_margin_mini
            ScreenMode.NORMAL -> R.dimen.ktv_rating_margin_normal
            ScreenMode.FULL -> R.dimen.ktv_rating_margin_large
        }
        return resources.getDimensionPixelSize(marginStartResId)
    }

    private fun getImageSize(): Int {
        val sizeResId = when (screenMode) {
            ScreenMode.MINI -> R.dimen.ktv_rating_image_size_mini
            ScreenMode.NORMAL -> R.dimen.ktv_rating_image_size_normal
            ScreenMode.FULL -> R.dimen.ktv_rating_image_size_large
        }
        return resources.getDimensionPixelSize(sizeResId)
    }

    private fun getTextMarginTop(): Int {
        val marginTopResId = when (screenMode) {
            ScreenMode.MINI -> R.dimen.ktv_rating_text_margin_top_mini
            ScreenMode.NORMAL -> R.dimen.ktv_rating_text_margin_top_normal
            ScreenMode.FULL -> R.dimen.ktv_rating_text_margin_top_large
        }
        return resources.getDimensionPixelSize(marginTopResId)
    }

    private fun getTextSize(): Int {
        val sizeResId = when (screenMode) {
            ScreenMode.MINI -> R.dimen.ktv_rating_text_size_mini
            ScreenMode.NORMAL -> R.dimen.ktv_rating_text_size_normal
            ScreenMode.FULL -> R.dimen.ktv_rating_text_size_large
        }
        return resources.getDimensionPixelSize(sizeResId)
    }

    private fun minimalize() {
        screenMode = ScreenMode.MINI
        updateLayout()
    }

    private fun normalize() {
        screenMode = ScreenMode.NORMAL
        updateLayout()
    }

    private fun onChangedRatingValueList(valueList: List<String>) {
        ratingValueList.clear()
        ratingValueList.addAll(valueList)
        updateLayout()
    }

    /**
     * Reapplies every mode-dependent size and rebuilds the icon row from ratingValueList. It can
     * be called repeatedly because old icons are removed before new ones are added.
     */
    private fun updateLayout() {
        textGradeCompany.run {
            // The text size is given in raw pixels, because getTextSize already returns a pixel
            // value and an sp unit would scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@VideoRatingView.getTextSize().toFloat())
            // Assigning the edited params back to layoutParams makes the view request a new layout
            // with the new margins. Editing the object in place would not do this.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = getTextMarginTop()
                marginEnd = getContainerPaddingEnd()
            }
        }

        textGradeSerialNumber.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@VideoRatingView.getTextSize().toFloat())
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = getContainerPaddingEnd()
            }
        }

        imageAgeRating.layoutParams = (imageAgeRating.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            width = getImageSize()
            height = getImageSize()
        }

        // Keep the first child (the age rating image) and drop the previous rating items
        if (containerRating.childCount > 1) {
            // For example, with the badge plus 3 old icons, childCount is 4, so removeViews(1, 3)
            // leaves only the badge. A new list of 2 keys then adds 2 icons.
            containerRating.removeViews(1, containerRating.childCount - 1)
        }
        ratingValueList
            .map { createRatingItemView(it) }
            .forEach { v ->
                containerRating.addView(v, getImageSize(), getImageSize())
                v.layoutParams = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // marginStart spaces each icon from the view before it, which is the badge for
                    // the first icon.
                    marginStart = getImageMarginSize()
                }
            }
        // Only the top and end padding vary with the mode. The start and bottom padding stay at
        // zero.
        containerRating.setPaddingRelative(0, getContainerPaddingTop(), getContainerPaddingEnd(), 0)
    }

    /**
     * After a configuration change the dimension resources may resolve to different values, so the
     * layout is rebuilt from them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    /**
     * Each observed mode goes through a method that stores screenMode before calling updateLayout.
     * Any other value, such as null, is ignored and the current layout is kept.
     */
    fun setCommonViewModel(viewModel: KTVCommonViewModel) {
        viewModel.screenMode.observe(
            lifecycleOwner,
            Observer { mode ->
                when (mode) {
                    ScreenMode.MINI -> minimalize()
                    ScreenMode.NORMAL -> normalize()
                    ScreenMode.FULL -> fullScreen()
                    else -> {
                    }
                }
            })
    }

    /**
     * Null data clears the icons and shows the all-ages badge, because both the values list and
     * the ageLimit fall back.
     */
    internal fun setVideoRatingViewModel(viewModel: KTVVideoRatingViewModel) {
        viewModel.ratingData.observe(lifecycleOwner, Observer { data ->
            onChangedRatingValueList(data?.values ?: emptyList())
            imageAgeRating.setImageResource(
                when (data?.ageLimit) {
                    AgeType.AGE_12 -> R.drawable.ktv_ic_rating_12
                    AgeType.AGE_15 -> R.drawable.ktv_ic_rating_15
                    // AGE_18 and AGE_19 share a single badge drawable.
                    AgeType.AGE_18, AgeType.AGE_19 -> R.drawable.ktv_ic_rating_18
                    else -> R.drawable.ktv_ic_rating_all
                }
            )
            textGradeCompany.run {
                // The line is hidden when the company name is null or empty. The formatted string
                // is still set, so the text is ready if a later update shows the line.
                visibility =
                    if (data?.companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = this@VideoRatingView.context.getString(R.string.kakaotv_rating_company, data?.companyName)
            }
            textGradeSerialNumber.run {
                // Works the same way as the company line, but is keyed on serialNumber.
                visibility =
                    if (data?.serialNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = this@VideoRatingView.context.getString(R.string.kakaotv_rating_serial_number, data?.serialNumber)
            }
        })
    }
}

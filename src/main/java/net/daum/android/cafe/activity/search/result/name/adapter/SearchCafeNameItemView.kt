/*
 * Renders one row of a cafe-name search result. It shows a profile image, the name and description
 * with the search query bolded, the address, the rank and member count, and an emblem plus type
 * label for fan, game or popular cafes. The owner sets query before calling bind, because
 * highlightQuery reads it for every text. bind stores the item, fills the views from it and wires
 * a click handler. On click the handler sends a tracking event and posts a CafeNameSelected event
 * carrying the cafe's code and name.
 */
package net.daum.android.cafe.activity.search.result.name.adapter

import databinding.SearchCafeNameItemBinding
import eventbus.EventBus
import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.text.DecimalFormat
import java.util.regex.PatternSyntaxException
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.ResultItemView
import net.daum.android.cafe.activity.search.result.name.SearchCafeNameItem
import event.CafeNameSelected
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOptions
import net.daum.android.cafe.external.imageload.ImageLoader2
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.util.StringUtils
import net.daum.android.cafe.util.TextSpanBuilder

class SearchCafeNameItemView(context: Context) : LinearLayout(context), ResultItemView<SearchCafeNameItem> {
    private val binding: SearchCafeNameItemBinding = SearchCafeNameItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by bind and read later by the click handler, so a tap always reports the item most
     * recently bound to this reused view.
     */
    var cafeItem: SearchCafeNameItem? = null
    var query: String? = null
    var position = 0

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: SearchCafeNameItem) {
        cafeItem = item
        setTag(item)
        setImage(item)
        setTitle(item)
        // The listener reads cafeItem at click time rather than capturing item, so registering it
        // after cafeItem is assigned keeps the two in step.
        setListener()
    }

    private fun setImage(item: SearchCafeNameItem) {
        ImageLoader2.loadBitmap(binding.ivCafeProfile, item.profileImage, ImageLoadOptions.profileCircleIcon)
    }

    private fun setTitle(item: SearchCafeNameItem) {
        binding.tvTitle.text = highlightQuery(item.grpName)
        binding.tvDescription.text = highlightQuery(item.grpDesc)
        binding.tvDescription.setVisibleOrGone(StringUtils.isNotEmpty(item.grpDesc))
        binding.tvUrl.text = "cafe.daum.net/" + item.grpCode
        // The "#,###" pattern adds grouping separators, so a ranking of 12345 is shown as "12,345"
        // inside the localized template.
        binding.tvCafeRank.text = StringUtils.getTemplateMessage(context, R.string.Search_ranking_cafe_rank_num, DecimalFormat("#,###").format(item.ranking)).toString()
        binding.tvMemberCount.text = StringUtils.getTemplateMessage(context, R.string.Search_ranking_cafe_member_cnt, DecimalFormat("#,###").format(item.memberCount)).toString()

        val isSpecialCafe = item.isFanCafe || item.isPopularCafe || item.isGameCafe
        // Special cafes get 6dp of top padding above the detail row, since an emblem and type
        // label appear there; other cafes get 3dp.
        binding.llDetailArea.setPadding(0, DensityUtil.dp2px(if (isSpecialCafe) 6 else 3), 0, 0)
        binding.ivEmblem.setVisibleOrGone(isSpecialCafe)
        binding.tvCafeType.setVisibleOrGone(isSpecialCafe)

        // The checks run in a fixed order: fan, then game, then popular. A cafe flagged as both
        // fan and game therefore shows only the fan star and label.
        if (isSpecialCafe) {
            if (item.isFanCafe) {
                binding.ivEmblem.setImageResource(R.drawable.ico_42_star)
                // fanCafeSupport may be null, in which case only the base fan-cafe text is built.
                // The two suffixes are independent, so both can be appended.
                binding.tvCafeType.text = item.fanCafeSupport.run {
                    TextSpanBuilder(context)
                        .apply {
                            addText(resources.getString(R.string.Search_type_fan_cafes))
                            if (this@run?.isStarjoin == true) {
                                addText(resources.getString(R.string.Search_star_joined))
                            }
                            if (this@run?.isManage == true) {
                                addText(resources.getString(R.string.Search_star_managed))
                            }
                        }
                        .build()
                }
            } else if (item.isGameCafe) {
                binding.ivEmblem.setImageResource(R.drawable.ico_42_game)
                binding.tvCafeType.setText(R.string.Search_type_game_cafes)
            } else if (item.isPopularCafe) {
                binding.ivEmblem.setImageResource(R.drawable.ico_42_popular)
                // When no display name is provided, or it is empty, a fixed built-in label is
                // shown instead.
                val displayName = item.popularCafeSupport?.displayName
                binding.tvCafeType.text = if (StringUtils.isNotEmpty(displayName)) {
                    displayName
                } else {
                    "이달의 인기카페"
                }
            }
        }
    }

    // Drops existing bold tags and bolds every case-insensitive match of the query instead.
    fun highlightQuery(text: String): Spanned {
        // Starts as the untouched input, so if the regex fails to compile, the text still goes to
        // fromHtml with its original tags.
        var result = text

        try {
            // For example, "<b>Cafe</b> Run" with query "caf" becomes "Cafe Run" and then
            // "<b>Caf</b>e Run". The query is inserted into the pattern unescaped, so a query such
            // as "(" throws PatternSyntaxException and skips highlighting.
            result = text.replace("<b>", "")
                .replace("</b>", "")
                .replace("(?i:($query))".toRegex(), "<b>$1</b>")
        } catch (ignore: PatternSyntaxException) {
        }

        return result.fromHtml()
    }

    fun setListener() {
        binding.itemCafeLayout.onClick {
            cafeItem?.let {
                TiaraTracker.click(Section.top, Page.all_search, Layer.name_cafe_title)
                EventBus.get().post(CafeNameSelected.getInstance(it.grpCode, it.grpName))
            }
        }
    }

    companion object
}

/*
 * Renders one cafe row in the name search list. bind stores the item, loads its circular profile
 * image, fills in the title, description, address, rank and member count plus an optional emblem
 * label, and then attaches the click handler. The title and description pass through
 * highlightQuery, which bolds every case-insensitive match of the query field, so query must be
 * set before bind for the highlighting to use it.
 */
package net.daum.android.cafe.activity.search.result.name.adapter

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.daum.android.cafe.activity.search.result.name.SearchNameItem
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.activity.search.Bindable
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.UIUtil
import unnamed.SearchNameCafeItemBinding
import unnamed.SelectCafeListener
import unnamed.SpanTextBuilder
import unnamed.LambdaDispatcher
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.fromHtml
import java.text.DecimalFormat
import java.util.regex.PatternSyntaxException

class CafeNameItemView(context: Context) : LinearLayout(context), Bindable<SearchNameItem.CafeName> {

    companion object {
        /**
         * Calls onFinishInflate directly, as nothing inflates this view from XML.
         */
        fun build(context: Context): CafeNameItemView {
            val view = CafeNameItemView(context)
            view.onFinishInflate()
            return view
        }
    }

    private val binding: SearchNameCafeItemBinding = SearchNameCafeItemBinding.inflate(LayoutInflater.from(context), this, true)
    var selectCafeListener: SelectCafeListener? = null
    var query: String? = null

    var cafeItem: SearchNameItem.CafeName? = null

    var position: Int = 0

    init {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setImage(item: SearchNameItem.CafeName) {
        binding.run {
            ivCafeProfile.loadBitmap(
                    item.profileImage,
                    ImageLoadOption.profileCircleIcon
            )
        }
    }

    private fun setTitle(item: SearchNameItem.CafeName) {
        binding.run {
            tvTitle.text = highlightQuery(item.grpName)
            tvDescription.text = highlightQuery(item.grpDesc)
            tvDescription.setVisibleOrGone(CafeTextUtils.isNotEmpty(item.grpDesc))
            tvUrl.text = "cafe.daum.net/" + item.grpCode
            // Rank and member count are grouped by thousands, so 12345 becomes "12,345" before it
            // fills the string template.
            tvCafeRank.text = CafeTextUtils.getTemplateMessage(context, R.string.Search_ranking_cafe_rank_num, DecimalFormat("#,###").format(item.ranking)).toString()
            tvMemberCount.text = CafeTextUtils.getTemplateMessage(context, R.string.Search_ranking_cafe_member_cnt, DecimalFormat("#,###").format(item.memberCount)).toString()

            // At most one emblem is shown: the when below puts fan cafes ahead of game cafes, and
            // game cafes ahead of popular cafes.
            val isEmblem = (item.isFanCafe || item.isPopularCafe || item.isGameCafe)

            // The top padding of the detail area grows from 3 dp to 6 dp when an emblem is
            // visible.
            llDetailArea.setPadding(0, UIUtil.dp2px(if (isEmblem) 6 else 3), 0, 0)

            ivEmblem.setVisibleOrGone(isEmblem)
            tvCafeType.setVisibleOrGone(isEmblem)

            if (isEmblem) {

                when {
                    item.isFanCafe -> {
                        ivEmblem.setImageResource(R.drawable.ico_42_star)

                        val fanCafeSupport = item.fanCafeSupport

                        tvCafeType.text = SpanTextBuilder(context).apply {
                            addText(resources.getString(R.string.Search_type_fan_cafes))
                            // The star-joined and star-managed labels are appended after the fan
                            // cafe label only when support data exists and the matching flag is
                            // set, and both can be appended.
                            if (fanCafeSupport != null) {
                                if (fanCafeSupport.isStarjoin) {
                                    addText(resources.getString(R.string.Search_star_joined))
                                }
                                if (fanCafeSupport.isManage) {
                                    addText(resources.getString(R.string.Search_star_managed))
                                }
                            }
                        }.build()
                    }

                    item.isGameCafe -> {
                        ivEmblem.setImageResource(R.drawable.ico_42_game)
                        tvCafeType.setText(R.string.Search_type_game_cafes)
                    }

                    item.isPopularCafe -> {
                        ivEmblem.setImageResource(R.drawable.ico_42_popular)

                        val displayName = item.popularCafeSupport?.displayName

                        // Falls back to a fixed label when the popular support data or its display
                        // name is missing or empty.
                        tvCafeType.text = if (CafeTextUtils.isNotEmpty(displayName)) displayName else "이달의 인기카페"
                    }
                }
            }
        }
    }

    fun highlightQuery(s: String): Spanned {

        var new = s
        try {

            // Existing bold tags are removed first so that earlier markup does not nest with the
            // new highlight tags.
            val stripped = s.replace("<b>", "").replace("</b>", "")

            // (?i) 영대소문자 구분안함
            val regex = "(?i:($query))"
            // The query is used as a regex, not a literal, and $1 keeps the matched text in its
            // own case: with the query "cafe", "My Cafe" becomes "My <b>Cafe</b>".
            new = stripped.replace(Regex(regex), "<b>$1</b>")

        } catch (e: PatternSyntaxException) { }
        return new.fromHtml()
    }

    override fun bind(data: SearchNameItem.CafeName) {
        this.cafeItem = data
        // The item is also stored as the view's tag, so it can be read back from the view itself.
        this.tag = data

        setImage(data)
        setTitle(data)

        setListener()
    }

    fun setListener() {
        // The click is logged and passed on only while an item is bound.
        binding.itemCafeLayout.onClick { LambdaDispatcher(this, 13).invoke() }
    }
}

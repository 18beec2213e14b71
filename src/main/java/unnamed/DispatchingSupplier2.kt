/*
 * Acts as a zero-argument function whose result is picked by the index fixed at construction:
 * serializers, UI states, focusable tags, typefaces, a preferences instance, a Boolean from a
 * reflection check, Unit or null. Several branches first evaluate a companion object expression
 * before producing their value.
 */
package unnamed

import android.graphics.Typeface
import com.kakao.kandinsky.resize.ReSizeScreenKt
import com.kakao.kandinsky.resize.contract.ResizeUiState
import net.daum.android.cafe.activity.popular.adapter.PopularListAdapter
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.RecentKeyword
import net.daum.android.cafe.model.advertisement.PowercontentsAdvertisement
import net.daum.android.cafe.model.advertisement.PowercontentsResponse
import net.daum.android.cafe.model.advertisement.PowerlinkAdvertisement
import net.daum.android.cafe.model.advertisement.PowerlinkResponse
import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout
import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout

class DispatchingSupplier2(
    private val index: Int,
) : () -> Any? {

    /**
     * Nothing is cached, so each call re-evaluates its branch and branches that call a constructor
     * build a new instance per call; indices outside 0 to 28, including negatives, reach the else
     * branch.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                PopularListAdapter.Companion
                Unit
            }
            1 -> {
                PopularListAdapter.Companion
                // Of the three adapter-companion cases, only index 1 calls click, passing the top
                // section, the hot_article page and the ad_na_banner_1 layer.
                click(Section.top, Page.hot_article, Layer.ad_na_banner_1)
                Unit
            }
            2 -> {
                PopularListAdapter.Companion
                Unit
            }
            3 ->PowercontentsAdvertisement.stringListSerializer()
            4 -> {
                PowercontentsAdvertisementLayout.Companion
                // Weight 600 on the default typeface, not italic, gives a semi-bold variant; index
                // 9 builds the same one.
                Typeface.create(Typeface.DEFAULT, 600, false)
            }
            5 ->PowercontentsResponse.childSerializers2()
            6 ->PowerlinkAdvertisement.subLinkExtensionSerializer()
            7 ->PowerlinkAdvertisement.priceLinkExtensionSerializer()
            8 ->PowerlinkAdvertisement.extraHeadlineExtensionSerializer()
            9 -> {
                PowerlinkAdvertisementLayout.Companion
                Typeface.create(Typeface.DEFAULT, 600, false)
            }
            10 ->PowerlinkResponse.childSerializers3()
            11 ->Unit
            12 -> {
                ProfileActivity.Companion
                ProfileState()
            }
            13 ->CafePreferences.getInstance()
            14 ->CreatorBenefitChipViewHolder()
            15 ->ReSizeScreenKt.initialState()
            16 ->ReSizeScreenKt.defaultState()
            // Index 17 is the only branch that returns null; unknown indices still return a
            // DefaultTag.
            17 ->null
            18 ->RecentKeyword.createDateSerializer()
            19 ->ResizeUiState.defaultValue()
            20 ->ResizeUiState.initialValue()
            21 ->ResizeUiState.emptyValue()
            22 ->TimestampedValue()
            23 ->EmptyState
            24 ->CommonFocusableTags.PasswordTag()
            25 ->CommonFocusableTags.EmailTag()
            26 ->CommonFocusableTags.NameTag()
            27 -> {
                // getMethod only finds public methods and throws NoSuchMethodException when l95
                // has no no-argument getTag, so a result is produced only if that method exists,
                // and it is true only when ReflectionUtils reports it as public and returning
                // String.
                val method = l95::class.java.getMethod("getTag")
                ReflectionUtils.isPublic(method) && ReflectionUtils.doesReturn(method, String::class.java)
            }
            28 ->CommonFocusableTags.MemoTag()
            else -> CommonFocusableTags.DefaultTag()
        }
    }
}

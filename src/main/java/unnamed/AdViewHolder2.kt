package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.log.Logger
import unnamed.FeedEntry.AdFeedEntry.NativeAdEntry

/**
 * 네이티브 광고를 표시하는 ViewHolder
 * AdFit 네이티브 광고 SDK를 활용하여 구현
 *
 * 이 클래스는 실제 광고 데이터를 뷰에 바인딩 담당
 */
class AdViewHolder2 private constructor(
    val binding: ItemNativeAdBinding,
    private val adLayout: AdFitNativeAdLayout,
    vt: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 광고 데이터를 뷰에 바인딩
     *
     * @param entry 표시할 광고 데이터가 포함된 NativeAdEntry 객체
     *
     * 1. 전달받은 데이터로 광고 콘텐츠 바인딩
     * 2. 해당 뷰를 버튼으로 인식하도록 설정
     */
    fun bind(entry: NativeAdEntry) {
        // 광고 데이터 바인딩
        entry.nativeAdBinder.bind(adLayout)

        // 접근성 설정
        binding.rlRoot.applyAccessibilityInfo(
            Button::class,
        )
    }

    companion object {
        /**
         * ViewHolder 인스턴스 생성 팩토리 메서드
         *
         * @param root 광고가 표시될 부모 ViewGroup
         *
         * - 컨텍스트에서 Activity 인스턴스 추출
         * - 데이터 바인딩을 통해 뷰 생성
         * - AdFit 네이티브 광고 레이아웃 구성 및 뷰 매핑
         * @return ViewHolder 인스턴스(실패 시 null)
         */
        fun create(root: ViewGroup, vt: () -> Unit): AdViewHolder2? {
            // Without an Activity no holder is created and the caller receives null. The Activity,
            // not root.context, is then used for inflation.
            val activity = root.context.findActivity()
                ?: run {
                    Logger.d("Activity context not found from parent ViewGroup")
                    return null
                }

            // attachToRoot is false because RecyclerView attaches item views itself. Attaching
            // here would add the view to its parent twice.
            val binding = ItemNativeAdBinding.inflate(
                LayoutInflater.from(activity),
                root,
                false
            )

            // Maps binding views to AdFit title, icon, name and media slots.
            // setContainerViewClickable(true) makes the whole container clickable.
            val adLayout = AdFitNativeAdLayout.Builder(binding.root)
                .setTitleView(binding.titleText)
                .setProfileIconView(binding.iconImage)
                .setProfileNameView(binding.nameText)
                .setMediaView(binding.mediaAdView)
                .setContainerViewClickable(true)
                .build()

            return AdViewHolder2(binding, adLayout, vt)
        }
    }

}

/** The activity behind this context, unwrapping context wrappers; null when there is none. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

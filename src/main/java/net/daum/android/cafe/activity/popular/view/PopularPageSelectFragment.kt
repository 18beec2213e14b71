/*
 * Shows a frameless, translucent dialog for choosing among the daily, weekly and monthly popular
 * pages. onCreateView inflates the layout and keeps its binding, and onViewCreated fills the
 * titles from PopularPageRepository and routes the three row clicks into onClick. onClick reads a
 * page index from the clicked row's tag, posts a MovePageEvent on the EventBus, and then asks the
 * activity's view model to close this picker. refreshPopularPageList reads the stored binding, so
 * it works only after onCreateView has run.
 */
package net.daum.android.cafe.activity.popular.view

import databinding.FragmentPopularPageSelectBinding
import eventbus.EventBus
import event.MovePageEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.homemain.ClosePopularPageSelect
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel
import net.daum.android.cafe.activity.popular.repository.PopularPageRepository
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.util.StringTemplateUtil

class PopularPageSelectFragment : DialogFragment(), View.OnClickListener {
    /**
     * Scoped to the host activity, so ClosePopularPageSelect reaches the same view model instance
     * the activity observes.
     */
    private val viewModel: HomeMainActivityViewModel by activityViewModels()
    /**
     * Set in onCreateView; refreshPopularPageList dereferences it with !!, so calling it earlier
     * throws.
     */
    private var binding: FragmentPopularPageSelectBinding? = null

    override fun onClick(v: View) {
        val tag = v.tag
        if (tag != null) {
            // The view's tag holds the target page index as a string
            val index = (tag as String).toInt()
            EventBus.get().post(MovePageEvent.createMovePageEvent(index))
        }
        // Runs whether or not a tag was present, so a click with no tag still closes the picker.
        viewModel.event(ClosePopularPageSelect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame or title, drawn over a translucent window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPopularPageSelectBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentPopularPageSelectBinding.bind(view)
        refreshPopularPageList()
        // Each lambda passes its row itself, so onClick reads that row's tag.
        binding.rlDaily.onClick { onClick(binding.rlDaily) }
        binding.rlWeekly.onClick { onClick(binding.rlWeekly) }
        binding.rlMonthly.onClick { onClick(binding.rlMonthly) }
    }

    fun refreshPopularPageList() {
        val dailyCategory = PopularPageRepository.getPageByIndex(PopularCategoryType.CATEGORY_DAILY.index).category
        val weeklyCategory = PopularPageRepository.getPageByIndex(PopularCategoryType.CATEGORY_WEEKLY.index).category
        val monthlyCategory = PopularPageRepository.getPageByIndex(PopularCategoryType.CATEGORY_MONTHLY.index).category
        binding!!.tvDailyTitle.text = dailyCategory.title
        binding!!.tvWeeklyTitle.text = weeklyCategory.title
        binding!!.tvMonthlyTitle.text = monthlyCategory.title
        // Only the daily row gets a description, built by filling the string template with the
        // category's desc.
        binding!!.tvDailyDesc.text = StringTemplateUtil.getTemplateMessage(requireContext(), R.string.popular_daily_title_description, dailyCategory.desc).toString()
    }

    companion object {
        val TAG: String = PopularPageSelectFragment::class.java.simpleName
    }
}

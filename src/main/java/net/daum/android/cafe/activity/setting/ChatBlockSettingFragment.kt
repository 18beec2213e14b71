/*
 * Chat block settings screen: its layout holds a member row and a cafe row, and both send their
 * clicks to one ChatBlockClickListener that is built together with the fragment. The navigation
 * bar menu gets its own handler.
 */
package net.daum.android.cafe.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import unnamed.ChatBlockClickListener
import net.daum.android.cafe.R
import unnamed.NavigationButtonClickHandler

class ChatBlockSettingFragment : CafeBaseFragment() {
    private var cafeLayout: CafeLayout? = null
    /**
     * Created once with the fragment and shared by both rows, so the same instance receives every
     * row click.
     */
    private val layoutClickListener: ChatBlockClickListener = ChatBlockClickListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_block_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cafeLayout = view.findViewById(R.id.cafe_layout)
        // A layout without either row fails at this line.
        view.findViewById<View>(R.id.fragment_chat_block_layout_member)!!.setOnClickListener(layoutClickListener)
        view.findViewById<View>(R.id.fragment_chat_block_layout_cafe)!!.setOnClickListener(layoutClickListener)
        // cafeLayout is looked up with a nullable type, so the navigation handler is attached only
        // when the layout has that view.
        cafeLayout?.setOnClickNavigationBarMenuListener(NavigationButtonClickHandler(this, 9))
    }

    companion object {
        val TAG: String? = ChatBlockSettingFragment::class.java.getSimpleName()

        @JvmStatic
        fun newInstance(): ChatBlockSettingFragment = ChatBlockSettingFragment()
    }
}

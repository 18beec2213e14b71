/*
 * Shows a tutorial layout as a full-screen dialog with a transparent background and no title.
 * Touching outside the dialog cancels it. Clicking the view dialog_memo_board_tutorial triggers a
 * TutorialDismissListener built with this fragment.
 */
package unnamed

import net.daum.android.cafe.R

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.fragment.app.DialogFragment

class TutorialDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(): TutorialDialogFragment = TutorialDialogFragment()
        val TAG: String = TutorialDialogFragment::class.java.simpleName
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The non-null assertions throw when the fragment has no dialog or window. setLayout with
        // MATCH_PARENT stretches the window to fill the screen.
        dialog!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must run before the dialog's content is set, or Android throws. That is
        // why it is called here rather than in onActivityCreated.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.fragment_dialog_memo_board_tutorial, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.dialog_memo_board_tutorial).setOnClickListener(TutorialDismissListener(this))
    }

}

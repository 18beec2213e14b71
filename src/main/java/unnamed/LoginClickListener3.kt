/*
 * Logs an action code and forwards the click to the owner's listener. A null listener does
 * nothing, and a listener of another type makes the cast throw.
 */
package unnamed

import android.view.View
import com.kakao.emoticon.util.ActionTracker

class LoginClickListener3(private val owner: LoginOwner) : View.OnClickListener {

    override fun onClick(view: View) {
        ActionTracker.pushLog("A001", "08")
        (owner.listener as LoginClickHandler?)?.onLoginClick()
    }
}

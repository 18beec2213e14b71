/*
 * Consumes the result of the lock-screen unlock request. On success it routes the user by the
 * activity's referrer string, and on failure it shows an error toast.
 */
package unnamed

import android.content.Intent
import io.reactivex.functions.Consumer
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.chat.ChatRoomActivity
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.lock.LockScreenActivity
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.util.ToastUtil

// kind 0 handles the unlock result, any other kind handles the error
class LockScreenResultConsumer(private val activity: LockScreenActivity, private val kind: Int) : Consumer<Any> {
   override fun accept(value: Any) {
      when (kind) {
         0 -> {
            val requestResult = value as RequestResult
            // A result that is not OK does nothing here, and the lock screen stays as it is.
            if (requestResult.isResultOk()) {
               // Referrer values are compared as constant-first equals calls, so a null referrer
               // matches no branch and nothing happens.
               if ("CAFE" == this.activity.referrer) {
                  CafeActivity
                        .intent(this.activity)
                        .grpCode(this.activity.grpCode)
                        .start()
               } else if ("CAFE_COMMENTS" == this.activity.referrer) {
                  val grpCode = this.activity.grpCode
                  val fldId = this.activity.fldId
                  val dataId = this.activity.dataId
                  // The comments screen opens only when all three identifiers are present. If any
                  // is missing, the activity neither starts it nor finishes.
                  if (grpCode != null && fldId != null && dataId != null) {
                     val intent = CommentsActivity.Companion.newIntent(this.activity, grpCode, fldId, dataId)
                     this.activity.startActivity(intent)
                  }
               } else if ("CAFE_UNLOCK_ONLY" == this.activity.referrer) {
                  val intent = Intent()
                  intent.putExtra("grp_code", this.activity.grpCode)
                  this.activity.finishWithResult(intent)
               } else if ("CHAT" == this.activity.referrer) {
                  // A null chat info skips the chat room. FLAG_ACTIVITY_CLEAR_TOP reuses an
                  // existing chat room in the task and closes the activities above it.
                  if (this.activity.chatInfo != null) {
                     val intent = Intent(this.activity, ChatRoomActivity::class.java)
                     intent.putExtra("CHAT_INFO", this.activity.chatInfo)
                     intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                     this.activity.startActivity(intent)
                  }
               } else if ("NOTIKEYWORD" == this.activity.referrer) {
                  // The keyword route finishes with a null intent, so the caller receives no
                  // extras.
                  this.activity.finishWithResult(null)
               } else if ("FAVORITE" == this.activity.referrer) {
                  val intent = Intent()
                  intent.putExtra("CAFE", this.activity.favoriteCafe)
                  this.activity.finishWithResult(intent)
               }
            }
         }
         else -> {
            val thr = value as Throwable
            // The value is cast to Exception, so a Throwable that is not an Exception, such as an
            // Error, fails the cast here.
            val e = thr as Exception
            ToastUtil.showErrorToast(this.activity, e)
         }
      }
   }
}

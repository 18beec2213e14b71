/*
 * A success listener whose action depends on kind. Kind 0 starts an AutoInitTarget only while
 * auto-init is enabled on the FirebaseMessaging instance. Kind 1 logs a received CloudMessage and
 * requests proxied notification data again. Any other kind runs a proxy notification sync.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessCallback implements SuccessCallback2 {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSuccessCallback(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                AutoInitTarget autoInitTarget = (AutoInitTarget) obj;
                // When auto-init is disabled, the target is left unstarted and nothing else
                // happens.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    autoInitTarget.start();
                    return;
                }
                return;
            case 1:
                CloudMessage cloudMessage = (CloudMessage) obj;
                // A null message ends the chain. Otherwise the fetch result is handed to a new
                // kind-1 callback, so fetching repeats while non-null messages keep arriving.
                if (cloudMessage != null) {
                    NotificationAnalytics.logNotificationReceived(cloudMessage.getIntent());
                    ((ProxiedNotificationSource) firebaseMessaging.c.c).getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.g_2, new MessagingSuccessCallback(firebaseMessaging, 1));
                    return;
                }
                return;
            default:
                // The Void result carries nothing; the sync uses the instance's fields b and c and
                // the value of g().
                Void voidR = (Void) obj;
                ProxyNotificationHelper.sync(firebaseMessaging.b, firebaseMessaging.c, firebaseMessaging.g());
                return;
        }
    }
}

package net.daum.android.cafe.push

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.homemain.entity.NotificationType
import net.daum.android.cafe.activity.init.InitActivity
import net.daum.android.cafe.activity.init.NotificationGatewayActivity
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.push.gcm.CafeFirebaseMessagingService
import net.daum.android.cafe.startup.NotificationInitializer
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChatRoomListener
import unnamed.ChatRoomRegistry
import unnamed.NotiDataDispatcher
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * A push as the app receives it (CafeFirebaseMessagingService.onMessageReceived, the FCM data's "message") against
 * the API stand-in (stubs/cafe-api, CAFE_API_URL: the cafe icon and the push log): it is posted on the "general"
 * channel that the app's start created, and its tap (NotificationGatewayActivity, then the launcher and the home
 * screen, as when the app isn't running) opens the screen the push names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PushArrivalTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The push arrives; answers the notification it posted (not the group's summary). */
    private fun receive(aps: String): Notification {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The start's initializers create the notification channels. AndroidX Startup runs each once per process (its
        // AppInitializer is static), and the tests of one run share it while each gets a fresh application: so the
        // channels are made again here, as that initializer does.
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(NotificationInitializer::class.java))
        NotificationInitializer().create(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(CafeFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("message", """{"aps":$aps,"daumid":"user1"}""") }))
        return waitFor("the push's notification") {
            shadowOf(manager).allNotifications.firstOrNull { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        }
    }

    /** The notification's tap, as the system starts it: the intent its content PendingIntent holds. */
    private fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun aFeedPushIsPostedAndItsTapOpensTheArticle() {
        // Play services hands a push to the app's receiver, and posting it needs these permissions declared.
        assertTrue(app.packageManager.queryBroadcastReceivers(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName), 0).isNotEmpty())
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().toList()
        assertTrue(declared.toString(), declared.containsAll(listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.WAKE_LOCK)))
        val notification = receive("""{"type":"FB","grpid":"1001","grpcode":"cafe1","fldid":"free","dataid":"2","fldtype":"B","title":"New in Free","content":"hello"}""")
        assertEquals("general", notification.channelId)
        assertNotNull("the channel the push is posted on exists", manager.getNotificationChannel(notification.channelId))

        val gateway = Robolectric.buildActivity(NotificationGatewayActivity::class.java, tap(notification)).create().get()
        val launcher = shadowOf(gateway).nextStartedActivity
        assertEquals(InitActivity::class.java.name, launcher.component?.className)
        val init = Robolectric.buildActivity(InitActivity::class.java, launcher).create().start().postCreate(null).resume()
        val home = waitFor("the launcher to route") { shadowOf(init.get()).nextStartedActivity }
        assertEquals(HomeMainActivity::class.java.name, home.component?.className)

        val main = Robolectric.buildActivity(HomeMainActivity::class.java, home).setup().get()
        val article = waitFor("the article's screen") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == CafeActivity::class.java.name }
        }
        assertEquals(CafeFragmentType.ARTICLE, article.getSerializableExtra(CafeActivity.FRAGMENT_TYPE))
        assertEquals(listOf("cafe1", "free", "2"), listOf(CafeActivity.GRPCODE, CafeActivity.FLDID, CafeActivity.DATAID).map { article.getStringExtra(it) })
    }

    @Test
    fun aTableCommentPushsTapGoesToTheNoticeTabsOpenCafePage() {
        val tap = tap(receive("""{"type":"TC","title":"A reply","content":"on your post"}"""))
        assertEquals(MainTab.MY_NOTICE, tap.getSerializableExtra("MAIN_START_TAB"))
        val noticeTab = tap.getParcelableExtra<MyNoticeTab>("NOTICE_TAB")
        assertTrue(noticeTab.toString(), noticeTab is MyNoticeTab.OcafeAction)
        // The group's summary opens the same page (its last push is the open cafe's).
        val summary = tap(shadowOf(manager).allNotifications.first { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 })
        assertEquals(MainTab.MY_NOTICE, summary.getSerializableExtra("MAIN_START_TAB"))
        assertTrue(summary.getParcelableExtra<MyNoticeTab>("NOTICE_TAB") is MyNoticeTab.OcafeAction)
    }

    @Test
    fun aOneToOneChatPushReachesItsOpenRoom() {
        val arrived = AtomicInteger()
        val room = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatRoomListener::class.java)) { _, method, _ ->
            if (method.name == "onReceiveNewMessage") arrived.incrementAndGet(); null
        } as ChatRoomListener
        ChatRoomRegistry.getInstance().registerChatRoom(null, room, ChatInfo().apply { grpid = "g1"; targetUserid = "u2" })
        val notices = AtomicInteger() // the screen in front, which hears of the notice tab's pushes
        NotiDataDispatcher.INSTANCE.register { _: Any? -> notices.incrementAndGet() }
        try {
            val tap = tap(receive("""{"type":"MP","grpid":"g1","chatInfo":{"grpid":"g1","targetUserid":"u2"},"title":"A message"}"""))
            waitFor("the room to hear of the message") { arrived.get().takeIf { it == 1 } }
            // It is a notice as well: the screen in front hears of it, and its tap opens the notice tab.
            waitFor("the notice to reach the screen") { notices.get().takeIf { it == 1 } }
            assertEquals(MainTab.MY_NOTICE, tap.getSerializableExtra("MAIN_START_TAB"))
        } finally {
            ChatRoomRegistry.getInstance().unregisterChatRoom(null, ChatRoomRegistry.getInstance().chatInfo)
            NotiDataDispatcher.INSTANCE.unregister()
        }
    }

    @Test
    fun anInstallReferrerCarryingACafeLinkOpensIt() {
        val referrer = Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
            .putExtra("referrer", "utm_source=kakao&cafescheme=" + Uri.encode("daumcafe://cafehome?grpcode=cafe1"))
        assertTrue("ReferrerReceiver is registered", app.packageManager.queryBroadcastReceivers(referrer, 0).isNotEmpty())
        app.sendBroadcast(referrer)
        val opened = waitFor("the link to open") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("daumcafe://cafehome?grpcode=cafe1", opened.dataString)
    }

    @Test
    fun anInstallReferrerWithAPercentSignOpensNothingAndKeepsTheAppRunning() {
        val referrer = Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
            .putExtra("referrer", "utm_source=kakao&utm_campaign=sale_50%_off")
        app.sendBroadcast(referrer)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anUpdatePushsTapAsksForTheUpdate() {
        // "UP" starts with the user-action prefix "U" too; the type it names is the app update.
        val tap = tap(receive("""{"type":"UP","title":"A new version","content":"Update now"}"""))
        assertEquals(NotificationType.SHOW_UPDATE_ALERT.toString(), tap.getStringExtra("NOTIFICATION_TYPE"))
    }

    @Test
    fun dismissingThePushTakesItsGroupSummaryAlong() {
        val notification = receive("""{"type":"FB","grpcode":"cafe2","fldid":"books","dataid":"3","title":"New in Books"}""")
        assertEquals(2, shadowOf(manager).allNotifications.size)
        // Swiped away: the system sends its delete intent (NotificationManageReceiver, registered in the manifest).
        app.sendBroadcast(shadowOf(notification.deleteIntent).savedIntent)
        waitFor("the notification and its summary to go") { shadowOf(manager).allNotifications.takeIf { it.isEmpty() } }
    }
}

/*
 * Builds and posts system notifications for pushes, downloads, chats and articles on the channels
 * named by the constants here. On Oreo and later, initNotificationChannel should run before
 * posting, since every builder names one of the general, other or download channels. Pushes go
 * through showNotification, which may wake the screen, appends the alert to the message list kept
 * by SettingManager, and reposts under the fixed NOTI_ID. Each push therefore replaces the
 * previous one with an updated inbox summary. Sound and vibration follow SettingManager's push
 * sound setting, read again on each call.
 */
package net.daum.android.cafe.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.text.Html;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


import java.io.File;
import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.setting.AppSystemNotificationConfigRepository;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.push.NotiData;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.UiCheckHandler;
import net.daum.android.cafe.util.UiCheckHandler_;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.android.cafe.util.setting.SettingManager;

public class CafeNotificationController {

	/**
	 * Fixed id for push notifications, so a new push replaces the previous one rather than
	 * stacking.
	 */
	public static final int NOTI_ID = 1;
	/**
	 * Channel ids created by initNotificationChannel; every builder here targets one of these
	 * three.
	 */
	public static final String CHANNEL_GENERAL = "general";
    public static final String CHANNEL_OTHER = "other";
    public static final String CHANNEL_DOWNLOAD = "download";

    private static final int CHATTING_NOTIFICATION_ID = 1338;
	private static final int DOWNLOAD_NOTIFICATION_ID = 1337;

    private final Context context;
    private final NotificationManagerCompat notificationManager;
    /**
     * Passed to each NotiData when it builds its content intent.
     */
    private UiCheckHandler checkHandler;


    public CafeNotificationController(Context context) {
        this.context = context;
        notificationManager = NotificationManagerCompat.from(context);
        checkHandler = UiCheckHandler_.getInstance_(context);
    }

	/**
	 * Does nothing below Oreo. The general channel gets default importance on the models
	 * hasSecondScreen matches and high importance elsewhere. Its vibration and sound follow the
	 * current push sound setting, and the download channel uses low importance with no badge.
	 */
	public void initNotificationChannel() {
		if (!SdkVersion.isOreoOrAbove())
			return;

		final Resources res = context.getResources();
		NotificationChannel noti = new NotificationChannel(CHANNEL_GENERAL, res.getString(R.string.SystemNotification_title_general), hasSecondScreen() ? NotificationManager.IMPORTANCE_DEFAULT:NotificationManager.IMPORTANCE_HIGH);
		NotificationChannel extra = new NotificationChannel(CHANNEL_OTHER, res.getString(R.string.SystemNotification_title_other), NotificationManager.IMPORTANCE_DEFAULT);
        NotificationChannel download = new NotificationChannel(CHANNEL_DOWNLOAD, res.getString(R.string.SystemNotification_title_download), NotificationManager.IMPORTANCE_LOW);

        extra.setDescription(res.getString(R.string.SystemNotification_description_other));
        download.setDescription(res.getString(R.string.SystemNotification_description_download));

        download.setShowBadge(false);

		if (isUseVibrate()) {
			noti.enableVibration(true);
			noti.setVibrationPattern(getVibrateOption());
		} else {
			noti.enableVibration(false);
		}

		// 사운드 설정
		if (isUseSound()) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_NOTIFICATION)
				.build();
			noti.setSound(getSoundUri(context), audioAttributes);
		} else {
			// A null sound leaves the general channel silent.
			noti.setSound(null, null);
		}

		// LED 설정
		noti.enableLights(true);
		noti.setLightColor(Color.RED);

		// If getSystemService returns null, no channel is deleted or created.
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		if (manager != null) {
            //deprecated
            manager.deleteNotificationChannel("cafe_noti");
            manager.deleteNotificationChannel("extra");

            manager.createNotificationChannel(noti);
			manager.createNotificationChannel(extra);
			manager.createNotificationChannel(download);
		}
	}

    /**
     * 다운로드 종료 Notification
     *
     * @param subject        title
     */
    public void notifyDownloadSuccess(String subject, PendingIntent failPopContent) {

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_DOWNLOAD);

        mBuilder
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setTicker(subject)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(subject)
                .setContentText(context.getText(R.string.downloading_complete))
                .setContentIntent(failPopContent)
                .setAutoCancel(true);

        // The id is the current time cast to int, which keeps its low 32 bits and may be negative,
        // plus 1337. Each download notice therefore gets its own slot instead of replacing the
        // last.
        notificationManager.notify((int) System.currentTimeMillis() + DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
	}

	/**
	 * Posts on the other channel with the default sound and auto-cancel, and returns a time-based
	 * id computed as the current time cast to int plus 1338.
	 */
	public int notifyInviteChat(String title, String content, PendingIntent toChatRoomIntent) {
		NotificationCompat.Builder mBuilder =
			new NotificationCompat.Builder(context, CHANNEL_OTHER);

		mBuilder
			.setSmallIcon(getNotificationImageResource())
			.setTicker(context.getString(R.string.notification_cafe_title, title))
			.setWhen(System.currentTimeMillis())
			.setContentTitle(title)
			.setContentText(content)
			.setContentIntent(toChatRoomIntent)
			.setAutoCancel(true)
			.setDefaults(Notification.DEFAULT_SOUND);

		final int id = (int) System.currentTimeMillis() + CHATTING_NOTIFICATION_ID;
		notificationManager.notify((int) System.currentTimeMillis() + CHATTING_NOTIFICATION_ID, mBuilder.build());
		return id;
	}

	public void notifyWriting(Article article) {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(CafeScheme.getArticleSchemeUrl(article));

		// The clock-based request code gives each call its own PendingIntent.
		PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);

		String title = context.getString(R.string.notification_cafe_title, article.getCafeInfo().getName());
		// Html.fromHtml strips markup from the article name before it is formatted into the
		// content string.
		String content = Html.fromHtml(article.getName()).toString();
		content = context.getString(R.string.notification_write_content, content);

		final NotificationCompat.Builder mBuilder =
			new NotificationCompat.Builder(context, CHANNEL_OTHER)
				.setSmallIcon(getNotificationImageResource())
				.setContentTitle(title)
				.setContentText(content)
				.setTicker(content)
				.setContentIntent(contentIntent)
				.setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_SOUND)
				.setLights(Color.RED, 500, 2000);
		// Time-based id, so successive article notices stack rather than replace each other.
		notificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
	}

    @TargetApi(Build.VERSION_CODES.KITKAT)
    void showNotification(NotiData notiData) {
        showNotification(notiData, null);
	}

    /**
     * The wake lock is taken only when AppSystemNotificationConfigRepository reports allowed. Any
     * RuntimeException from building or posting is reported through sendDebugInfo instead of
     * propagating, and the expanded view shows up to seven lines.
     */
    void showNotification(NotiData notiData, Bitmap largeIcon) {
        if (new AppSystemNotificationConfigRepository(context).isAllowed()) {
            wakelock();
        }

        try {
            final Notification note = createCafeNotification(notiData, largeIcon, SettingManager.INSTANCE, true, 7);
            notificationManager.notify(NOTI_ID, note);
        } catch (RuntimeException e) {
            sendDebugInfo(e, "");
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    private void wakelock() {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		final int flags =
			PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP;
		PowerManager.WakeLock wakeLock = pm.newWakeLock(flags, "pushWakeup");
		// Screen-waking lock with a 10000 ms timeout, so it ends on its own after ten seconds
		// without an explicit release.
		wakeLock.acquire(10000);
	}

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification createCafeNotification(NotiData notiData, Bitmap largeIcon, SettingManager settingManager, boolean needUpdateMessageSetting, int bigContentLine) {
        if (needUpdateMessageSetting) {
            settingManager.addNotificationMessage(notiData.getAlert());
        }
        ArrayList<String> notiMessageList = settingManager.getNotificationMessage();

        int count = notiMessageList.size();

        if (largeIcon == null) {
            //없으면 drawable 사용
            largeIcon = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.icon_cafe)).getBitmap();
        }

        String content = notiData.getNotiContentText(context, settingManager, count);
        PendingIntent contentIntent = notiData.getPendingIntent(context, checkHandler);
        String ticker = notiData.getTicker(context, settingManager, count);


        final NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_GENERAL)
                        .setColor(ContextCompat.getColor(context, R.color.ic_red))
                        .setSmallIcon(getNotificationImageResource())
                        .setLargeIcon(largeIcon)
                        .setContentTitle(context.getString(R.string.notification_new_title))
                        .setContentText(content)
                        .setContentIntent(contentIntent)
                        .setTicker(ticker)
                        .setNumber(count)
                        .setAutoCancel(false)
                        .setLights(Color.RED, 500, 2000)
                        .setVibrate(getVibrateOption());

		if (hasSecondScreen()) {
			mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
		} else {
			// 2 is NotificationCompat's maximum priority; the models hasSecondScreen matches get
			// default priority instead.
			mBuilder.setPriority(2);
		}

		if (isUseSound()) {
			//noinspection deprecation
			mBuilder.setSound(getSoundUri(context), AudioManager.STREAM_NOTIFICATION);
		}

        if (settingManager.isNotiPreviewSetting()) {
            mBuilder.setStyle(getNotificationStyle(notiMessageList, bigContentLine));
        }
        return mBuilder.build();
	}

	/**
	 * True when the device model name starts with either prefix below; those devices get lower
	 * importance and priority.
	 */
	private boolean hasSecondScreen() {
		return Build.MODEL.startsWith("LG-F600") || Build.MODEL.startsWith("LG-F800");
	}

    private int getNotificationImageResource() {
        return SdkVersion.isLollipopOrAbove() ? R.drawable.cafe_small_ico : R.drawable.cafe_alarm;
    }

    /**
     * Setting values 1 and 3 give an all-zero pattern, meaning no vibration. Any other value
     * gives: wait 400 ms, vibrate 250 ms, pause 400 ms, vibrate 500 ms.
     */
    private long[] getVibrateOption() {
        int vibrate = SettingManager.INSTANCE.getPushSoundSetting(4);
        if (vibrate == 1 || vibrate == 3) {
            //소리만 울리기, 무음 모드
            return new long[]{0, 0, 0, 0};
        } else {
            return new long[]{400, 250, 400, 500};
        }
    }

	/**
	 * Matches getVibrateOption: vibration is off only for setting 1 or 3.
	 */
	private boolean isUseVibrate() {
		int vibrate = SettingManager.INSTANCE.getPushSoundSetting(4);
		if (vibrate == 1 || vibrate == 3) {
			return false;
		}
		return true;
	}

    /**
     * Sound is on only for setting 0 or 1. Combined with the vibration rule, 0 means both, 1 sound
     * only, 2 vibration only and 3 neither.
     */
    private boolean isUseSound() {
        switch (SettingManager.INSTANCE.getPushSoundSetting(4)) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    private Uri getSoundUri(Context context) {
        String notiSoundUri = "NOT_AVAILABLE";
        Uri parse;
        try {
            notiSoundUri = SettingManager.INSTANCE.getNotiSoundUri();
            parse = Uri.parse(notiSoundUri);
            if (ContentResolver.SCHEME_FILE.equals(parse.getScheme())) {
                String path = parse.getPath();
                if (!path.startsWith("/system/")) {
                    File newFile = new File(path);
                    parse = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", newFile);
                }
            }
        } catch (Exception e) {
            sendDebugInfo(e, "SOUND_URI=" + notiSoundUri);
            parse = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return parse;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private NotificationCompat.InboxStyle getNotificationStyle(ArrayList<String> notiMessageList, int bigContentLine) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        inboxStyle.setBigContentTitle(context.getString(R.string.notification_new_title));
        inboxStyle.setSummaryText(context.getString(R.string.notification_new_content, notiMessageList.size()));
        setInBoxLineMessage(inboxStyle, notiMessageList, bigContentLine);
		return inboxStyle;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setInBoxLineMessage(NotificationCompat.InboxStyle inboxStyle, ArrayList<String> notiMessageList, int bigContentLine) {
        //최신이 제일 아래임.
        if (bigContentLine > 0) {
            int maxNotiCount = 0;
            for (int i = notiMessageList.size() - 1; i >= 0 && maxNotiCount < bigContentLine; i--, maxNotiCount++) {
                String message = notiMessageList.get(i);
                inboxStyle.addLine(message);
            }
        } else {
            for (int i = notiMessageList.size() - 1; i >= 0; i--) {
                String message = notiMessageList.get(i);
                inboxStyle.addLine(message);
            }
        }
	}

	public void runVibrate(Context context) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Repeat index -1 plays the pattern once.
		vibrator.vibrate(getVibrateOption(), -1);
	}

	/**
	 * Logs the exception and message under NOTI_EXCEPTION before the Crashlytics report.
	 */
	private void sendDebugInfo(Exception e, String msg) {
		AppStateSender.sendLog("NOTI_EXCEPTION", "e:" + e + ",msg:" + msg);
		// Recorded as a non-fatal exception in Crashlytics.
		FirebaseCrashlytics.getInstance().recordException(e);
	}
}

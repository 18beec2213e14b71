/*
 * Static holders of string resource ids for call notification actions and texts, plus the status
 * bar overflow string, each starting as the matching R.string id. Because the fields are not
 * final, their values are read at run time rather than inlined where they are used.
 */
package unnamed;

import net.daum.android.cafe.R;

public abstract class NotificationStrings {
    public static int call_notification_answer_action = R.string.call_notification_answer_action;
    public static int call_notification_answer_video_action = R.string.call_notification_answer_video_action;
    public static int call_notification_decline_action = R.string.call_notification_decline_action;
    public static int call_notification_hang_up_action = R.string.call_notification_hang_up_action;
    public static int call_notification_incoming_text = R.string.call_notification_incoming_text;
    public static int call_notification_ongoing_text = R.string.call_notification_ongoing_text;
    public static int call_notification_screening_text = R.string.call_notification_screening_text;
    public static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}

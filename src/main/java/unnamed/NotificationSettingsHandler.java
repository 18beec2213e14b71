/*
 * Toggle handler for the notification settings screen, where the mode picks which switch the
 * boolean belongs to. In modes 0 and 1, turning the switch on applies at once, but turning it off
 * opens a confirmation dialog whose button and cancel listeners are built from the same fragment.
 * Modes 2 to 5 and the default each save one push preference in AppSettings and log the change
 * under a fixed key. They then refresh that row's description text and alert colour through the
 * fragment's view binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import net.daum.android.cafe.util.setting.AppSettings;

public final class NotificationSettingsHandler implements Function1 {
    /**
     * Selects the switch: 0 push enabled, 1 wake-lock setting, 2 hotply, 3 keyword feed, 4
     * interest feed, 5 bbs feed, and any other value user feed, following the AppSettings call
     * each branch makes.
     */
    public final int mode;
    public final NotiSettingFragment fragment;

    /**
     * The argument must be a Boolean, because a null or any other type fails the unboxing cast
     * before any setting changes. Each branch that completes returns Unit.
     */
    @Override
    public final Object invoke(final Object checked) {
        switch (this.mode) {
            case 0:
                final boolean booleanValue = (Boolean) checked;
                // Turning push on takes effect directly; for false, setPushEnabled is not called
                // here and only the dialog opens.
                if (booleanValue) {
                    this.fragment.setPushEnabled(booleanValue);
                }
                else {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so the dialog opens only for an attached fragment. The positive
                    // listener receives false, and the negative and cancel listeners both receive
                    // the fragment with mode 0.
                    new CafeAlertDialog.Builder(Objects.requireNonNull(this.fragment.requireContext()), 0, 2, null).setTitle(R.string.Notification_all_disabled_title).setMessage(R.string.Notification_all_disabled_subtitle).setPositiveButton("\uc54c\ub9bc\ub044\uae30", new SettingClickListener(this.fragment, booleanValue, 1)).setNegativeButton("\ucde8\uc18c", new CancelClickListener(this.fragment, 0)).setOnCancelListener(new NotificationCancelListener(this.fragment, 0)).show();
                }
                return Unit.INSTANCE;
            case 1:
                final boolean booleanValue2 = (Boolean) checked;
                if (booleanValue2) {
                    // Enabling the wake-lock setting writes straight to AppSettings with no
                    // dialog.
                    AppSettings.setNotiWakeLockSetting(true);
                }
                else {
                    // The off path shows a confirmation whose turn-off listener is built without
                    // the fragment; the cancel button and dismissal use mode 1 listeners that hold
                    // the fragment.
                    new CafeAlertDialog.Builder(Objects.requireNonNull(this.fragment.requireContext()), 0, 2, null).setTitle(R.string.NotiSettingFragment_noti_wakelock_alert_desc).setPositiveButton(R.string.AlertDialog_select_button_turnoff, new TurnOffClickListener(0)).setNegativeButton(R.string.cancel, new CancelClickListener(this.fragment, 1)).setOnCancelListener(new NotificationCancelListener(this.fragment, 1)).show();
                }
                return Unit.INSTANCE;
            case 2:
                final boolean booleanValue3 = (Boolean) checked;
                // The preference is saved and logged before the UI is touched, so both still
                // happen even if binding is null and the access below throws.
                AppSettings.setPushHotply(booleanValue3);
                NotiSettingFragment.logSettingChange("hotplypush", booleanValue3);
                NotiSettingFragmentBinding binding;
                // If binding is null, Intrinsics throws UninitializedPropertyAccessException
                // naming binding, so the null assignment after it never takes effect.
                if ((binding = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String description;
                // The enabled and disabled states show different description resources for the
                // same row.
                if (booleanValue3) {
                    description = this.fragment.getString(R.string.NotiSettingFragment_noti_hotply_desc);
                }
                else {
                    description = this.fragment.getString(R.string.NotiSettingFragment_noti_hotply_desc_disabled);
                }
                binding.viewSettingHotply.setDescription(description);
                NotiSettingFragmentBinding binding2;
                // The binding field is read again instead of reusing the local above, with the
                // same null check.
                if ((binding2 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                // XOR with true negates the flag, so the alert colour is on exactly when this push
                // is off.
                binding2.viewSettingHotply.setDescAlertColor(booleanValue3 ^ true);
                return Unit.INSTANCE;
            case 3:
                final boolean booleanValue4 = (Boolean) checked;
                // Same sequence as mode 2 for the keyword feed row: save, log as keywordfeedpush,
                // then update the description and alert colour.
                AppSettings.setPushKeywordFeed(booleanValue4);
                NotiSettingFragment.logSettingChange("keywordfeedpush", booleanValue4);
                NotiSettingFragmentBinding binding3;
                if ((binding3 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                String description2;
                if (booleanValue4) {
                    description2 = this.fragment.getString(R.string.NotiSettingFragment_noti_keyword_desc);
                }
                else {
                    description2 = this.fragment.getString(R.string.NotiSettingFragment_noti_keyword_desc_disabled);
                }
                binding3.viewSettingKeywordFeed.setDescription(description2);
                NotiSettingFragmentBinding binding4;
                if ((binding4 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                binding4.viewSettingKeywordFeed.setDescAlertColor(booleanValue4 ^ true);
                return Unit.INSTANCE;
            case 4:
                final boolean booleanValue5 = (Boolean) checked;
                // Same sequence for the interest feed row, logged as interestfeedpush.
                AppSettings.setPushInterestFeed(booleanValue5);
                NotiSettingFragment.logSettingChange("interestfeedpush", booleanValue5);
                NotiSettingFragmentBinding binding5;
                if ((binding5 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                String description3;
                if (booleanValue5) {
                    description3 = this.fragment.getString(R.string.NotiSettingFragment_noti_interest_feed_desc);
                }
                else {
                    description3 = this.fragment.getString(R.string.NotiSettingFragment_noti_new_comment_desc_disabled);
                }
                binding5.viewSettingInterestFeed.setDescription(description3);
                NotiSettingFragmentBinding binding6;
                if ((binding6 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding6 = null;
                }
                binding6.viewSettingInterestFeed.setDescAlertColor(booleanValue5 ^ true);
                return Unit.INSTANCE;
            case 5:
                final boolean booleanValue6 = (Boolean) checked;
                // Same sequence for the bbs feed row, logged as bbsfeedpush.
                AppSettings.setPushBbsFeed(booleanValue6);
                NotiSettingFragment.logSettingChange("bbsfeedpush", booleanValue6);
                NotiSettingFragmentBinding binding7;
                if ((binding7 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding7 = null;
                }
                String description4;
                if (booleanValue6) {
                    description4 = this.fragment.getString(R.string.NotiSettingFragment_noti_bbs_feed_desc);
                }
                else {
                    description4 = this.fragment.getString(R.string.NotiSettingFragment_noti_bbs_feed_desc_disabled);
                }
                binding7.viewSettingBbsFeed.setDescription(description4);
                NotiSettingFragmentBinding binding8;
                if ((binding8 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding8 = null;
                }
                binding8.viewSettingBbsFeed.setDescAlertColor(booleanValue6 ^ true);
                return Unit.INSTANCE;
            default:
                // Every mode not matched above, including negative values, lands here and updates
                // the user feed row, logged as userfeedpush.
                final boolean booleanValue7 = (Boolean) checked;
                AppSettings.setPushUserFeed(booleanValue7);
                NotiSettingFragment.logSettingChange("userfeedpush", booleanValue7);
                NotiSettingFragmentBinding binding9;
                if ((binding9 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding9 = null;
                }
                String description5;
                if (booleanValue7) {
                    description5 = this.fragment.getString(R.string.NotiSettingFragment_noti_user_feed_desc);
                }
                else {
                    description5 = this.fragment.getString(R.string.NotiSettingFragment_noti_user_feed_desc_disabled);
                }
                binding9.viewSettingUserFeed.setDescription(description5);
                NotiSettingFragmentBinding binding10;
                if ((binding10 = this.fragment.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding10 = null;
                }
                binding10.viewSettingUserFeed.setDescAlertColor(booleanValue7 ^ true);
                return Unit.INSTANCE;
        }
    }

    /**
     * The fragment is stored without a null check. For modes other than 0 and 1 to finish, it must
     * have a binding by the time invoke runs.
     */
    public NotificationSettingsHandler(final NotiSettingFragment fragment, final int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}

/*
 * Runs the app's password lock screen in a mode chosen by boolean intent extras: plain unlock,
 * register, unregister, change password, or rest-member unlock against a generated password.
 * Keypad input reaches _access$onPwTextChange, which compares the entry, then advances the mode,
 * clears with an error, or finishes. A successful unlock sets the static released flag, so other
 * non-rest-member instances finish on resume; onCreate resets it. onPause drops special modes so a
 * backgrounded screen returns as a plain unlock, and the companion builds each mode's intent.
 */
package net.daum.android.cafe.activity.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import java.io.Serializable;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.util.setting.DataStoreManager;

import unnamed.BundleCompat;
import unnamed.CafeApiProvider;
import unnamed.CafeTextUtils;
import unnamed.CallbackAdapter4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FingerPrintAuthenticator;
import unnamed.FingerprintAuthUtils;
import unnamed.FingerprintResultCallback;
import unnamed.GeneratedPasswordLockScreen;
import kotlin.jvm.internal.Intrinsics;
import net.daum.android.cafe.R;
import unnamed.LockScreenBackCallback;
import unnamed.LockScreenKeypad2;
import unnamed.LockScreenResultConsumer;
import io.reactivex.functions.Consumer;
import unnamed.BaseActivity;
import unnamed.KeypadListener;
import unnamed.LockEventListener;
import unnamed.PasswordEncryptor;
import unnamed.StandardLockScreen;
import unnamed.FingerprintRecommendDialog;

public final class LockScreenActivity extends BaseActivity {
    public static final String BACK = "back_key";
    public static final Companion Companion = new Companion(null);
    public static final String KEY_CAFE_INFO = "cafe_info";
    /**
     * Shared across instances: true once an unlock has finished with a result, false again when a
     * new lock screen is created.
     */
    public static boolean released;
    public static final int $stable = 8;
    public static final String CAFE = "CAFE";
    /**
     * Boolean mode extras, read in onCreate together with REGISTER, UNREGISTER and REST_MEMBER.
     */
    public static final String CHANGE_PW = "change_pw";
    public static final String REGISTER = "register";
    public static final String UNREGISTER = "unregister";
    public static final String REST_MEMBER = "rest_member";
    public static final String CANCEL = "cancel_key";

    public ChatInfo chatInfo;
    public boolean changePw;
    /**
     * Holds the encrypted first entry while registering; until it is set, the next entry is taken
     * as the first one.
     */
    public String confirmPw = "";
    public String dataId;
    public LockScreenKeypad2 fingerprintView;
    public FavoriteActionInfo.Cafe favoriteCafe;
    public String fldId;
    public String grpCode;
    /**
     * Set by finishWithResult so that the pause caused by finishing does not reset the modes.
     */
    public boolean ignoreNextPause;
    public final KeypadListener keypadListener = new KeypadListener(this);
    public final LockEventListener lockEventListener = new LockEventListener(this);
    public boolean registerMode;
    public String referrer;
    public boolean restMember;
    public LockScreenAction screenView;
    public boolean unregisterMode;

    /**
     * Called with each completed entry. Rest members compare the raw entry with the generated
     * password; all other modes work on the encrypted form.
     */
    public static final void _access$onPwTextChange(LockScreenActivity activity, String pw) {
        if (activity.restMember) {
            LockScreenAction screenView = activity.screenView;
            activity.verifyPassword(pw, screenView != null ? screenView.getGeneratedPw() : null);
            return;
        }
        String encryptedPw = PasswordEncryptor.encrypt(pw);
        String savedPw = AppSettings.getLockScreenEncryptedPassword();
        LockScreenAction screenView = activity.screenView;
        // Register mode is checked first, so after a change-password check turns registerMode on,
        // later entries take this branch with changePw still true.
        if (activity.registerMode) {
            if (CafeTextUtils.isEmpty(activity.confirmPw)) {
                // A new password must differ from the current one when changing it
                if (activity.changePw && Intrinsics.areEqual(encryptedPw, savedPw)) {
                    if (screenView != null) {
                        screenView.clearForErrorChangePw();
                    }
                } else {
                    // Change example: old 1111 is verified and registerMode turns on. Entering
                    // 1111 again is rejected, 2222 is kept here, and a second 2222 saves it and
                    // finishes.
                    activity.confirmPw = encryptedPw;
                    if (screenView != null) {
                        screenView.clearForConfirmPw(activity.changePw);
                    }
                }
            } else {
                // Saves on a matching second entry. On a mismatch, confirmPw keeps the first
                // entry, so the next try is compared against it again.
                if (Intrinsics.areEqual(encryptedPw, activity.confirmPw)) {
                    AppSettings.setLockScreenEncryptedPassword(activity.confirmPw);
                    activity.finish();
                    return;
                }
                if (screenView != null) {
                    screenView.clearForErrorConfirmPw(activity.changePw);
                }
            }
        } else if (activity.unregisterMode) {
            if (Intrinsics.areEqual(encryptedPw, savedPw)) {
                // Unregistering deletes the stored password entry and leaves without setting a
                // result.
                DataStoreManager.removeString("lockScreenEncryptedPw");
                activity.finish();
                return;
            }
            if (screenView != null) {
                screenView.clearByIncorrectPw();
            }
        } else {
            if (!activity.changePw) {
                // Plain unlock: the encrypted entry must equal the saved one.
                activity.verifyPassword(encryptedPw, savedPw);
                return;
            }
            // Changing a password starts by verifying the current one.
            if (Intrinsics.areEqual(encryptedPw, savedPw)) {
                activity.registerMode = true;
                if (screenView != null) {
                    screenView.clearForChangePw();
                }
            } else {
                if (screenView != null) {
                    screenView.clearByIncorrectPw();
                }
            }
        }
    }

    /**
     * Static forwarders to the companion's intent builders.
     */
    public static final Intent getRestChatMemberIntent(Context context, String grpCode, int flags, ChatInfo chatInfo) {
        return Companion.getRestChatMemberIntent(context, grpCode, flags, chatInfo);
    }

    public static final Intent getRestIntentFavorite(Context context, String grpCode, int flags, FavoriteActionInfo.Cafe cafe) {
        return Companion.getRestIntentFavorite(context, grpCode, flags, cafe);
    }

    public static final Intent getRestIntentNotiKeyword(Context context, String grpCode, int flags) {
        return Companion.getRestIntentNotiKeyword(context, grpCode, flags);
    }

    public static final Intent getRestMemberUnlockReturnCafeIntent(Context context, Cafe cafe) {
        return Companion.getRestMemberUnlockReturnCafeIntent(context, cafe);
    }

    /**
     * True in register, unregister or change mode; rest-member mode alone does not count.
     */
    public final boolean isInSpecialMode() {
        return this.registerMode || this.unregisterMode || this.changePw;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations after finishing, so the screen disappears without a transition.
        overridePendingTransition(0, 0);
    }

    public final void verifyPassword(String pwOne, String pwTwo) {
        // Null-safe equality. On a match, a rest member first reports a cafe visit for grpCode and
        // leaves the outcome to LockScreenResultConsumer; other modes finish at once.
        if (Intrinsics.areEqual(pwOne, pwTwo)) {
            if (this.restMember) {
                new RetrofitManager().subscribe(CafeApiProvider.getCafeApi().updateLastCafeVisit(this.grpCode), (Consumer) new LockScreenResultConsumer(this, 0), (Consumer) new LockScreenResultConsumer(this, 1));
            } else {
                finishWithResult((Intent) null);
            }
        } else {
            // A wrong entry vibrates for 100 ms and clears the screen.
            Object systemService = getSystemService(Context.VIBRATOR_SERVICE);
            ((Vibrator) systemService).vibrate(100);
            LockScreenAction screenView = this.screenView;
            if (screenView != null) {
                screenView.clearByIncorrectPw();
            }
        }
    }

    /**
     * Returns RESULT_OK with resultIntent, which may be null.
     */
    public final void finishWithResult(Intent resultIntent) {
        this.ignoreNextPause = true;
        // Cafe info is copied only when this screen was given it and a result intent exists; with
        // a null result, nothing is forwarded.
        if (getIntent().hasExtra(KEY_CAFE_INFO) && resultIntent != null) {
            Intent intent = getIntent();
            resultIntent.putExtra(KEY_CAFE_INFO, (Serializable) BundleCompat.requireSerializableExtraCompat(intent, KEY_CAFE_INFO, Cafe.class));
        }
        setResult(RESULT_OK, resultIntent);
        // Marks the unlock as done for other lock screen instances before finishing.
        released = true;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean showCancelKey = false;
        // A new screen starts locked even if an earlier one was released.
        released = false;
        Intent intent = getIntent();
        this.chatInfo = BundleCompat.getSerializableExtraCompat(intent, "chat_info", ChatInfo.class);
        this.favoriteCafe = BundleCompat.getParcelableExtraCompat(intent, CAFE, FavoriteActionInfo.Cafe.class);
        this.referrer = intent.getStringExtra("referrer");
        this.changePw = intent.getBooleanExtra(CHANGE_PW, false);
        this.registerMode = intent.getBooleanExtra(REGISTER, false);
        this.unregisterMode = intent.getBooleanExtra(UNREGISTER, false);
        this.restMember = intent.getBooleanExtra(REST_MEMBER, false);
        this.grpCode = intent.getStringExtra("grp_code");
        this.fldId = intent.getStringExtra("fld_id");
        this.dataId = intent.getStringExtra("data_id");
        // Rest members get their own layout and a GeneratedPasswordLockScreen; everyone else gets
        // the standard screen.
        setContentView(this.restMember ? R.layout.activity_rest_member_screen : R.layout.activity_lock_screen);
        // The encryptor is set up before any keypad entry can be encrypted.
        PasswordEncryptor.initialize();
        getOnBackPressedDispatcher().addCallback(this, new LockScreenBackCallback(this));
        this.fingerprintView = new LockScreenKeypad2(this, this.keypadListener);
        this.screenView = this.restMember ? new GeneratedPasswordLockScreen(this, this.lockEventListener) : new StandardLockScreen(this, this.lockEventListener);
        LockScreenAction screenView = this.screenView;
        if (screenView != null) {
            screenView.initViewDescription(this.registerMode, this.unregisterMode);
        }
        LockScreenKeypad2 fingerprintView = this.fingerprintView;
        if (fingerprintView != null) {
            // The cancel key shows in special modes and for rest members, not on a plain unlock.
            if (this.isInSpecialMode() || this.restMember) {
                showCancelKey = true;
            }
            fingerprintView.initView(showCancelKey);
        }
        // The fingerprint recommendation dialog's result comes back under this request key.
        getSupportFragmentManager().setFragmentResultListener("RECOMMEND_USE_FINGERPRINT_DIALOG_REQUEST_KEY", this, new CallbackAdapter4(this, 12));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Written synchronously, so the flag is stored by the time destruction completes.
        DataStoreManager.putSync("isLockScreenActive", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving while the lock setting is on drops any special mode and clears the input, so the
        // user returns to a plain unlock. isInSpecialMode() is then false, which hides the cancel
        // key.
        if (AppSettings.isLockScreenSetting() && !this.ignoreNextPause) {
            this.changePw = false;
            this.registerMode = false;
            this.unregisterMode = false;
            LockScreenKeypad2 fingerprintView = this.fingerprintView;
            if (fingerprintView != null) {
                fingerprintView.initView(this.isInSpecialMode());
            }
            LockScreenAction screenView = this.screenView;
            if (screenView != null) {
                screenView.clear();
            }
        }
        // Reset on every pause, so ignoreNextPause covers only one pause.
        this.ignoreNextPause = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another instance already unlocked, so this one finishes with an empty result. Rest
        // members must still enter their own password.
        if (released && !this.restMember) {
            finishWithResult((Intent) null);
        }
        // Fingerprint is offered only on a plain unlock. When it is unavailable, the
        // recommendation dialog shows if isFirstFingerprintAuth reports true.
        if (!this.changePw && !this.restMember && !this.registerMode && !this.unregisterMode) {
            if (FingerprintAuthUtils.isAvailableFingerPrint(this)) {
                FingerPrintAuthenticator.INSTANCE.requestFingerPrint(this, new FingerprintResultCallback(this, 19));
                return;
            }
            if (FingerprintAuthUtils.isFirstFingerprintAuth(this)) {
                FingerprintRecommendDialog.Companion.newInstance().show(getSupportFragmentManager(), FingerprintRecommendDialog.Companion.getTAG());
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Base for every flagged rest-member intent: the caller's flags, the group code and the
         * rest-member switch.
         */
        public static Intent createRestMemberIntent(Context context, String grpCode, int flags) {
            Intent intent = new Intent(context, LockScreenActivity.class);
            intent.setFlags(flags);
            intent.putExtra("grp_code", grpCode);
            intent.putExtra(LockScreenActivity.REST_MEMBER, true);
            return intent;
        }

        public final Intent getLockScreenIntent(Context context) {
            Intent intent = new Intent(context, LockScreenActivity.class);
            // No animation, matching the animation-free finish.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("referrer", "SETTING");
            return intent;
        }

        /**
         * Adds one boolean mode extra, such as REGISTER or CHANGE_PW, to the settings lock screen
         * intent.
         */
        public final Intent getLockScreenIntent(Context context, String key, boolean value) {
            return getLockScreenIntent(context).putExtra(key, value);
        }

        public final Intent getRestChatMemberIntent(Context context, String grpCode, int flags, ChatInfo chatInfo) {
            Intent restMemberIntent = createRestMemberIntent(context, grpCode, flags);
            restMemberIntent.putExtra("chat_info", chatInfo);
            restMemberIntent.putExtra("referrer", "CHAT");
            return restMemberIntent;
        }

        public final Intent getRestIntentFavorite(Context context, String grpCode, int flags, FavoriteActionInfo.Cafe cafe) {
            Intent restMemberIntent = createRestMemberIntent(context, grpCode, flags);
            restMemberIntent.putExtra(LockScreenActivity.CAFE, cafe);
            restMemberIntent.putExtra("referrer", "FAVORITE");
            return restMemberIntent;
        }

        public final Intent getRestIntentNotiKeyword(Context context, String grpCode, int flags) {
            Intent restMemberIntent = createRestMemberIntent(context, grpCode, flags);
            restMemberIntent.putExtra("referrer", "NOTIKEYWORD");
            return restMemberIntent;
        }

        public final Intent getRestMemberUnlockAndMoveCafeCommentsIntent(Context context, String grpCode, String fldId, String dataId, int flags) {
            Intent restMemberIntent = createRestMemberIntent(context, grpCode, flags);
            restMemberIntent.putExtra("referrer", "CAFE_COMMENTS");
            restMemberIntent.putExtra("grp_code", grpCode);
            restMemberIntent.putExtra("fld_id", fldId);
            restMemberIntent.putExtra("data_id", dataId);
            return restMemberIntent;
        }

        public final Intent getRestMemberUnlockAndMoveCafeIntent(Context context, String grpCode, int flags) {
            Intent restMemberIntent = createRestMemberIntent(context, grpCode, flags);
            restMemberIntent.putExtra("referrer", "CAFE");
            return restMemberIntent;
        }

        /**
         * Unlike the other rest-member builders, sets no flags and attaches the cafe so that
         * finishWithResult can return it.
         */
        public final Intent getRestMemberUnlockReturnCafeIntent(Context context, Cafe cafeInfo) {
            String grpcode = cafeInfo.getGrpcode();
            Intent intent = new Intent(context, LockScreenActivity.class);
            intent.putExtra("grp_code", grpcode);
            intent.putExtra(LockScreenActivity.REST_MEMBER, true);
            intent.putExtra(LockScreenActivity.KEY_CAFE_INFO, cafeInfo);
            intent.putExtra("referrer", "CAFE_UNLOCK_ONLY");
            return intent;
        }

        /**
         * Companion accessors for the static released flag.
         */
        public final boolean isReleased() {
            return LockScreenActivity.released;
        }

        public final void setReleased(boolean released) {
            LockScreenActivity.released = released;
        }
    }
}

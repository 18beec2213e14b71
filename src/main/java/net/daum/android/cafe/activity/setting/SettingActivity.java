/*
 * Hosts the settings screens in one fragment container. The launching intent's extras are read
 * into fields before the superclass onCreate, and on first creation they decide which fragment
 * fills the container. The nested IntentBuilder writes those same extras under matching keys.
 * replaceFragment swaps the container contents without back-stack history, while addNewFragment
 * records the swap so Back undoes it. Successful activity results go only to the fragment tagged
 * HotplyBoardFragment.TAG, and the first onResume logs one page view.
 */
package net.daum.android.cafe.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

import unnamed.SettingBaseActivity;
import unnamed.CafeTiaraLogger;
import unnamed.HotplyBoardFragment;
import androidx.core.content.IntentCompat;
import net.daum.android.cafe.activity.setting.keyword.KeywordNotiSettingFragment;
import net.daum.android.cafe.R;
import unnamed.NotiSettingFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingActivity extends SettingBaseActivity {
    /**
     * Layout id of the view that receives every fragment transaction in this activity;
     * Companion.getRESOURCE_ID_CONTAINER exposes the same value.
     */
    public static final int RESOURCE_ID_CONTAINER;
    public static final net.daum.android.cafe.activity.setting.SettingActivity.Companion Companion;
    public static final int $stable;

    /**
     * readIntentExtras fills the four fields below from intent extras, and a field stays null when
     * its extra is absent. The setters overwrite a field without touching the intent, and the next
     * readIntentExtras call overwrites it again.
     */
    public String fldId;
    public String grpCode;
    public String keyword;
    public CafeFragmentType fragmentType;
    static {
        Companion = new Companion(null);
        $stable = 8;
        RESOURCE_ID_CONTAINER = R.id.activity_setting_layout_for_fragments;
    }

    /**
     * Companion object related supports.
     */

    public static final net.daum.android.cafe.activity.setting.SettingActivity.IntentBuilder intent(final Context context) {
        // Static shortcut so callers can write SettingActivity.intent(context), chain extras and
        // end with start() or startForResult().
        return Companion.intent(context);
    }

    /**
     * Fragment related supports.
     */

    public final void replaceFragment(final CafeBaseFragment fragment, final String tag) {
        // Nothing is committed while the activity is finishing, and a null fragment is ignored
        // silently instead of reaching the transaction.
        if (isFinishing() || fragment == null) {
            return;
        }
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // getClass() only dereferences the manager, so a null manager would fail here with a
        // NullPointerException rather than deeper inside the transaction.
        supportFragmentManager.getClass();
        int container = RESOURCE_ID_CONTAINER;
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.getClass();
        FragmentTransaction replace = beginTransaction.replace(container, fragment, tag);
        // commitAllowingStateLoss lets the swap run even after state has been saved, at the cost
        // that it may be missing after a restore. No back-stack entry is added, so Back leaves the
        // activity instead of restoring the replaced fragment.
        replace.commitAllowingStateLoss();
    }

    public final void addNewFragment(final Fragment fragment, final String tag) {
        if (isFinishing() || fragment == null) {
            return;
        }
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        supportFragmentManager.getClass();
        int container = RESOURCE_ID_CONTAINER;
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.getClass();
        FragmentTransaction replace = beginTransaction.replace(container, fragment, tag);
        // Unlike replaceFragment, the swap is pushed on the back stack without a name, so Back
        // pops it and shows the fragment that was replaced again.
        replace.addToBackStack(null);
        replace.commitAllowingStateLoss();
    }

    /**
     *  Intent related supports.
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String tag;
        FragmentManager supportFragmentManager;
        Fragment frag;
        // Only the fragment registered under this tag is offered results; other fragments in the
        // container never receive them from here.
        tag = HotplyBoardFragment.TAG;

        // The superclass has already seen the result; cancelled and other non-OK results stop here
        // without being forwarded.
        if (resultCode == Activity.RESULT_OK) {
            supportFragmentManager = getSupportFragmentManager();
            frag= supportFragmentManager.findFragmentByTag(tag);

            // findFragmentByTag returns null when a different screen occupies the container, for
            // example the default SettingFragment, and the result is then dropped.
            if (frag != null) {
                frag.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so fragmentType and the other fields are already
        // populated when the superclass creation code runs.
        readIntentExtras();


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // A saved state means the fragment manager restores the previous fragment itself, so a new
        // fragment is only created on first launch and the restored one keeps its state.
        if (savedInstanceState == null) {
            // A non-null fragmentType that matches none of the three checks below leaves the
            // container empty.
            if  (fragmentType != null) {

                /*
                 * fragmentType이 전달되면 SettingFragment 생성을 skip하고,
                 * 전달받은 parameter에 따라 fragment instance를 activity에 직접 추가시킨다.
                 */
                if (fragmentType.isKeywordNotiSetting()) {
                    // The keyword screen is the only one that receives grpCode, fldId and keyword
                    // from the intent; the other two screens are built without arguments.
                    replaceFragment(KeywordNotiSettingFragment.builder()
                            .grpCode(grpCode).fldId(fldId).keyword(keyword).build(), KeywordNotiSettingFragment.TAG);

                } else if (fragmentType.isHotplaceNotiSetting()) {
                    replaceFragment(new HotplyBoardFragment(), HotplyBoardFragment.TAG);

                } else if (fragmentType.isNotiSetting()) {
                    replaceFragment(new NotiSettingFragment(), NotiSettingFragment.Companion.getTAG());
                }
            }
            else {
                // Without a fragmentType extra the default settings list is shown.
                replaceFragment(new SettingFragment(), SettingFragment.Companion.getTAG());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The page view is logged only while isFirstOnResume holds, and firstOnResume, a
        // base-class field, is cleared right after logging.
        if (isFirstOnResume()) {
            CafeTiaraLogger.pageView(Section.top,Page.setting_page);
            firstOnResume = false;
        }
    }

    /**
     * These keys must match the ones IntentBuilder writes. A missing extra yields null, and
     * IntentCompat supplies the typed Serializable lookup for fragmentType.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        fldId = intent.getStringExtra("fldId");
        grpCode = intent.getStringExtra("grpCode");
        fragmentType = IntentCompat.getSerializableExtra(intent, "fragmentType", CafeFragmentType.class);
        keyword = intent.getStringExtra("keyword");
    }

    public final String getFldId() {
        return fldId;
    }

    public final void setFldId(final String fldId) {
        this.fldId = fldId;
    }

    public final String getGrpCode() {
        return grpCode;
    }

    public final void setGrpCode(final String grpCode) {
        this.grpCode = grpCode;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(final String keyword) {
        this.keyword = keyword;
    }

    public final CafeFragmentType getFragmentType() {
        return fragmentType;
    }

    public final void setFragmentType(final CafeFragmentType fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * Replacing the intent re-reads every extra, so the fields follow the new intent, but the
     * fragment already shown in the container is not changed here. A null intent fails at the
     * getClass() dereference before it reaches the superclass.
     */
    @Override
    public void setIntent(Intent newIntent) {
        newIntent.getClass();
        super.setIntent(newIntent);
        readIntentExtras();
    }
    /**
     * Static holder that exposes the activity's container id and the IntentBuilder factory.
     */
    public static final class Companion {
        public Companion(final DefaultConstructorMarker constructorMarker) {
        }

        public final int getRESOURCE_ID_CONTAINER() {
            return SettingActivity.RESOURCE_ID_CONTAINER;
        }

        public final IntentBuilder intent(final Context context) {
            return new IntentBuilder(context);
        }
    }

    /**
     * Fluent builder for the launch intent. Each extra setter stores one value under the key
     * readIntentExtras reads and returns this, and get, start or startForResult ends the chain.
     */
    public static final class IntentBuilder {

        public static final int $stable = 8;
        public final Context context;
        public final Intent intent;

        /**
         * add flags for intent
         * @param flags
         *
         **/
        public final SettingActivity.IntentBuilder flags(int flags) {
            // setFlags replaces any flags set earlier instead of adding to them, so calling flags
            // twice keeps only the last value.
            this.intent.setFlags(flags);
            return this;
        }

        /**
         * add {@link #fldId} extra for intent
         * @param fldId
         *
         **/
        public final SettingActivity.IntentBuilder fldId(String fldId) {
            this.intent.putExtra("fldId", fldId);
            return this;
        }

        /**
         * add {@link #fragmentType} extra for intent
         * @param fragmentType
         *
         **/
        public final SettingActivity.IntentBuilder fragmentType(CafeFragmentType fragmentType) {
            // Setting this extra makes onCreate skip the default settings list and open the
            // matching screen directly.
            this.intent.putExtra("fragmentType", fragmentType);
            return this;
        }

        /**
         * Gets final intent.
         * @return the intent
         */
        public final Intent get() {
            // Returns the builder's own Intent rather than a copy, so setter calls made afterwards
            // still change the returned object.
            return this.intent;
        }

        /**
         * add {@link #grpCode} extra for intent
         * @param grpCode
         *
         **/
        public final SettingActivity.IntentBuilder grpCode(String grpCode) {
            this.intent.putExtra("grpCode", grpCode);
            return this;
        }

        /**
         * add {@link #keyword} extra for intent
         * @param keyword
         *
         **/
        public final SettingActivity.IntentBuilder keyword(String keyword) {
            this.intent.putExtra("keyword", keyword);
            return this;
        }

        /**
         * start intent
         */
        public final void start() {
            Context context = this.context;
            // A null context turns start into a silent no-op.
            if (context != null) {
                context.startActivity(this.intent);
            }
        }

        /**
         * start intent for a result
         *
         * @param requestCode request code
         */
        public final void startForResult(int requestCode) {
            Context context = this.context;
            // Only an Activity can receive a result. Any other non-null context falls back to a
            // plain start, so requestCode is dropped and no result comes back.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(this.intent, requestCode);
            } else if (context != null) {
                context.startActivity(this.intent);
            }
        }

        public IntentBuilder(Context context) {
            this.context = context;
            // The explicit component targets SettingActivity, and the same context is kept for the
            // later start calls.
            this.intent = new Intent(context, SettingActivity.class);
        }
    }
}

/*
 * Shows and edits the three open-level settings labeled id, sa and ldt on the profile settings
 * screen. afterSetContentView looks up the three label views, builds the option lists and a
 * label-to-code map, and attaches click listeners to the three rows. onUpdateData then writes the
 * member's current levels into the labels and creates the dialog listeners. Each select method
 * reads its label back, finds it in its option list and opens a single-choice dialog through
 * showOpenLevelDialog. afterSetContentView has to run before onUpdateData, which writes to the
 * labels, and onUpdateData has to run before any select method, which passes on the listeners it
 * creates.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.HashMap;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.model.profile.Member;

import unnamed.SelectableAdapter;
import net.daum.android.cafe.R;
import unnamed.LdtOpenClickListener;
import unnamed.ProfileOpenLevelClickListener;
import unnamed.SaOpenClickListener;
import unnamed.IdOpenDialogListener;
import unnamed.SaOpenDialogListener;
import unnamed.LdtOpenDialogListener;
import net.daum.android.cafe.widget.CafeDialog;

public final class ProfileSettingViewInfoOpen {

    public final ProfileSettingActivity activity;
    public TextView ldtOpenText;
    public TextView idOpenText;
    public TextView saOpenText;

    public String[] ldtOpenItems;
    public String[] idOpenItems;
    public String[] saOpenItems;
    public Member member;

    public IdOpenDialogListener idOpenListener;
    public SaOpenDialogListener saOpenListener;
    public LdtOpenDialogListener ldtOpenListener;
    /**
     * Maps each option label to its level code as a string. The codes match the indexes of
     * openLevelValues, so the admin-only label maps to "0", member-only to "1" and private to "2".
     */
    public HashMap openLevelMap;

    // Label for each open level value, indexed by the level
    public final int[] openLevelValues = new int[]{
            R.string.ProfileSetting_open_admin_only,
            R.string.ProfileSetting_open_member_only,
            R.string.ProfileSetting_open_private
    };

    public static ProfileSettingViewInfoOpen getInstance(final ProfileSettingActivity activity) {
        return new ProfileSettingViewInfoOpen(activity);
    }

    public ProfileSettingViewInfoOpen(final ProfileSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a cancelable dialog titled by titleId whose list is a SelectableAdapter over items,
     * with index given as the current choice and listener receiving the clicks.
     */
    public final void showOpenLevelDialog(final int titleId, final int index, final DialogInterface.OnClickListener listener, final String[] items) {
        CafeDialog.Builder builder = new CafeDialog.Builder(activity)
                .setTitle(titleId);
        SelectableAdapter adapter = SelectableAdapter.create(activity, items, index);
        builder.setAdapter(adapter, listener)
                .setCancelable(true)
                .show();
    }

    public void afterSetContentView() {
        this.ldtOpenText = activity.findViewById(R.id.activity_profile_setting_text_ldt_open_info);
        this.idOpenText = activity.findViewById(R.id.activity_profile_setting_text_id_open_info);
        this.saOpenText = activity.findViewById(R.id.activity_profile_setting_text_sa_open_info);

        // The option lists differ per setting: id offers admin-only and private, sa offers all
        // three, and ldt offers member-only and admin-only; the order here is the order of the
        // dialog entries.
        this.idOpenItems = new String[]{
                activity.getString(R.string.ProfileSetting_open_admin_only),
                activity.getString(R.string.ProfileSetting_open_private),
        };

        this.saOpenItems = new String[]{
                activity.getString(R.string.ProfileSetting_open_member_only),
                activity.getString(R.string.ProfileSetting_open_admin_only),
                activity.getString(R.string.ProfileSetting_open_private),
        };

        this.ldtOpenItems = new String[]{
                activity.getString(R.string.ProfileSetting_open_member_only),
                activity.getString(R.string.ProfileSetting_open_admin_only),
        };

        this.openLevelMap = new HashMap<String, String>() {
            {
                put(activity.getString(R.string.ProfileSetting_open_member_only), "1");
                put(activity.getString(R.string.ProfileSetting_open_admin_only), "0");
                put(activity.getString(R.string.ProfileSetting_open_private), "2");
            }
        };

        activity.findViewById(R.id.activity_profile_setting_layout_ldt_open).setOnClickListener(new LdtOpenClickListener(this));
        activity.findViewById(R.id.activity_profile_setting_layout_id_open).setOnClickListener(new ProfileOpenLevelClickListener(this));
        activity.findViewById(R.id.activity_profile_setting_layout_sa_open).setOnClickListener(new SaOpenClickListener(this));
    }

    /**
     * Finds input in items by equals and returns its index. When nothing matches, for example when
     * the label shows the empty text or a level the list doesn't offer, it falls back to the last
     * index. For idOpenItems with a member-only label that gives 1, the private entry, and an
     * empty array would give -1.
     */
    public int getPosition(String[] items, String input) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(input))
                return i;
        }

        return items.length - 1;
    }


    public void onUpdateData(final Member member) {
        this.member = member;

        int idOpenLevel;
        // The level string is parsed and used as an index into openLevelValues, so "1" shows the
        // member-only label. A null or non-numeric value fails the parse and a number outside 0 to
        // 2 fails the array lookup; either way the empty label is shown instead.
        try {
            idOpenLevel = openLevelValues[Integer.parseInt(member.getIdopenlvl())];
        } catch (Exception e) {
            idOpenLevel = R.string.ProfileSetting_open_empty;
        }
        this.idOpenText.setText(idOpenLevel);

        int saOpenLevel;
        try {
            saOpenLevel = openLevelValues[Integer.parseInt(member.getSaopenlvl())];
        } catch (Exception e) {
            saOpenLevel = R.string.ProfileSetting_open_empty;
        }
        this.saOpenText.setText(saOpenLevel);

        int ldtOpenLevel;
        try {
            ldtOpenLevel = openLevelValues[Integer.parseInt(member.getLdtopenlvl())];
        } catch (Exception e) {
            ldtOpenLevel = R.string.ProfileSetting_open_empty;
        }
        this.ldtOpenText.setText(ldtOpenLevel);

        // The dialog listeners are created only here, after member is set, so a select method run
        // before the first onUpdateData passes a null listener.
        idOpenListener = new IdOpenDialogListener(this);
        saOpenListener = new SaOpenDialogListener(this);
        ldtOpenListener = new LdtOpenDialogListener(this);
    }


    public void selectIdOpenLevel() {
        // The preselected position comes from the label text, which matches an item because both
        // are read from the same string resources.
        showOpenLevelDialog(
                R.string.ProfileSetting_user_info_id,
                getPosition(idOpenItems, idOpenText.getText().toString()),
                idOpenListener,
                idOpenItems
        );
    }

    public void selectLdtOpenLevel() {
        showOpenLevelDialog(
                R.string.ProfileSetting_user_info_ldt,
                getPosition(ldtOpenItems, ldtOpenText.getText().toString()),
                ldtOpenListener,
                ldtOpenItems
        );
    }

    public void selectSaOpenLevel() {
        showOpenLevelDialog(
                R.string.ProfileSetting_user_info_sa,
                getPosition(saOpenItems, saOpenText.getText().toString()),
                saOpenListener,
                saOpenItems
        );
    }
}

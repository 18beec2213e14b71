/*
 * Shows a vertical list of video profiles and reports the one tapped. setProfileList rebuilds the
 * rows inside a fixed-width inner layout that initView creates once. Each row stores its
 * VideoProfileBean as its view tag, and onClick reads it back, passes it to the listener and moves
 * the single selected highlight to that row.
 */
package net.daum.android.tvpot.player.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.model.VideoProfileBean;
import net.daum.android.tvpot.player.utils.UIUtils;

public class ProfileChooserView extends LinearLayout implements View.OnClickListener {

    /**
     * Inner container, 108dip wide, that holds the rows and separators; the outer LinearLayout
     * only wraps it.
     */
    LinearLayout chooserView;
    /**
     * The row currently highlighted; selectProfile uses it to keep at most one row selected.
     */
    View currentProfileItemView;
    OnProfileChangeListener onProfileChangeListener;
    List<VideoProfileBean> profileList;

    public ProfileChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProfileChooserView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        chooserView = (LinearLayout) View.inflate(getContext(), R.layout.player_profile_chooser, null);
        addView(chooserView, new LinearLayout.LayoutParams(UIUtils.convertDipToPx(getContext(), 108), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces all rows and the listener. profileList must not be null, since it is iterated
     * directly; null entries are skipped.
     */
    public void setProfileList(VideoProfileBean currentProfile, List<VideoProfileBean> profileList, OnProfileChangeListener onProfileChangeListener) {
        this.onProfileChangeListener = onProfileChangeListener;

        chooserView.removeAllViews();
        this.profileList = profileList;

        Iterator<VideoProfileBean> iterator = profileList.iterator();
        while (iterator.hasNext()) {
            VideoProfileBean videoProfile = iterator.next();
            if (videoProfile != null) {
                ViewGroup profileItemView = createProfileItemView(currentProfile, videoProfile);
                if (profileItemView != null) {
                    chooserView.addView(profileItemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.convertDipToPx(getContext(), 33)));
                }

                // A 1px separator follows a row whenever any element remains in the list, whether
                // or not that element is null.
                if (iterator.hasNext()) {
                    View lineView = new View(getContext());
                    lineView.setBackgroundColor(0xff464750);
                    chooserView.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
        }
    }

    private ViewGroup createProfileItemView(VideoProfileBean currentProfile, VideoProfileBean videoProfile) {
        ViewGroup profileItemView = null;
        if (videoProfile != null) {
            profileItemView = (ViewGroup) View.inflate(getContext(), R.layout.player_profile_chooser_item, null);

            TextView profileLabelTextView = (TextView) profileItemView.findViewById(R.id.player_profile_label);
            TextView localProfileLabelTextView = (TextView) profileItemView.findViewById(R.id.player_local_profile_label);
            // Both labels get the same short text. Whether the profile is a local file decides
            // which one is visible, so each can be styled differently in the layout.
            profileLabelTextView.setText(videoProfile.getShortLabel());
            localProfileLabelTextView.setText(videoProfile.getShortLabel());

            if (isHD(videoProfile.getLabel())) {
                profileItemView.findViewById(R.id.player_profile_hd_ico).setVisibility(View.VISIBLE);
            }

            if (videoProfile.isLocalFile()) {
                profileLabelTextView.setVisibility(View.GONE);
                localProfileLabelTextView.setVisibility(View.VISIBLE);
            } else {
                profileLabelTextView.setVisibility(View.VISIBLE);
                localProfileLabelTextView.setVisibility(View.GONE);
            }

            // The row whose profile equals the current profile is highlighted when it is built.
            if (videoProfile.equals(currentProfile)) {
                selectProfile(profileItemView);
            }

            profileItemView.setTag(videoProfile);
            profileItemView.setOnClickListener(this);
        }
        return profileItemView;
    }

    private void selectProfile(View profileItemView) {
        if (currentProfileItemView != null) {
            currentProfileItemView.setSelected(false);
        }
        profileItemView.setSelected(true);
        currentProfileItemView = profileItemView;
    }

    /**
     * Case-sensitive substring test: "HD" and "Full HD" match, "hd" does not, and an empty or null
     * label never does.
     */
    private boolean isHD(String label) {
        if (TextUtils.isEmpty(label))
            return false;

        return label.indexOf("HD") > -1;
    }

    @Override
    public void onClick(View v) {
        if (onProfileChangeListener != null) {
            if (v.getTag() != null) {
                VideoProfileBean videoProfile = (VideoProfileBean) v.getTag();
                onProfileChangeListener.onProfileChanged(videoProfile);
            }
        }
        // The tapped row is highlighted even when no listener is set or the tag is missing.
        selectProfile(v);
    }

    public interface OnProfileChangeListener {
        void onProfileChanged(VideoProfileBean videoProfile);
    }

    public void destroy() {

    }

}

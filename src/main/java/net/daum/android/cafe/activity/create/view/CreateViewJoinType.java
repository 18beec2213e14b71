/*
 * Tracks which of two join options is chosen and keeps the look in step with it. The chosen
 * option's text turns bold and its image shows, while the other option goes plain and its image is
 * hidden. getJoinType returns the stored code, which is JOIN_NOW until a tap changes it.
 */
package net.daum.android.cafe.activity.create.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CreateViewJoinType {
    private static final String JOIN_NOW = "D";
    private static final String JOIN_CONFIRM = "A";

    /**
     * Starts as JOIN_NOW to match the highlight that doAfterViews paints, so the stored code and
     * the look agree before any tap.
     */
    private String joinType = JOIN_NOW;

    TextView  joinNowText;
    TextView  joinConfirmText;
    ImageView joinConfirmImage;
    ImageView joinNowImage;

    public String getJoinType() {
        return joinType;
    }

    void doAfterViews() {
        joinNowSelected();
    }

    void joinNowClick() {
        joinNowSelected();
        joinType = JOIN_NOW;
    }

    void joinConfirmClick() {
        joinConfirmSelected();
        // Example: after a tap on the confirm option, joinNowText is plain, joinNowImage is GONE,
        // joinConfirmText is bold, joinConfirmImage is VISIBLE, and getJoinType returns "A".
        joinType = JOIN_CONFIRM;
    }

    private void joinNowSelected() {
        joinNowOn();
        joinConfirmOff();
    }

    private void joinConfirmSelected() {
        joinNowOff();
        joinConfirmOn();
    }

    private void joinNowOn() {
        joinNowText.setTypeface(Typeface.DEFAULT_BOLD);
        joinNowImage.setVisibility(View.VISIBLE);
    }

    private void joinNowOff() {
        joinNowText.setTypeface(Typeface.DEFAULT);
        joinNowImage.setVisibility(View.GONE);
    }

    private void joinConfirmOn() {
        joinConfirmText.setTypeface(Typeface.DEFAULT_BOLD);
        joinConfirmImage.setVisibility(View.VISIBLE);
    }

    private void joinConfirmOff() {
        joinConfirmText.setTypeface(Typeface.DEFAULT);
        joinConfirmImage.setVisibility(View.GONE);
    }

}

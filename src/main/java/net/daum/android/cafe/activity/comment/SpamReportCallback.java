/*
 * Hands the SpamReportInfo given at construction to the spam report flow through getSpamInfo.
 */
package net.daum.android.cafe.activity.comment;

import net.daum.android.cafe.model.SpamReportInfo;

import spamreport.SpamReportListener;

public final class SpamReportCallback extends SpamReportListener {
    public final SpamReportInfo info;

    public SpamReportCallback(SpamReportInfo info) {
        this.info = info;
    }

    @Override
    public SpamReportInfo getSpamInfo(){
        return info;
    }
}

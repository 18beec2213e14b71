/*
 * SpamInfoSource that returns the SpamReportInfo given at construction.
 */
package unnamed;

import net.daum.android.cafe.model.SpamReportInfo;

public final class SpamInfoWrapper extends SpamInfoSource {
    public final SpamReportInfo spamInfo;

    public SpamInfoWrapper(SpamReportInfo spamInfo) {
        super();
        this.spamInfo = spamInfo;
    }

    @Override
    public SpamReportInfo getSpamInfo() {
        return this.spamInfo;
    }
}

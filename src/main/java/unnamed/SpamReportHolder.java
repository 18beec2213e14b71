/*
 * Carries one SpamReportInfo fixed at construction and returns it from the getSpamInfo override;
 * other listener callbacks come from CommentActionListenerAdapter.
 */
package unnamed;

import net.daum.android.cafe.model.SpamReportInfo;

public final class SpamReportHolder extends CommentActionListenerAdapter {
    public final SpamReportInfo spamInfo;

    public SpamReportHolder(SpamReportInfo spamInfo) {
        this.spamInfo = spamInfo;
    }

    @Override
    public SpamReportInfo getSpamInfo() {
        return this.spamInfo;
    }
}

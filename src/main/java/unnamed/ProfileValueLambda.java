/*
 * Zero-argument lambda that runs one of three CafeMenuProfile actions on a captured profile: kind
 * 0 opens the member profile, kind 1 joins the cafe, and any other kind opens member edit. It
 * returns whatever the chosen static call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuProfile;

public final class ProfileValueLambda implements Function0 {
    public final int kind;

    public final CafeMenuProfile profile;

    public ProfileValueLambda(CafeMenuProfile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        CafeMenuProfile profile = this.profile;
        switch (this.kind) {
            case 0:
                return CafeMenuProfile.openMemberProfile(profile);
            case 1:
                return CafeMenuProfile.joinCafe(profile);
            default:
                return CafeMenuProfile.openMemberEdit(profile);
        }
    }
}

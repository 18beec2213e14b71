/*
 * Callbacks for the outcome of reward verification: success, failure carrying a GfpError, or an
 * error reported without details.
 */
package unnamed;

import com.naver.gfpsdk.GfpError;

public interface RewardVerificationListener {
    void onFailedServerRewardVerification(GfpError gfpError);

    void onReceiveErrorServerRewardVerification();

    void onSuccessServerRewardVerification();
}

/*
 * Result of a creator check request, carrying the user's UserProvision alongside the RequestResult
 * status.
 */
package net.daum.android.cafe.model.create;

import net.daum.android.cafe.model.RequestResult;

public class CreatorCheckResult extends RequestResult {

    private UserProvision userProvision;

    public UserProvision getUserProvision() {
        return userProvision;
    }
}

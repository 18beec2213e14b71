/*
 * Request result carrying a single private token string field.
 */
package net.daum.android.cafe.model.push;

import net.daum.android.cafe.model.RequestResult;

public class TokenModel extends RequestResult {
    private String token;
}

package unnamed;

import kotlin.text.StringsKt;
import android.net.Uri;

public final class WithdrawDeepLink implements UrlResult {

    public static final WithdrawDeepLink INSTANCE = new WithdrawDeepLink();

    /**
     * 회원 탈퇴 딥링크를 파싱한다.
     *
     * @param url url String
     * @return 파싱된 딥링크. url 문자열이 null 이거나 공백이거나 지원하지 않는 형식일 경우 null을 리턴한다.
     */
    public final WithdrawDeepLink parse(String url) {

        // Null or blank input returns null without parsing.
        if ( url != null && !StringsKt.isBlank(url) ) {
            return parse(Uri.parse(url));
        } else {
            return null;
        }
    }

    public final WithdrawDeepLink parse(Uri uri) {

        String uriStr = uri.toString();
        // Only the prefix is checked, so extra query parameters after the action still match.
        if ( StringsKt.startsWith(uriStr, "daumloginglue://login?action=withdrawmember",true) ) {
            // Every match returns the same shared instance.
            return INSTANCE;
        } else {
            return null;
        }
    }


    /**
     * All instances are equal, which keeps this consistent with the constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WithdrawDeepLink)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1553515879;
    }

    @Override
    public String toString() {
        return "WithDraw";
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Iterator;

public final class KakaoSchemeHandler extends CafeScheme {
    public static Uri convertUriKakaoToDaum(Uri uri) {
        if (uri == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("daumcafe://");
        String queryParameter = uri.getQueryParameter("action");
        // A null URI or an empty action gives null instead of a URI; CafeTextUtils.isEmpty decides
        // what counts as empty.
        if (CafeTextUtils.isEmpty(queryParameter)) {
            return null;
        }
        // The action value is appended as decoded, without the Uri.encode applied to the other
        // values.
        sb.append(queryParameter);
        sb.append("?");
        Iterator<String> it = uri.getQueryParameterNames().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!"action".equals(next)) {
                sb.append(next);
                sb.append("=");
                // Values are encoded again after getQueryParameter decodes them, and only the first value
                // of each name is used.
                sb.append(Uri.encode(uri.getQueryParameter(next)));
                if (it.hasNext()) {
                    sb.append("&");
                }
            }
        }
        return Uri.parse(sb.toString());
    }

    public KakaoSchemeHandler(Uri uri) {
        super(uri);
    }

    @Override // unnamed.CafeScheme
    public void startActivityByScheme(Context context) {
    }
}

/*
 * Implements ValueCallback while declaring no members of its own.
 */
package unnamed;

import com.naver.xwhale.ValueCallback;

public final class XWhaleValueCallback implements
		ValueCallback {
}

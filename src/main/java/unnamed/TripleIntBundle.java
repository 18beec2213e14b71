/*
 * Immutable triple of ints that serializes into a Bundle under the keys "0", "1" and "2", the
 * base-36 strings of 0, 1 and 2. The keys are computed once in the static initializer, so toBundle
 * always writes the same three keys, and each call returns a new Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class TripleIntBundle {
  public static final String FIELD_KEY_0;
  public static final String FIELD_KEY_1;
  public static final String FIELD_KEY_2;
    public final int major;
    public final int minor;
    public final int patch;

  static {
    // Reading this field makes sure MediaUtil is initialized first.
    String deviceInfo = MediaUtil.DEVICE_INFO;
    FIELD_KEY_0 = Integer.toString(0, 36);
    FIELD_KEY_1 = Integer.toString(1, 36);
    FIELD_KEY_2 = Integer.toString(2, 36);
  }

    public TripleIntBundle(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_KEY_0, this.major);
        bundle.putInt(FIELD_KEY_1, this.minor);
        bundle.putInt(FIELD_KEY_2, this.patch);
        return bundle;
    }
}

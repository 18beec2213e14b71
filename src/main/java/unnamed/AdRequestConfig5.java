/*
 * Subclass of AdRequestConfig that adds nothing of its own: its constructor passes every ad
 * request setting, from context and ad unit id to keywords and npa, straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdRequestConfig5 extends AdRequestConfig {

	public AdRequestConfig5(Context context, String adUnitId, Bundle serverParameters, Bundle networkExtras,
			boolean isTesting, Location location, int gender, int age, String keywords, String npa) {
		super(context, adUnitId, serverParameters, networkExtras, isTesting, location, gender, age, keywords, npa);
	}
}

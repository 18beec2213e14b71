/*
 * Converts a JSONObject by handing it to the response parser. Before that, when the
 * scarPreloaderTiming setting is on, it records a processing-done time on the signal service's
 * timing recorder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzs;

import org.json.JSONObject;

public final class SignalResponseTransformer implements Converter {

	public final SignalService signalService;
	public final AdLoader responseParser;

	public SignalResponseTransformer(SignalService s, AdLoader r) {
		this.signalService=s;
		this.responseParser=r;

	}

	@Override
	public final ResultFuture convert(Object obj) {
		// The input must be a JSONObject; any other type fails with ClassCastException.
		JSONObject jSONObject = (JSONObject) obj;
		if ((Boolean) MobileAdsSettingsLoader.getSettings().getValue(AdSettings.scarPreloaderTiming)) {
			SignalService service = this.signalService;
			service.timingRecorder.recordTime(zzdzs.SCAR_PRELOADER_PROCESSING_DONE.zza(), ((Clock5) ServiceLocator.getConfigProvider()).currentTimeMillis());
		}

		// responseParser is cast to JsEngineCaller, so it must be that type at runtime or the cast
		// throws.
		return ((JsEngineCaller) this.responseParser).process(jSONObject);
	}
}

/*
 * Creates a VastParserFactory from optional rendering options, null when omitted.
 */
package unnamed

object RequestFactory {

	fun create(options: AdRenderingOptions? = null): VastParserFactory {
		return com.naver.ads.internal.video.i1(adRenderingOptions = options)
	}
}

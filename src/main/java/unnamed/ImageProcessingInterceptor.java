/*
 * An OkHttp interceptor that repeats a request while the answer is a 202 with an HTML body,
 * waiting one second between tries. Any other response is returned as is. After the first call and
 * three retries all get that answer, it throws IllegalStateException.
 */
package unnamed;

public final class ImageProcessingInterceptor implements okhttp3.Interceptor {
	public static final int $stable = 0;
	public static final ImageProcessingInterceptor.Companion Companion = new ImageProcessingInterceptor.Companion(null);

	@Override
	public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
		try {
			okhttp3.Request request = chain.request();
			okhttp3.Response response = chain.proceed(request);
			int count = 0;
			while (true) {
				okhttp3.ResponseBody body = response.body();
				okhttp3.MediaType mediaType;
				String contentType;
				if (body != null && (mediaType = body.contentType()) != null) {
					contentType = mediaType.toString();
				} else {
					contentType = null;
				}

				// an HTML 202 means the image is still being processed; retry a few times
				if (202 != response.code() || !kotlin.text.StringsKt.equals("text/html", contentType, true)) {
					return response;
				}

				// Each 202 response is closed before the next attempt so its body is released.
				response.close();
				if (count >= 3) {
					break;
				}

				Thread.sleep(1000L);
				response = chain.proceed(request);
				count++;
			}

			throw new IllegalStateException("Image processing is continuously in progress.");
		} catch (Throwable e) {
			// Checked exceptions such as an interrupted sleep or an IO failure are rethrown
			// unwrapped, even though intercept declares none.
			throw sneakyThrow(e);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Companion {
		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		}
	}
}

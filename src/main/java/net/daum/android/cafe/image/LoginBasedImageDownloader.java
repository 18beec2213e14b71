/*
 * Universal Image Loader downloader for URIs on the CDN hosts checked below. When a request has an
 * extra object (the login cookie set in the display options), it opens its own HttpURLConnection
 * with that value as the Cookie header plus client headers, and unwraps gzip bodies. Other hosts,
 * and requests without an extra, go through the base downloader.
 */
package net.daum.android.cafe.image;

import android.content.Context;
import android.net.Uri;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import net.daum.android.cafe.util.VersionHelper;

public class LoginBasedImageDownloader extends BaseImageDownloader {

	public LoginBasedImageDownloader(Context context) {
		super(context);
	}

	@Override
	protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
		// The login cookie goes only to the daumcdn.net hosts; other hosts are fetched without it.
		String host = Uri.parse(imageUri).getHost();
		// Accepts the bare domain or any subdomain. The leading dot in endsWith rejects hosts that
		// merely end with the same letters.
		if (extra != null && host != null && (host.equals("daumcdn.net") || host.endsWith(".daumcdn.net"))) {
			HttpURLConnection conn = makeDownloaderHttpUrlConnection(imageUri, extra.toString());
			return makeGZIPInputStream(conn);
		}

		return super.getStreamFromNetwork(imageUri, extra);
	}

	private HttpURLConnection makeDownloaderHttpUrlConnection(String imageUri, String cookie) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(imageUri).openConnection();
		initDefaultSetting(conn, cookie);

		return conn;
	}

	private void initDefaultSetting(HttpURLConnection conn, String cookie) {
		// Timeouts are in milliseconds: 5 seconds to connect and 20 seconds per read.
		int connectTimeout = 5000;
		conn.setConnectTimeout(connectTimeout);

		int readTimeout = 20000;
		conn.setReadTimeout(readTimeout);

		int chunkedStreamingMode = 32 * 1024;
		conn.setChunkedStreamingMode(chunkedStreamingMode);

		conn.setRequestProperty("X-Daumcafe-OS-Name", "android");

		conn.setRequestProperty("Cookie", cookie);

		// Setting Accept-Encoding by hand stops HttpURLConnection from decompressing
		// transparently, so makeGZIPInputStream must check Content-Encoding itself.
		conn.setRequestProperty("Accept-Encoding", "gzip, deflate");

		conn.setRequestProperty("User-Agent", VersionHelper.getUserAgent() + "(AUIL)");
	}

	private InputStream makeGZIPInputStream(HttpURLConnection conn) throws IOException {
		if ("gzip".equalsIgnoreCase(conn.getHeaderField("Content-Encoding"))) {
			return new GZIPInputStream(conn.getInputStream());
		} else {
			return conn.getInputStream();
		}
	}

}

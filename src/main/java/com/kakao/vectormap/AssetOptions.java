/*
 * Holds one image source (a resource id, an asset path or a bitmap) plus a string id derived from
 * it. It can also load the bytes of a resource or asset source.
 */
package com.kakao.vectormap;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

final class AssetOptions {
	private static final String API_RESOURCE_PREFIX = "api://";

	int resourceId = 0;
	String assetPath = "";
	Bitmap bitmap;
	String assetId = "";

	AssetOptions setSource(int resId) {
		if (resId > 0) {
			// res id를 사용하는 경우, assetPath와 bitmap을 초기화 한다.
			assetPath = "";
			bitmap = null;

			resourceId = resId;
			assetId = API_RESOURCE_PREFIX + "resid_" + resId;
		}

		return this;
	}
	
	AssetOptions setSource(String path) {
		if (path != null && !path.isEmpty()) {
			// asset path를 사용하는 경우, resourceId와 bitmap을 초기화 한다.
			resourceId = 0;
			bitmap = null;

			assetPath = path;
			assetId = API_RESOURCE_PREFIX + path;
		}
		
		return this;
	}

	AssetOptions setSource(Bitmap srcBitmap) {
		if (srcBitmap != null) {
			// bitmap을 사용하는 경우, resourceId와 assetPath 을 초기화 한다.
			resourceId = 0;
			assetPath = "";

			bitmap = srcBitmap;
			// The bitmap's hashCode() becomes part of the asset id.
			assetId = API_RESOURCE_PREFIX + "bitmaphash" + bitmap.hashCode();
		}

		return this;
	}

	/**
	 * Reads the raw resource if one is set, otherwise the asset path; a bitmap-only source or an
	 * I/O error returns null. The buffer is sized by available() and filled with a single read
	 * call.
	 */
	byte[] getBytes(Context context) {
		byte[] buffer;
		InputStream is = null;

		try {
			if (resourceId > 0) 
				is = context.getResources().openRawResource(resourceId);
			else if (assetPath != null && !assetPath.isEmpty())
				is = context.getAssets().open(assetPath);

			if (is == null) {
				return null;
			}

			int size = is.available();

			buffer = new byte[size];
			is.read(buffer, 0, buffer.length);
		} catch (IOException e) {
			Log.e("VectorMap", "AssetOptions: " + e.getMessage());
			return null;
		} finally {
			try {
				// A failure while closing is swallowed, and the result already chosen is still
				// returned.
				if (is != null) is.close();
			} catch (IOException e) {}
		}

		return buffer;
	}
	
}

/*
 * Builds ImageRequest objects that share one scale and WorkerFactory. Each request carries a
 * ResourceRequest tag bundle recording the tag and whether the image is optional.
 */
package com.naver.gfpsdk.internal;

import android.net.Uri;

import unnamed.BitmapTransform;
import unnamed.ImageRequest;
import unnamed.WorkerFactory;

public final class RequestFactory {

	public final double scale;
	public final WorkerFactory policy;

	public RequestFactory(double scale, WorkerFactory policy) {
		this.scale = scale;
		this.policy = policy;
	}

	public final ImageRequest createRequest(Uri url, String tag, BitmapTransform transform, boolean optional) {
		return new ImageRequest(url, scale, transform, ResourceRequest.createTagBundleWithOptional(tag, optional), null, policy, 16, null);
	}
}

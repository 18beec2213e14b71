/*
 * Collects options for the photo picker screen into one Bundle and turns them into an Intent for
 * PickPhotoActivity. Callers get an instance from builder(), chain cropRatio, needResize and
 * needUpload, each of which writes keys into the shared bundle and returns the same builder, then
 * call newIntent or startActivity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.uploader.UploadContentType;

public final class PickPhotoRequestBuilder {
    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;
    /**
     * Calling a setter twice overwrites the earlier value for the same keys, and the bundle is
     * attached to every intent built afterwards from this builder.
     */
    public final Bundle bundle = new Bundle();

    public static final PickPhotoRequestBuilder builder() {
        return Companion.builder();
    }

    public final PickPhotoRequestBuilder cropRatio(float ratio) {
        Bundle $this$cropRatio_u24lambda_u243 = this.bundle;
        $this$cropRatio_u24lambda_u243.putFloat("cropRatio", ratio);
        return this;
    }

    /**
     * Only ever stores true; a builder has no way to clear the flag once set.
     */
    public final PickPhotoRequestBuilder needResize() {
        Bundle $this$needResize_u24lambda_u244;
        Bundle bundle$iv = this.bundle;
        $this$needResize_u24lambda_u244 = bundle$iv;
        $this$needResize_u24lambda_u244.putBoolean("resize", true);
        return this;
    }

    /**
     * uploadType is stored as its enum constant name string; a null uploadType throws
     * NullPointerException after grpCode has already been written.
     */
    public final PickPhotoRequestBuilder needUpload(String grpCode, UploadContentType uploadType, String target) {
        Bundle $this$needUpload_u24lambda_u245$iv;
        Bundle bundle$iv = this.bundle;
        $this$needUpload_u24lambda_u245$iv = bundle$iv;
        $this$needUpload_u24lambda_u245$iv.putString("grpCode", grpCode);
        $this$needUpload_u24lambda_u245$iv.putString("uploadType", uploadType.name());
        $this$needUpload_u24lambda_u245$iv.putString("target", target);
        return this;
    }

    /**
     * Builds the intent without launching it, for callers that start the activity themselves.
     */
    public final Intent newIntent(Context context) {
        Intent intent = new Intent(context, PickPhotoActivity.class);
        intent.putExtras(this.bundle);
        return intent;
    }

    /**
     * Same extras as newIntent, but launched for a result so the calling activity receives
     * requestCode back in onActivityResult.
     */
    public final void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PickPhotoActivity.class);
        intent.putExtras(this.bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The marker argument is ignored; builder() returns a fresh builder on every call, so separate
     * requests never share a bundle.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final PickPhotoRequestBuilder builder() {
            return new PickPhotoRequestBuilder();
        }
    }
}

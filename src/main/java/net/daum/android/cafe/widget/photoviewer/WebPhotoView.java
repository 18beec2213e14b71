/*
 * Stacks a thumbnail PhotoImageView under a full PhotoImageView, with a centered progress overlay
 * on top. load shows progress and loads both images, hiding the thumbnail once the full image
 * completes. For GIFs, initGifImageView inserts a GifImageView tagged with the URL beneath the
 * overlay. On attach, a GifFileLoader request keyed by that view's hashCode is started, and
 * gifLoadListener then shows a still image on failure, starts the animation when bytes arrive and
 * hides progress on finish. Detaching clears the animation, and callbacks arriving while detached
 * are ignored.
 */
package net.daum.android.cafe.widget.photoviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageLoadingAdapter;
import net.daum.android.cafe.image.ImageUtil;
import unnamed.BitmapUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.GifFileLoader;
import net.daum.android.cafe.widget.PhotoImageView;

public class WebPhotoView extends RelativeLayout {

	private PhotoImageView photoImageView;
	private PhotoImageView thumbPhotoView;
	private RelativeLayout progress;
	private ImageView imageView;
	private GifImageView gifImageView; // GIF 뷰

	public WebPhotoView(Context context) {
		super(context);
		init();
	}

	public WebPhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	protected void init() {
		initLayout();
	}

	private void initLayout() {
		thumbPhotoView = new PhotoImageView(getContext());
		// -1 is MATCH_PARENT. Later children of a RelativeLayout draw on top, so the thumbnail
		// sits under the full image.
		addView(thumbPhotoView, -1, -1);
		photoImageView = new PhotoImageView(getContext());
		addView(photoImageView, -1, -1);
		progress = createProgress();
		LayoutParams layoutParams = getProgressLayoutParams();
		addView(progress, layoutParams);
	}

	private LayoutParams getProgressLayoutParams() {
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE for a verb rule.
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		return layoutParams;
	}

	private RelativeLayout createProgress() {
		RelativeLayout relativeLayout = new RelativeLayout(getContext());
		relativeLayout.setBackgroundResource(R.drawable.default_loading_bg);
		imageView = new ImageView(getContext());
		imageView.setBackgroundResource(R.drawable.loading_cup);
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		relativeLayout.addView(imageView);
		relativeLayout.setGravity(Gravity.CENTER);
		return relativeLayout;
	}

	/**
	 * Any completion hides progress, but only completion of the full image hides the thumbnail.
	 */
	private ImageLoadingListener imageLoadingListener = new ImageLoadingAdapter() {
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			progress.setVisibility(View.GONE);
			if (view.equals(photoImageView)) {
				// 실제 이미지 로드가 끝나면 미리보기를 숨긴다.
				thumbPhotoView.setVisibility(View.GONE);
			}
			view.clearAnimation();
		}
	};

	public PhotoImageView getPhotoImageView() {
		return photoImageView;
	}

	public void setPhotoViewPagerListener(PhotoViewPager.PhotoViewPagerListener photoViewPagerListener) {
		// Routes taps to the GIF view once initGifImageView has run, otherwise to the photo view.
		if (gifImageView != null) {
			gifImageView.setPhotoViewPagerListener(photoViewPagerListener);
		} else {
			photoImageView.setPhotoViewPagerListener(photoViewPagerListener);
		}
	}

	public void load(String thumbUrl, String photoUrl) {
		showProgress();
	    // The thumbnail is optional here, while loadOriginal always requests it.
	    if (CafeStringUtil.isNotEmpty(thumbUrl)) {
	    	ImageLoadController.displayImageForExifParams(thumbUrl, thumbPhotoView, imageLoadingListener); // 미리보기
	    }
	    ImageLoadController.displayImageForExifParams(photoUrl, photoImageView, imageLoadingListener); // 실제보기. 아래 레이어에 preload 됨.
	}

	public void loadOriginal(String thumbUrl, String photoUrl) {
		showProgress();
	    ImageLoadController.displayImageForExifParams(thumbUrl, thumbPhotoView, imageLoadingListener);
	    ImageLoadController.displayImageForExifParams(photoUrl, photoImageView, imageLoadingListener);
	}

	public void initGifImageView(String imageUrl) {
		// The view is created once; later calls only make it visible again and keep the first URL
		// as the tag.
		if (gifImageView == null) {
			// Removed and re-added so the overlay stays above the new GIF view.
			removeView(progress);
			gifImageView = new GifImageView(getContext());
			gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			gifImageView.setTag(imageUrl);
			gifImageView.setGifLoadListener(gifLoadListener);

			addView(gifImageView, -1, -1);
			LayoutParams layoutParams = getProgressLayoutParams();
			addView(progress, layoutParams);
		}
		gifImageView.setVisibility(View.VISIBLE);
	}

    protected void hidePhotoView() {
        thumbPhotoView.setVisibility(View.GONE);
        photoImageView.setVisibility(View.GONE);
    }

    private void showProgress() {
        progress.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        imageView.startAnimation(animation);
    }

	protected void showProgressOnUiThread() {
		showProgress();
	}

	protected void hideProgress() {
		progress.setVisibility(View.GONE);
		imageView.clearAnimation();
	}

	protected void loadGifDefaultImage(String imageUrl) {
		photoImageView.setVisibility(View.VISIBLE);
		ImageLoadController.displayImageForExifParams(ImageUtil.converterImageSize(imageUrl, "R1024x0/70"), photoImageView, imageLoadingListener);
	}

	protected void displayGifDefaultImage(Bitmap bitmap) {
		if (BitmapUtils.hasValidBitmap(bitmap)) {
			photoImageView.setVisibility(View.VISIBLE);
			photoImageView.setImageBitmap(bitmap);
		}
	}

	private volatile boolean isViewAttached;

	GifFileLoader gifFileLoader;

	@Override
	protected void onAttachedToWindow() {
	    super.onAttachedToWindow();

        // Guards against starting twice on repeated attach.
        if (!isViewAttached) {
            isViewAttached = true;
            startGifImageIfPossible();
        }
    }

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		isViewAttached = false;
		// clear() stops the thread and queues cleanup of the frame bitmap.
		stopGifImage();
	}

	/**
	 * Needs both attachment and a GIF view. A URL the loader won't start falls back to a still
	 * image shown under the progress overlay.
	 */
	public void startGifImageIfPossible() {
		if (isViewAttached && gifImageView != null) {
			if (gifFileLoader == null) {
				gifFileLoader = GifFileLoader.getInstance();
			}
			String gifUrl = (String) gifImageView.getTag();
			if (gifFileLoader.isStartableGifUrl(gifUrl)) {
				gifFileLoader.startGifFileLoadIfPossible(gifUrl, gifImageView.hashCode(), gifLoadListener);
			} else {
				showDefaultGifThumbImage();
			}
		}
	}

	public void stopGifImage() {
		if (gifImageView != null) {
			gifImageView.clear();
		}
	}

	/**
	 * Returns 0 when no GIF view exists.
	 */
	public int getGifImageViewHashCode() {
		if (gifImageView != null) {
			return gifImageView.hashCode();
		} else {
			return 0;
		}
	}

	private void showDefaultGifThumbImage() {
		if (gifImageView != null) {
			showProgress();
			loadGifDefaultImage((String) gifImageView.getTag());
		}
	}

	/**
	 * The subclass WebPhotoView_ reposts the UI work these callbacks trigger onto its Handler.
	 */
	private GifLoadListener gifLoadListener = new GifLoadListener() {

        @Override
        public void start() {
            showProgressOnUiThread();
            // Registered by hashCode, matching the removal in GifImageView.stopAnimation.
            GifFileLoader.getInstance().putGifImageView(gifImageView.hashCode(), gifImageView);
        }

        @Override
        public void downloadSuccess(String imageUri, Bitmap loadedImage) {
            if (isViewAttached) {
                displayGifDefaultImage(loadedImage);
            }
        }

        @Override
        public void fileLoadSuccess(byte[] gifBytes) {
            // Bytes arriving after detach never restart the animation.
            if (isViewAttached) {
                hidePhotoView();
                // setBytes must come first, because startAnimation needs the decoder.
                gifImageView.setBytes(gifBytes);
                gifImageView.startAnimation();
            }
        }

        @Override
        public void failed(String imageUri) {
            if (isViewAttached) {
                loadGifDefaultImage(imageUri);
            }
        }

        @Override
        public void fileLoadFinish() {
            if (isViewAttached) {
                hideProgress();
            }
        }

    };

}

/*
 * A CroppableView subclass that edits one device photo. It loads the edited file, keeps the
 * unfiltered bitmap, applies or animates rotation in 90-degree steps, and reports progress to an
 * optional OnEditPhotoListener. Rotation rebuilds the image matrix each time: the drawable bounds,
 * swapped for 90 or 270 degrees, are fitted into the view, centred, then rotated about the view
 * centre. Mode 1 covers rotation work and mode 2 covers crop mode, which starts in showCropView
 * and ends in hideCropView.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import net.daum.android.cafe.activity.photo.listener.OnEditPhotoListener;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.widget.menudrawer.SmoothInterpolator;

public class EditPhotoItemView extends CroppableView {
	private static final int ROTATE_UNIT = 90;

	private Context context;

	private OnEditPhotoListener editPhotoListener;
	/**
	 * Makes the setup in onFinishInflate run once, even when build() and a later call both invoke
	 * it.
	 */
	private boolean mAlreadyInflated = false;

	public EditPhotoItemView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public EditPhotoItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		context = getContext();

		Activity activity = null;
		if (context instanceof Activity) {
			activity = (Activity) context;
		}
	}

	private void afterSetContentView() {
	}

	@Override
	public void onFinishInflate() {
		if (!mAlreadyInflated) {
			mAlreadyInflated = true;
			afterSetContentView();
		}
		super.onFinishInflate();
	}

	public void setEditPhotoListener(OnEditPhotoListener editPhotoListener) {
		this.editPhotoListener = editPhotoListener;
	}

	@Override
	protected void loadImage() {
		final String url = "file://" + devicePhoto.getEditedPath();
		ImageLoadController.loadImageForFilter(url, null, imageLoadingListener);
	}

	@Override
	protected void setLoadedData(Bitmap image) {
		this.image.setImageBitmap(image);
		// Only unfiltered loads replace originalImage, so it keeps the pre-filter bitmap after a
		// filter has been applied.
		if (!devicePhoto.isFiltered())
			originalImage = image;
	}

	@Override
	protected void extraWork() {
		// A saved rotation is applied at once, without animation. For example, 270 counts as
		// vertical, so the fit uses the drawable's height and width swapped.
		if (devicePhoto.isRotated()) {
			workStart(1);
			int degree = devicePhoto.getDegrees();
			boolean isVertical = isVertical(degree);
			rotatePhoto(degree, isVertical);
			workDone(1, true);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		int width = image.getMeasuredWidth();
		int height = image.getMeasuredHeight();
		processImageWork(width, height);
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/** Rotates the photo by a further 90 degrees with an animation. **/
	public void rotatePhoto() {
		// With no drawable loaded, nothing happens and no workStart is reported.
		Drawable d = image.getDrawable();
		if (d != null) {
			workStart(1);
			int currentDegree = devicePhoto.getDegrees();
			RotateAnimation animation = new RotateAnimation(currentDegree);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					image.clearAnimation();
					// The stored degrees change only when the animation ends. Starting from 270
					// gives 360, which wraps to 0, so a value that starts on a multiple of 90
					// stays within 0 to 270.
					int newDegree = devicePhoto.getDegrees() + ROTATE_UNIT;
					if(newDegree == 360) {
						newDegree = 0;
					}
					devicePhoto.setDegrees(newDegree);
					workDone(1, true);
				}
			});
			image.startAnimation(animation);
		}
	}

	/**
	 * Drives rotatePhoto on every frame rather than transforming the view itself. The frames sweep
	 * from preDegrees to preDegrees + 90.
	 */
	private class RotateAnimation extends Animation {
		
		private int preDegrees;
		
		public RotateAnimation(int preDegrees) {
			this.preDegrees = preDegrees;
		}
		
		@Override
		public void initialize(int width, int height, int parentWidth,
				int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			setDuration(500);
			// A 500 ms smooth curve; fill-after keeps the last frame once the animation ends.
			setFillAfter(true);
			setInterpolator(new SmoothInterpolator());
		}

		@Override
		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			// For example, with preDegrees 90 and interpolatedTime 0.5 the angle is 135. Every
			// frame is fitted for the end orientation, 180, which is not vertical.
			float degrees = (float) preDegrees + interpolatedTime * ROTATE_UNIT;
			int nextDegrees = preDegrees + ROTATE_UNIT;
			boolean isVertical = isVertical(nextDegrees);
			rotatePhoto(degrees, isVertical);
		}
	}

	/**
	 * Rebuilds the shared matrix from scratch for an absolute angle and overwrites the shared
	 * values array, which getScaleWidth and getScaleHeight later read.
	 */
	private void rotatePhoto(float degrees, boolean isVertical) {
		Drawable d = image.getDrawable();

		if (d != null) {
			matrix.reset();

			int dw = d.getIntrinsicWidth();
			int dh = d.getIntrinsicHeight();

			// 변경 전과 변경 후의 matrix 좌표
			RectF current = isVertical ? new RectF(0, 0, dh, dw) : new RectF(0, 0, dw, dh);
			RectF next = new RectF(0, 0, viewWidth, viewHeight);
			matrix.setRectToRect(current, next, Matrix.ScaleToFit.START);

			// 이동시킬 픽셀 구하기
			matrix.getValues(values);
			int width = (int) (dw * values[Matrix.MSCALE_X]);
			int height = (int) (dh * values[Matrix.MSCALE_Y]);

			float dx = viewWidth / 2 - width / 2;
			float dy = viewHeight / 2 - height / 2;

			matrix.postTranslate(dx, dy);
			// Rotating about the view centre after centring keeps the image centred while it
			// turns.
			matrix.postRotate(degrees, viewWidth / 2, viewHeight / 2);
			matrix.postSkew(0, 0);

			image.setImageMatrix(matrix);
		}
	}

	private boolean isVertical(int degree) {
		return degree == 90 || degree == 270;
	}

	@Override
	public boolean showCropView() {
		// Mode 2 is reported only when the crop view actually loaded; hideCropView reports its
		// end.
		boolean isCropLoaded = super.showCropView();

		if (isCropLoaded) {
			workStart(2);
		}

		return isCropLoaded;
	}

	@Override
	protected float getScaleWidth(int width, int height) {
		float scaleWidth = 0;
		
		// At 90 or 270 degrees the scale lands in the skew entries (values[1] and values[3]), so
		// the on-screen width comes from the height. abs is needed because rotation can make these
		// entries negative.
		if(isVertical(devicePhoto.getDegrees())) {
			scaleWidth = Math.abs(height * values[1]);
		} else {
			scaleWidth = Math.abs(width * values[0]);
		}
		
		return scaleWidth;
	}
	
	@Override
	protected float getScaleHeight(int width, int height) {
		float scaleHeight = 0;
		
		if(isVertical(devicePhoto.getDegrees())) {
			scaleHeight = Math.abs(width * values[3]);
		} else {
			scaleHeight = Math.abs(height * values[4]);
		}
		
		return scaleHeight;
	}	
	
	public void hideCropView() {
		cropView.hideCropView();
		workDone(2, true);
	}

	public Bitmap getCurrentImage() {
		Drawable drawable = image.getDrawable();

		// Returns null for any drawable that is not a BitmapDrawable, including when no drawable
		// is set.
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			return bitmapDrawable.getBitmap();
		}

		return null;
	}

	public Bitmap getOriginalImage() {
		return originalImage;
	}

	public void setOriginalImage(Bitmap originalImage) {
		this.originalImage = originalImage;
		// Clearing the drawable means getCurrentImage returns null until a new image is loaded.
		image.setImageDrawable(null);
	}

	public void workStart(int mode) {
		// Both workStart and workDone drop the event silently when no listener is set.
		if (editPhotoListener != null) {
			editPhotoListener.workStart(mode);
		}
	}

	public void workDone(int mode, boolean succeed) {
		if (editPhotoListener != null) {
			editPhotoListener.workDone(mode, succeed);
		}
	}

	/**
	 * Views built in code are not inflated, so both builders call onFinishInflate themselves to
	 * run its setup.
	 */
	public static EditPhotoItemView build(Context context) {
		EditPhotoItemView view = new EditPhotoItemView(context);
		view.onFinishInflate();
		return view;
	}

	public static EditPhotoItemView build(Context context, AttributeSet attrs) {
		EditPhotoItemView view = new EditPhotoItemView(context, attrs);
		view.onFinishInflate();
		return view;
	}
}

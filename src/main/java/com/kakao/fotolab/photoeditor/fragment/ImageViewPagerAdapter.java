/*
 * Supplies one ImageViewFragment per ImageInfo, each showing the image decoded to at most a given
 * size. Each page observes its ImageInfo and loads the image through Universal Image Loader into a
 * NonViewAware target. It applies the stored crop and flips in a post-processor, then hands the
 * result to a PhotoImageView. Unless the filter id is ORIGINAL, the image is filtered
 * asynchronously through LatestPostOpenComments. Later ImageInfo changes arrive in update as a
 * rotation, a refilter, an intensity change or a full reload. A long press drops the intensity to
 * 0 until release.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.N0_2;

import filter.AppHomeRepositoryCompanion;
import filter.LatestPostOpenComments;
import filtercancel.CancelListener;
import filterlistener.AsyncFilteringListener;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;
import com.kakao.fotolab.photoeditor.common.ImageSize;
import com.kakao.fotolab.photoeditor.common.Logger;
import com.kakao.fotolab.photoeditor.data.FilterListManager;
import com.kakao.fotolab.photoeditor.data.ImageInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.kakao.fotolab.photoeditor.widget.PhotoImageView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.daum.mf.imagefilter.loader.CafeFlow;

/**
 * ImageInfo 를 ViewPager 에 보여주기 위한 Adapter
 */
public class ImageViewPagerAdapter extends N0_2 {
    private List<ImageInfo> mImageInfos;
    /**
     * Target size given to every page. Each page stores its width and height as separate ints in
     * its arguments.
     */
    private ImageSize mMaxImageSize;

    /**
     * 생성자
     * @param fm ViewPager Fragment Manager
     * @param imageInfos 이미지 정보 목록
     * @param maxImageSize 표시할 이미지의 목표 크기
     */
    public ImageViewPagerAdapter(FragmentManager fm, List<ImageInfo> imageInfos, ImageSize maxImageSize) {
        super(fm);

        mImageInfos = imageInfos;
        mMaxImageSize = maxImageSize;
    }

    @Override
    public int getCount() {
        // Reads the list passed to the constructor, so the page count follows that same list
        // object.
        return mImageInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ImageViewFragment.newInstance(mImageInfos.get(position), mMaxImageSize);
    }

    /**
     * 단일 이미지를 ViewPager 에 보여주기 위한 Fragment
     */
    public static class ImageViewFragment extends Fragment implements Observer {
        private final static String ARG_IMAGE_INFO = "imageInfo";
        private final static String ARG_MAX_IMAGE_SIZE_WIDTH = "max_image_size_width";
        private final static String ARG_MAX_IMAGE_SIZE_HEIGHT = "max_image_size_height";

        private ImageInfo mImageInfo;

        private FilterListManager.FilterListManageable mFilterListManager;

        private PhotoImageView mImageView;
        private boolean mLongPressed = false;
        private ProgressBar mProgressBar;
        private ImageAware mImageAwareView;
        private GestureDetectorCompat mDetector;

        /**
         * Base options shared by all pages. EXACTLY decodes down to the target size. loadImage
         * clones these options and adds the crop processor for each load.
         */
        private final static DisplayImageOptions mDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            // Filters are looked up by id through the host, so attaching to any other context
            // fails immediately.
            if (context instanceof FilterListManager.FilterListManageable) {
                mFilterListManager = (FilterListManager.FilterListManageable) context;
            } else {
                throw new IllegalStateException("Context is not FilterListManageable");
            }
        }

        /**
         * 새로운 Instance를 생성해서 반환
         * @param imageInfo Image 정보
         * @param maxImageSize 표시할 이미지의 최대 크기
         */
        public static ImageViewFragment newInstance(ImageInfo imageInfo, ImageSize maxImageSize) {
            ImageViewFragment fragment = new ImageViewFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_IMAGE_INFO, imageInfo);
            args.putInt(ARG_MAX_IMAGE_SIZE_WIDTH, maxImageSize.getWidth());
            args.putInt(ARG_MAX_IMAGE_SIZE_HEIGHT, maxImageSize.getHeight());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Bundle args = getArguments();

            if (args == null) {
                return;
            }

            mImageInfo = args.getParcelable(ARG_IMAGE_INFO);

            // 1000 is used for a missing dimension. With no arguments at all, onCreate returns
            // early and mImageInfo stays null.
            int maxImageSizeWidth = args.getInt(ARG_MAX_IMAGE_SIZE_WIDTH, 1000);
            int maxImageSizeHeight = args.getInt(ARG_MAX_IMAGE_SIZE_HEIGHT, 1000);

            if (mImageInfo != null) {
                // Registering here ties the page to later ImageInfo changes, and onDestroy removes
                // it. The NonViewAware target means the library never sets a bitmap on a view
                // itself; loadImage's listener places it. FIT_INSIDE aims at the largest size
                // inside the box, e.g. 4000x3000 in 1000x1000 gives 1000x750.
                mImageInfo.addObserver(this);
                mImageAwareView = new NonViewAware(mImageInfo.getImageUri(), new ImageSize(maxImageSizeWidth, maxImageSizeHeight), ViewScaleType.FIT_INSIDE);
            }

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(PhotoEditorResources.layout.pe_fragment_image_view, container, false);
            mProgressBar = (ProgressBar) v.findViewById(PhotoEditorResources.id.pe_image_view_progressbar);
            mImageView = (PhotoImageView) v.findViewById(PhotoEditorResources.id.pe_image_view);
            // Every touch passes through this listener first, so it can end a long-press preview,
            // and then goes on to the gesture detector, which reports long presses.
            mImageView.setOnTouchListener(mImageViewTouchListener);
            mDetector = new GestureDetectorCompat(getActivity(), mImageViewGestureListener);
            mDetector.setIsLongpressEnabled(true);

            // loadImage uses mImageView and mProgressBar, so it runs only after both are found
            // above.
            loadImage();

            return v;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mImageInfo.deleteObserver(this);
        }

        private View.OnTouchListener mImageViewTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = MotionEventCompat.getActionMasked(event);
                switch (action) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        // On lift, cancel or outside touch after a long press, the stored
                        // intensity is restored. ORIGINAL was never dimmed, so it is skipped.
                        if (mLongPressed && !AppHomeRepositoryCompanion.ORIGINAL.equals(mImageInfo.getFilterId())) {
                            mLongPressed = false;
                            mImageView.setIntensity(mImageInfo.getFilterIntensity());
                        }
                        break;
                }
                mDetector.onTouchEvent(event);
                // Returning true claims the whole gesture, so the later events of the press keep
                // arriving here.
                return true;
            }
        };

        private GestureDetector.SimpleOnGestureListener mImageViewGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // Intensity 0 shows the unfiltered source while pressed. The flag tells the touch
                // listener to restore the intensity on release.
                mLongPressed = true;
                if (!AppHomeRepositoryCompanion.ORIGINAL.equals(mImageInfo.getFilterId())) {
                    mImageView.setIntensity(0);
                }
            }
        };

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Cancels the pending decode for this page's target and any filtering tied to
            // mImageView, because both were started for views that are now gone.
            ImageLoader.getInstance().cancelDisplayTask(mImageAwareView);
            LatestPostOpenComments.getInstance().cancelFiltering(mImageView);
        }

        /**
         * 이미지를 로딩한다.
         */
        private void loadImage() {
            // The filter is resolved once, before loading, and the completion callback uses that
            // captured value.
            final CafeFlow filter = mFilterListManager.getFilterById(mImageInfo.getFilterId());

            BitmapProcessor cropProcessor = new BitmapProcessor() {
                @Override
                public Bitmap process(Bitmap bitmap) {
                    try {
                        // postScale(-1, 1) mirrors horizontally and postScale(1, -1) vertically.
                        // createBitmap applies this matrix to the cropped region in the same call.
                        Matrix mat = new Matrix();
                        if (mImageInfo.getCropFlipH()) mat.postScale(-1, 1);
                        if (mImageInfo.getCropFlipV()) mat.postScale(1, -1);
                        // The crop rect holds fractions of the bitmap size. For a 1000x800 bitmap
                        // and a rect with left 0.1, top 0.25, width 0.5 and height 0.5, the crop
                        // starts at (100, 200) and is 500x400.
                        int width = (int) (bitmap.getWidth() * mImageInfo.getCropRect().width());
                        int height = (int) (bitmap.getHeight() * mImageInfo.getCropRect().height());

                        Bitmap cropped = Bitmap.createBitmap(bitmap,
                                (int) (mImageInfo.getCropRect().left * bitmap.getWidth()), (int) (mImageInfo.getCropRect().top * bitmap.getHeight()),
                                width, height,
                                mat, true);
                        // createBitmap can return the input itself when nothing changes, so the
                        // input is recycled only when a new bitmap was made.
                        if (bitmap != cropped) {
                            bitmap.recycle();
                            bitmap = cropped;
                        }
                    } catch (OutOfMemoryError e) {
                        // If cropping runs out of memory, the uncropped bitmap is returned and
                        // shown instead.
                        Logger.e(e);
                    }
                    return bitmap;
                }
            };

            // Per-load options are built from the shared ones, so the crop processor, which reads
            // this page's ImageInfo, stays off the static options.
            DisplayImageOptions displayOpts = new DisplayImageOptions.Builder()
                    .cloneFrom(mDisplayOptions)
                    .postProcessor(cropProcessor)
                    .build();

            // Both bitmaps are cleared first, so a reload does not keep the previous image on
            // screen while the progress bar shows.
            mImageView.setImageBitmap(null);
            mImageView.setSourceImageBitmap(null);

            // The trailing null means no progress listener.
            ImageLoader.getInstance().displayImage(mImageInfo.getImageUri(), mImageAwareView, displayOpts,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            mProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Logger.d("loaded image size: %dx%d", loadedImage.getWidth(), loadedImage.getHeight());
                            // The source bitmap is stored first so that filteringImage can
                            // refilter it later. On first display the rotation is set without
                            // animation.
                            mImageView.setSourceImageBitmap(loadedImage);
                            mImageView.setRotation(mImageInfo.getCropRotation(), false);
                            mImageView.setIntensity(mImageInfo.getFilterIntensity());
                            // For any filter except ORIGINAL, the bitmap goes to the asynchronous
                            // filter with mImageView, and the progress bar stays until filtering
                            // finishes. For ORIGINAL the loaded bitmap is shown directly.
                            if (!filter.getId().equals(AppHomeRepositoryCompanion.ORIGINAL))
                                LatestPostOpenComments.getInstance().filterAsyncWithImage(loadedImage, filter, 1, mImageView, new AsyncFilteringListener() {
                                    @Override
                                    public void onFinishAsyncFiltering(CafeFlow filter, Bitmap filteredImage, CancelListener cancelListener) {
                                        mProgressBar.setVisibility(View.GONE);
                                    }
                                });
                            else {
                                mImageView.setImageBitmap(loadedImage);
                                mProgressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            mProgressBar.setVisibility(View.GONE);
                        }
                    }, null);
        }

        /**
         * 보기 방향을 회전한다.
         */
        private void rotateImage() {
            //animated
            mImageView.setRotation(mImageInfo.getCropRotation(), true);
        }

        /**
         * 필터 종류를 변경한다.
         */
        private void filteringImage() {
            CafeFlow filter = mFilterListManager.getFilterById(mImageInfo.getFilterId());
            // ORIGINAL shows the stored source as is. Any other filter reprocesses that same
            // source rather than the shown result, so filters do not stack.
            if (filter.getId().equals(AppHomeRepositoryCompanion.ORIGINAL)) {
                mImageView.setImageBitmap(mImageView.getSourceImageBitmap());
            } else {
                Bitmap originBitmap = mImageView.getSourceImageBitmap();
                mProgressBar.setVisibility(View.VISIBLE);
                LatestPostOpenComments.getInstance().filterAsyncWithImage(originBitmap, filter, 1, mImageView, new AsyncFilteringListener() {
                    @Override
                    public void onFinishAsyncFiltering(CafeFlow filter, Bitmap filteredImage, CancelListener cancelListener) {
                        mProgressBar.setVisibility(View.GONE);
                        // Intensity is reapplied once the new filter result is ready.
                        mImageView.setIntensity(mImageInfo.getFilterIntensity());
                    }
                });
            }
        }

        /**
         * 필터 강도를 변경한다.
         */
        private void intensityImage() {
            // Only the intensity is set here; no filtering is started.
            mImageView.setIntensity(mImageInfo.getFilterIntensity());
        }

        @Override
        /**
         * observer 의 update method.
         * Object 로 변경된 아이템의 정보를 받아서 변경된 항목에 따라 필터링을 한다.
         * @param observable observable
         * @param data ImageInfoActionType 으로 변경 대상 이미지 정보를 가지고 있다.
         */
        public void update(Observable observable, Object data) {
            // The notify argument must be an ImageInfoActionType. ROTATE90, FILTER and INTENSITY
            // adjust the current view, and any other type reloads and recrops the image from its
            // URI.
            ImageInfoActionType type = (ImageInfoActionType) data;
            switch (type) {
                case ROTATE90:
                    rotateImage();
                    break;
                case FILTER:
                    filteringImage();
                    break;
                case INTENSITY:
                    intensityImage();
                    break;
                default:
                    loadImage();
                    break;
            }
        }
    }

}

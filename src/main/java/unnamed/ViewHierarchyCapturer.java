/*
 * Records a debug snapshot of an ad view: a scaled-down bitmap of its drawing, a JSON tree of its
 * views with bounds in the bitmap's coordinate space, and binding data chosen by ad view type.
 * captureLayoutSnapshot drives the flow and returns at once when the ad debugger is off. It picks
 * the capture scale first, because describeView and its recursive helpers multiply every
 * coordinate by that scale. The bitmap is written as a PNG on a single low-priority background
 * thread. A shared FIFO queue of written paths limits the tracked files to MAX_SNAPSHOT_COUNT by
 * deleting the oldest before each new write.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;
import androidx.core.view.ViewGroupKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpAdDebugger;
import com.naver.gfpsdk.GfpNativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GfpNativeAdView(Extended) 및 GfpNativeSimpleAdView를 구분하여 전용 레이아웃 데이터를 생성합니다.
 */
public final class ViewHierarchyCapturer {

    /**
     * Cap on tracked snapshot files. Before each write, evictOldSnapshots deletes the oldest paths
     * until the queue is below this number, so after the write it holds at most 50.
     */
    public static final int MAX_SNAPSHOT_COUNT = 50;

    // 픽셀 수에 따라 축소하여 캡처 (용량 최소화)
    // - MEDIUM_PIXEL_THRESHOLD 이하: 1.0 (원본)
    // - MEDIUM 초과 ~ LARGE 이하: 0.5
    // - LARGE_PIXEL_THRESHOLD 초과: LARGE_PIXEL_THRESHOLD 픽셀에 맞도록 동적 계산
    public static final int MEDIUM_PIXEL_THRESHOLD = 1_000_000; // 1MP
    /**
     * Above this pixel count the scale is chosen so the output has about this many pixels. For
     * example, 1080x1920 gives a scale near 0.982 and a 1060x1885 bitmap.
     */
    public static final long LARGE_PIXEL_THRESHOLD = 2_000_000L; // 2MP
    /**
     * Used for views between one and two megapixels; for example, 1000x1500 is drawn into a
     * 500x750 bitmap.
     */
    public static final float MEDIUM_SCALE = 0.5f;

    public static final ViewHierarchyCapturer INSTANCE = new ViewHierarchyCapturer();

    // FIFO 큐: 스냅샷 파일 경로 삽입 순서 보장
    public static final SnapshotFileQueue SNAPSHOT_FILE_QUEUE = new SnapshotFileQueue();

    /**
     * 파일 I/O 및 bitmap.recycle()을 백그라운드에서 처리하는 전용 쓰레드
     * UI 쓰레드 블로킹 방지 및 단일 쓰레드로 순차 처리
     */
    public static final ExecutorService FILE_WRITER_EXECUTOR =
            Executors.newSingleThreadExecutor(new ThreadFactory() {
                // A daemon thread does not keep the JVM alive, and minimum priority ranks it below
                // other threads. Because there is one thread, writes and evictions run one at a
                // time in submission order.
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "ViewHierarchyCapturer-FileWriter");
                    thread.setDaemon(true);
                    thread.setPriority(Thread.MIN_PRIORITY);
                    return thread;
                }
            });

    private ViewHierarchyCapturer() {}

    /**
     * All eight standard keys are always emitted, each with a bound flag. org.json drops a key
     * that is put with a null value, so unbound entries carry only bound false and no viewType.
     * Clickable views under any other key are then added with bound true.
     */
    public final JSONObject describeClickableViews(GfpNativeAdView adView) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        Map<String, View> clickableViews = adView.getClickableViews();

        // 표준 키 목록
        final List<String> ALL_VIEW_KEYS = Arrays.asList(
            "advertiser", "title", "body", "main_image", "icon", "call_to_action", "notice", "social_context"
        );

        for (String key : ALL_VIEW_KEYS) {
            View view = clickableViews.get(key);
            JSONObject viewData = new JSONObject();
            viewData.put("bound", view != null);
            viewData.put("viewType", view != null ? view.getClass().getSimpleName() : null);
            jsonObject.put(key, viewData);
        }

        // 목록에 없는 추가 키를 추가
        for (Map.Entry<String, View> entry : clickableViews.entrySet()) {
            String key = entry.getKey();
            View view = entry.getValue();
            if (!ALL_VIEW_KEYS.contains(key)) {
                JSONObject viewData = new JSONObject();
                viewData.put("bound", true);
                viewData.put("viewType", view.getClass().getSimpleName());
                jsonObject.put(key, viewData);
            }
        }

        return jsonObject;
    }

    /**
     * mediaView is always reported as bound. The overlay and additional containers count as bound
     * only when they hold at least one child. Each extra ad view goes under its own map key, so a
     * key that matches a fixed name replaces that entry.
     */
    public final JSONObject describeAdContainers(GfpNativeSimpleAdView simpleAdView) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // mediaView
        JSONObject mediaViewData = new JSONObject();
        mediaViewData.put("bound", true);
        mediaViewData.put("viewType", simpleAdView.getMediaView().getClass().getSimpleName());
        jsonObject.put("mediaView", mediaViewData);

        // overlayContainer
        JSONObject overlayContainerData = new JSONObject();
        overlayContainerData.put("bound", simpleAdView.getOverlayContainer().getChildCount() != 0);
        overlayContainerData.put("viewType", simpleAdView.getOverlayContainer().getClass().getSimpleName());
        jsonObject.put("overlayContainer", overlayContainerData);

        // additionalContainer
        JSONObject additionalContainerData = new JSONObject();
        additionalContainerData.put("bound", simpleAdView.getAdditionalContainer().getChildCount() != 0);
        additionalContainerData.put("viewType", simpleAdView.getAdditionalContainer().getClass().getSimpleName());
        jsonObject.put("additionalContainer", additionalContainerData);

        // extraAdViews
        for (Map.Entry<String, FrameLayout> entry : simpleAdView.getExtraAdViews().entrySet()) {
            String key = entry.getKey();
            FrameLayout value = entry.getValue();
            JSONObject viewData = new JSONObject();
            viewData.put("bound", true);
            viewData.put("viewType", value.getClass().getSimpleName());
            jsonObject.put(key, viewData);
        }

        return jsonObject;
    }

    /**
     * Bounds are made relative to the root's screen position and multiplied by the capture scale
     * so they match the bitmap. For example, rootX 100, x 160, width 200 and scale 0.5 give left
     * 30 and right 130. Only ViewGroups have their children described.
     */
    public final JSONObject describeView(View view, int rootX, int rootY, int x, int y, float captureScale) throws JSONException {
        // 뷰 좌표도 스냅샷 캡처 스케일에 맞추어 조정하여 캡처된 비트맵과 좌표값을 일치시킴
        float scaledX = (x - rootX) * captureScale;
        float scaledY = (y - rootY) * captureScale;

        JSONObject boundsJson = new JSONObject();
        boundsJson.put("left", Float.valueOf(scaledX));
        boundsJson.put("top", Float.valueOf(scaledY));
        boundsJson.put("right", Float.valueOf(scaledX + (view.getWidth() * captureScale)));
        boundsJson.put("bottom", Float.valueOf(scaledY + (view.getHeight() * captureScale)));

        JSONArray childrenJson;
        if (view instanceof ViewGroup) {
            childrenJson = describeChildren((ViewGroup) view, rootX, rootY, x, y, captureScale);
        } else {
            childrenJson = new JSONArray();
        }

        String resourceName = INSTANCE.getResourceName(view);
        return new JSONObject()
                .put("className", view.getClass().getSimpleName())
                .put("resourceId", resourceName != null ? resourceName : "")
                .put("bounds", boundsJson)
                .put("visibility", INSTANCE.visibilityToString(view.getVisibility()))
                .put("alpha", Float.valueOf(view.getAlpha()))
                .put("children", childrenJson);
    }

    public final JSONArray describeChildren(ViewGroup viewGroup, int rootX, int rootY, int x, int y, float captureScale) throws JSONException {
        JSONArray children = new JSONArray();
        for (Iterator iterator = ViewGroupKt.getChildren(viewGroup).iterator(); iterator.hasNext(); ) {
            View child = (View) iterator.next();
            // A child's position is taken as the parent's position plus the child's layout offset
            // minus the parent's scroll, so scrolled content shifts by the scroll amount.
            int childX = child.getLeft() + x - viewGroup.getScrollX();
            int childY = child.getTop() + y - viewGroup.getScrollY();
            collectViewNodes(child, rootX, rootY, childX, childY, captureScale, children);
        }
        return children;
    }

    /**
     * 자식 뷰를 JSON children 배열에 추가한다.
     * - AdChoicesHost: 트리에서 제외
     * - ID 없는 ViewGroup: 래퍼 노드를 생성하지 않고 자식을 평탄화하여 부모에 직접 추가
     * - 그 외: 일반 describeView 호출
     */
    public final void collectViewNodes(View child, int rootX, int rootY, int x, int y, float captureScale, JSONArray out) throws JSONException {
        // Returning here leaves both the AdChoicesHost and its whole subtree out of the output.
        if (child instanceof AdChoicesHost) {
            return;
        }

        // Flattening is recursive, so nested id-less groups collapse until a view with an id, or a
        // view that is not a group, is reached. Positions still add up each skipped group's offset
        // and scroll.
        if (child instanceof ViewGroup && ((ViewGroup) child).getId() == View.NO_ID) {
            ViewGroup vg = (ViewGroup) child;
            for (Iterator iterator = ViewGroupKt.getChildren(vg).iterator(); iterator.hasNext(); ) {
                View grandchild = (View) iterator.next();
                int gx = x + grandchild.getLeft() - vg.getScrollX();
                int gy = y + grandchild.getTop() - vg.getScrollY();
                collectViewNodes(grandchild, rootX, rootY, gx, gy, captureScale, out);
            }
            return;
        }

        out.put(describeView(child, rootX, rootY, x, y, captureScale));
    }

    /**
     * Reads the layout params rather than the measured size, so a view without layout params
     * reports unknown for both dimensions.
     */
    public final JSONObject describeSize(View adView, float density) throws JSONException {
        JSONObject adViewSizeData = new JSONObject();
        adViewSizeData.put("width", INSTANCE.formatSize(adView.getLayoutParams() != null ? adView.getLayoutParams().width : null, density));
        adViewSizeData.put("height", INSTANCE.formatSize(adView.getLayoutParams() != null ? adView.getLayoutParams().height : null, density));
        return adViewSizeData;
    }

    /**
     * Any value other than the two special constants is treated as pixels, converted to dp and
     * truncated. For example, 301 px at density 2.0 gives 150.5 and prints 150dp.
     */
    public final String formatSize(Integer size, float density) {
        if (size == null) return "unknown";
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return "match_parent";
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return "wrap_content";
        return ((int) ((size / density))) + "dp";
    }

    public final Pair<Bitmap, Float> captureScaledBitmap(@NonNull View view) {
        // Zero-size views are treated as 1x1 so the pixel count and bitmap sizes stay positive.
        // The product is computed as a long so it cannot overflow an int.
        int w = RangesKt.coerceAtLeast(view.getWidth(), 1);
        int h = RangesKt.coerceAtLeast(view.getHeight(), 1);
        long pixels = (long) w * h;

        float scale;
        if (pixels > LARGE_PIXEL_THRESHOLD) {
            // The square root scales both sides by the same factor, so width times height lands
            // near the threshold.
            scale = (float) Math.sqrt((double) LARGE_PIXEL_THRESHOLD / pixels);
        } else if (pixels > MEDIUM_PIXEL_THRESHOLD) {
            scale = MEDIUM_SCALE;
        } else {
            scale = 1.0f;
        }

        // Truncation can shrink a side of a very thin view to zero, so each side is raised back to
        // at least one.
        int outW = RangesKt.coerceAtLeast((int) (w * scale), 1);
        int outH = RangesKt.coerceAtLeast((int) (h * scale), 1);

        try {
            Bitmap bitmap = Bitmap.createBitmap(outW, outH, android.graphics.Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Scaling the canvas, not the bitmap, lets the view draw at its full layout size into
            // the smaller bitmap.
            if (scale < 1.0f) {
                canvas.scale(scale, scale);
            }
            view.draw(canvas);
            return TuplesKt.to(bitmap, scale);
        } catch (OutOfMemoryError e) {
            // If allocation fails, a 1x1 placeholder is returned together with the computed scale,
            // so the JSON bounds are still scaled as if the full capture had succeeded.
            return TuplesKt.to(
                    Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.RGB_565),
                    scale);
        }
    }

    public final void saveBitmapAsync(@NonNull Bitmap bitmap, @NonNull String filePath) {
        // The bitmap is recycled when the write ends, whether it succeeded or not, so the caller
        // must not use it after this call.
        FILE_WRITER_EXECUTOR.execute(() -> writeBitmapToFile(filePath, bitmap));
    }

    public static final void writeBitmapToFile(@NonNull String filePath, @NonNull Bitmap bitmap) {
        try {
            // Eviction runs before the write so the new file never pushes the count past the cap.
            INSTANCE.evictOldSnapshots();

            try (FileOutputStream fos = new FileOutputStream(new File(filePath))) {
                // PNG is lossless, so compress ignores the quality argument of 0.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos);
            }

            // 삽입 순서를 SNAPSHOT_FILE_QUEUE로 관리하여 파일 쓰기 완료된 후에만 큐에 추가
            // (removeFirst 호출 시 실제 파일 존재를 보장)
            synchronized (SNAPSHOT_FILE_QUEUE) {
                // A failed open or compress jumps to the catch before this line, so only paths
                // whose write finished enter the queue.
                SNAPSHOT_FILE_QUEUE.addLast(filePath);
            }
        } catch (Exception e) {
        } finally {
            bitmap.recycle();
        }
    }

    public final void evictOldSnapshots() {
        synchronized (SNAPSHOT_FILE_QUEUE) {
            // Removes paths until fewer than 50 remain. For example, 50 queued paths drop to 49,
            // so the add that follows brings the count back to 50.
            while (SNAPSHOT_FILE_QUEUE.size() >= MAX_SNAPSHOT_COUNT) {
                String oldest = (String) SNAPSHOT_FILE_QUEUE.removeFirst();
                try {
                    // A path leaves the queue even when its file cannot be deleted, so that file
                    // is no longer tracked.
                    new File(oldest).delete();
                } catch (Exception ex) {
                }
            }
        }
    }

    public final String visibilityToString(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                return "VISIBLE";
            case View.INVISIBLE:
                return "INVISIBLE";
            case View.GONE:
            // Any value other than VISIBLE or INVISIBLE is reported as GONE.
            default:
                return "GONE";
        }
    }

    /**
     * GfpNativeAdView(Extended) 및 GfpNativeSimpleAdView를 타입별로 구분하여
     * clickableViews (Extended) 또는 mediaView/overlayContainer/additionalContainer/extraAdViews (SimpleAdView) 데이터를
     * 전용 키로 포함시켜 JSON을 생성한다.
     */
    public final void captureLayoutSnapshot(@NonNull View adView, @NonNull String adCallId, @NonNull File externalCacheDir,
                                            @Nullable String uuid) throws JSONException {
        // Returning here means nothing is drawn, written or logged while the debugger is off.
        if (!GfpAdDebugger.isEnabled()) return;

        long timestamp = System.currentTimeMillis();
        String snapshotName = "layout_" + timestamp;

        // 1. 스냅샷 이미지 캡처 (해상도 최적화)
        Pair<Bitmap, Float> pair = captureScaledBitmap(adView);
        // The bitmap is captured first because its scale is needed to express every bound in
        // bitmap pixels.
        Bitmap resultBitmap = pair.component1();
        float captureScale = pair.component2();

        // 2. 자식 뷰들 좌표 포함하여 레이아웃 정보 추출
        int[] location = new int[2];
        adView.getLocationOnScreen(location);
        // Passing the view's own screen position as both the root and the current offset makes the
        // root node start at 0,0.
        JSONObject layoutData = describeView(adView, location[0], location[1], location[0], location[1], captureScale);

        // 3. 부모 뷰가 있으면 추가
        ViewParent parent = adView.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        String parentClassName = parentView != null ? parentView.getClass().getSimpleName() : null;
        JSONObject parentLayoutData = null;
        if (parentView != null) {
            int[] parentLocation = new int[2];
            parentView.getLocationOnScreen(parentLocation);

            // Unlike the layout tree, the parent's size and position are raw screen pixels and are
            // not scaled.
            parentLayoutData = new JSONObject()
                    .put("className", parentView.getClass().getSimpleName())
                    .put("width", parentView.getWidth())
                    .put("height", parentView.getHeight())
                    .put("x", parentLocation[0])
                    .put("y", parentLocation[1]);
        }

        // 4. 타입별 clickableViews / adContainers 데이터 생성
        @Nullable JSONObject nativeViewData = describeNativeBindings(adView);

        // 5. adViewType 추출
        String adViewClassName = adView.getClass().getSimpleName();

        // 6. 이미지 저장 경로 생성
        File snapshotFile = new File(externalCacheDir, snapshotName + ".png");
        String snapshotImagePath = snapshotFile.getAbsolutePath();

        // 7. JSON 생성 (밀도 정보 및 미디어 정보 포함)
        float density = adView.getResources().getDisplayMetrics().density;
        JSONObject mediaLayoutData = describeMediaView(adView);
        JSONObject adViewSizeData = describeSize(adView, density);

        // nativeBindings is null for views that are neither native ad type, and org.json then
        // leaves that key out of the string.
        String jsonString = new JSONObject()
                .put("type", uuid != null ? uuid : "UNKNOWN")
                .put("adViewSize", adViewSizeData)
                .put("layoutData", layoutData)
                .put("mediaLayoutData", mediaLayoutData)
                .put("parentClassName", parentClassName != null ? parentClassName : "")
                .put("parentLayoutData", parentLayoutData != null ? parentLayoutData : new JSONObject())
                .put("snapshotImagePath", snapshotImagePath)
                .put("screenDensity", Float.valueOf(density))
                .put("captureScale", Float.valueOf(captureScale))
                .put("adViewType", adViewClassName)
                .put("nativeBindings", nativeViewData)
                .toString();

        // 8. 파일 저장
        saveBitmapAsync(resultBitmap, snapshotImagePath);

        // 9. 전용 이벤트 타입으로 디버그 로그에 저장
        LayoutCaptureEvent event = new LayoutCaptureEvent(
                adCallId,
                snapshotName,
                timestamp,
                com.naver.gfpsdk.internal.n7.CAPTURED_LAYOUT,
                jsonString,
                uuid
        );

        // The event carries the JSON, including the PNG path, but that file may still be waiting
        // on the writer thread when the event is handed on.
        com.naver.gfpsdk.internal.r5.a_4.a(event);
    }

    public final JSONObject describeMediaView(View adView) throws JSONException {
        View mediaView = null;
        // Only the two native ad view types expose a media view; for any other view, or when no
        // media view is set, an empty object is returned.
        if (adView instanceof GfpNativeAdView) {
            mediaView = ((GfpNativeAdView) adView).getMediaView();
        } else if (adView instanceof GfpNativeSimpleAdView) {
            mediaView = ((GfpNativeSimpleAdView) adView).getMediaView();
        }

        JSONObject mediaData = new JSONObject();
        if (mediaView != null) {
            mediaData.put("width", mediaView.getWidth());
            mediaData.put("height", mediaView.getHeight());
        }
        return mediaData;
    }

    public final @Nullable JSONObject describeNativeBindings(View adView) throws JSONException {
        // Returns clickable-view data for GfpNativeAdView, container data for
        // GfpNativeSimpleAdView, and null for any other view.
        if (adView instanceof GfpNativeAdView) {
            return describeClickableViews((GfpNativeAdView) adView);
        } else if (adView instanceof GfpNativeSimpleAdView) {
            return describeAdContainers((GfpNativeSimpleAdView) adView);
        } else {
            return null;
        }
    }

    public final @Nullable String getResourceName(@NonNull View view) {
        // Views without an id skip the lookup. An id with no resource entry, such as a generated
        // one, makes the lookup throw, and that case also returns null, which describeView writes
        // as an empty resourceId.
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }
}

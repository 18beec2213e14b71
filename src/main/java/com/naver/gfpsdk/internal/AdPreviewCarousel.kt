/*
 * A horizontally paged preview strip: setItems turns each media source into a fixed-height page
 * and puts it in a row inside a custom scroll view. A page is an image loaded in the background,
 * an inline video with a play/pause overlay, or a card showing a wrapper URL that copies the URL
 * on tap. Page widths are unknown until layout, so they are applied from a posted sync and again
 * whenever the scroll view lays out at a new width. The inner scroll view snaps to the nearest
 * page on release and keeps the indicator dots in step while scrolling. It does this through the
 * outer pageCount and currentPage, which setItems resets first.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.core.net.toUri

import com.naver.ads.ui.NasFrameLayout

import unnamed.ImageCallback
import unnamed.ImageRequest
import unnamed.ImageRequests
import unnamed.ItemView

class AdPreviewCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NasFrameLayout(context, attrs), ItemView {

    /**
     * Vertical column holding the scroller above the dot row.
     */
    private val contentLayout: LinearLayout
    private val scrollView: HorizontalScrollView
    /**
     * Row of pages. Every child carries LinearLayout.LayoutParams, which setItemWidths relies on
     * when it casts.
     */
    private val trackLayout: LinearLayout
    private val dotContainer: LinearLayout
    /**
     * Kept in step with the dot row's children, so the dot at index i stands for page i.
     */
    private val dotViews = mutableListOf<View>()
    /**
     * Upper bound for page-index clamping. While it is 0, snapping and scroll tracking do nothing.
     */
    private var pageCount = 0
    private var currentPage = 0

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
        }

        // The width wraps its content so the row can grow wider than the viewport and scroll.
        trackLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )
        }

        scrollView = SnapScrollView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            isHorizontalScrollBarEnabled = false
            addView(trackLayout)
        }

        dotContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            gravity = Gravity.CENTER_HORIZONTAL
            // The top padding separates the dots from the pages.
            setPadding(0, context.dpToPx(TEXT_MARGIN_DP), 0, 0)
        }

        contentLayout.addView(scrollView)
        contentLayout.addView(dotContainer)
        addView(contentLayout)
    }

    /**
     * Rebuilds the strip from scratch. The state is cleared first so a shorter list cannot leave
     * stale pages, extra dots or a scroll offset past the end.
     */
    fun setItems(items: List<DebugItemAdapter.MediaSource>) {
        trackLayout.removeAllViews()
        dotContainer.removeAllViews()
        dotViews.clear()
        currentPage = 0
        scrollView.scrollTo(0, 0)
        pageCount = items.size

        // An empty list leaves an empty track and dot row, with pageCount 0. The dot row keeps
        // whatever visibility it had.
        if (items.isEmpty()) return

        // Computed once and shared by every page.
        val previewHeight = context.dpToPx(PREVIEW_HEIGHT_DP)
        val cornerRadius = context.dpToFloat(CORNER_RADIUS_DP)

        items.forEach { item ->
            val itemView = when (item) {
                is DebugItemAdapter.MediaSource.ImageSource -> {
                    createImageItem(item.imageUrl, previewHeight, cornerRadius)
                }

                is DebugItemAdapter.MediaSource.VideoSource -> {
                    createVideoItem(item.videoUrl, previewHeight)
                }

                is DebugItemAdapter.MediaSource.VastWrapperSource -> {
                    createTextItem(item.wrapperUrl, previewHeight)
                }
            }
            trackLayout.addView(itemView)
        }

        // A single page gets no dots.
        if (items.size > 1) {
            dotContainer.visibility = VISIBLE
            addDots(items.size)
            updateDotColors(0)
        } else {
            dotContainer.visibility = GONE
        }

        // Posted because scrollView.width is still 0 before layout. For example, a 1080 px
        // viewport with three pages gives each page 1080 px, making the row 3240 px wide.
        scrollView.post { syncItemWidths() }
    }

    /**
     * Each dot gets its own GradientDrawable, so updateDotColors can recolour dots one by one.
     */
    private fun addDots(count: Int) {
        val dotSize = context.dpToPx(DOT_SIZE_DP)
        val dotMargin = context.dpToPx(DOT_MARGIN_DP)
        for (i in 0 until count) {
            val dot = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                    // The margin goes only before the second and later dots, so the centred row
                    // has no leading gap.
                    if (i > 0) marginStart = dotMargin
                }
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                }
            }
            dotViews.add(dot)
            dotContainer.addView(dot)
        }
    }

    /**
     * The MATCH_PARENT width is only a starting value; setItemWidths replaces it with the viewport
     * width.
     */
    private fun createImageItem(url: String, height: Int, cornerRadius: Float): View {
        val container = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                height,
            )
        }

        val imageView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // This rounded fill is what shows while loading, and also after a failure, since
                // onFailure does nothing.
                setColor(resolveColor(R.color.gfp__ad__debugger_color_surface_variant))
                this.cornerRadius = cornerRadius
            }
            // Clipping to the background's outline gives the bitmap the same rounded corners.
            clipToOutline = true
            outlineProvider = ViewOutlineProvider.BACKGROUND
            // The tag records which URL this view expects; the callback checks it before setting a
            // bitmap.
            tag = url
        }
        val request = ImageRequest(url.toUri())
        val callback = ImageLoadCallback(imageView, url)
        // Loading happens in the background, and the callback posts to the view before touching
        // it.
        ImageRequests.enqueue(request, callback)

        container.addView(imageView)
        return container
    }

    /**
     * Holds the target view and the URL it was requested for, so a late response can be matched
     * against the view's current tag.
     */
    private class ImageLoadCallback(
        private val imageView: ImageView,
        private val imageUrl: String,
    ) : ImageCallback {

        override fun onResponse(request: ImageRequest, bitmap: Bitmap) {
            // View.post runs the update on the UI thread, whatever thread delivered the response.
            imageView.post { setBitmapIfTagMatches(imageView, imageUrl, bitmap) }
        }

        override fun onFailure(request: ImageRequest, exception: Exception) {
            // no-op
        }

        companion object {
            // The view may have been rebound to another URL while the image was loading.
            private fun setBitmapIfTagMatches(imageView: ImageView, url: String, bitmap: Bitmap) {
                if (imageView.tag == url) {
                    imageView.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Builds a card with a label and the URL. Tapping anywhere on the card copies the full URL.
     */
    private fun createTextItem(url: String, height: Int): View {
        val cornerRadius = context.dpToFloat(CORNER_RADIUS_DP)

        val container = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                height,
            )
        }

        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(resolveColor(R.color.gfp__ad__debugger_color_surface_variant))
            this.cornerRadius = cornerRadius
        }

        val padding = context.dpToPx(CONTENT_PADDING_DP)

        val wrapperContent = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            // Inside apply, the local val background shadows the view's own property, so the right
            // side is the local drawable.
            this.background = background
            clipToOutline = true
            outlineProvider = ViewOutlineProvider.BACKGROUND
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }

        val labelView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
            text = context.getString(R.string.gfp__ad__debugger_cached_ads_vast_wrapper_label)
            setTextColor(resolveColor(R.color.gfp__ad__debugger_color_on_surface_variant))
            textSize = LABEL_TEXT_SIZE
            // This keeps the current font family and only makes it bold.
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER_HORIZONTAL
        }

        val urlView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = context.dpToPx(TEXT_MARGIN_DP)
            }
            text = url
            setTextColor(resolveColor(R.color.gfp__ad__debugger_color_primary))
            textSize = URL_TEXT_SIZE
            // Long URLs are cut to MAX_URL_LINES lines with an ellipsis. The copy still uses the
            // whole string.
            maxLines = MAX_URL_LINES
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_HORIZONTAL
        }

        wrapperContent.addView(labelView)
        wrapperContent.addView(urlView)

        wrapperContent.setOnClickListener { view ->
            copyUrlToClipboard(url, view)
        }

        container.addView(wrapperContent)
        return container
    }

    /**
     * A clip is set only when the system service is a ClipboardManager. The toast is shown either
     * way.
     */
    private fun copyUrlToClipboard(url: String, view: View) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
        if (clipboard is ClipboardManager) {
            clipboard.setPrimaryClip(ClipData.newPlainText(CLIP_LABEL, url))
        }
        Toast.makeText(
            context,
            context.getString(R.string.gfp__ad__debugger_cached_ads_vast_wrapper_copied),
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The video is only prepared from its URI. Playback starts when the overlay icon is tapped.
     */
    private fun createVideoItem(url: String, height: Int): View {
        val container = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                height,
            )
        }

        val videoView = VideoView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            setVideoURI(url.toUri())
        }

        val iconSize = context.dpToPx(PLAY_BUTTON_SIZE_DP)
        val playIcon = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                iconSize,
                iconSize,
            ).apply {
                gravity = Gravity.CENTER
            }
            setImageResource(R.drawable.gfp__ad__debugger_ic_play)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(OVERLAY_COLOR)
            }
            setPadding(
                context.dpToPx(PLAY_ICON_PADDING_DP),
                context.dpToPx(PLAY_ICON_PADDING_DP),
                context.dpToPx(PLAY_ICON_PADDING_DP),
                context.dpToPx(PLAY_ICON_PADDING_DP),
            )
            // The action is chosen by isPlaying at the moment of the tap, and the icon switches to
            // show what the next tap will do.
            setOnClickListener {
                if (videoView.isPlaying) {
                    videoView.pause()
                    setImageResource(R.drawable.gfp__ad__debugger_ic_play)
                } else {
                    videoView.start()
                    setImageResource(R.drawable.gfp__ad__debugger_ic_pause)
                }
            }
        }

        // On completion the icon goes back to play, so the next tap starts the video again.
        videoView.setOnCompletionListener {
            playIcon.setImageResource(R.drawable.gfp__ad__debugger_ic_play)
        }

        container.addView(videoView)
        container.addView(playIcon)
        return container
    }

    /**
     * layoutParams is reassigned only when the width differs, because reassigning requests another
     * layout. Without the check, calls from onLayout would keep scheduling layouts.
     */
    private fun setItemWidths(width: Int) {
        for (i in 0 until trackLayout.childCount) {
            val child = trackLayout.getChildAt(i)
            val params = child.layoutParams as LinearLayout.LayoutParams
            if (params.width != width) {
                params.width = width
                child.layoutParams = params
            }
        }
    }

    /**
     * Returns early while there are no pages or the viewport is still unmeasured; onLayout covers
     * the later pass.
     */
    private fun syncItemWidths() {
        if (trackLayout.childCount == 0) return
        val viewportWidth = scrollView.width
        if (viewportWidth <= 0) return
        (scrollView as? SnapScrollView)?.itemWidth = viewportWidth
        setItemWidths(viewportWidth)
    }

    /**
     * Colours are resolved on each call. Dots whose background is not a GradientDrawable are
     * skipped, and an index with no matching dot leaves every dot inactive.
     */
    private fun updateDotColors(activeIndex: Int) {
        val activeColor = resolveColor(R.color.gfp__ad__debugger_color_primary)
        val inactiveColor = resolveColor(R.color.gfp__ad__debugger_color_outline_variant)
        dotViews.forEachIndexed { index, dot ->
            val drawable = dot.background as? GradientDrawable
            drawable?.setColor(if (index == activeIndex) activeColor else inactiveColor)
        }
    }

    /**
     * An inner class, so it can read pageCount, write currentPage and call updateDotColors on the
     * enclosing carousel.
     */
    private inner class SnapScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        HorizontalScrollView(context, attrs) {

        /**
         * Page width in pixels. A value of 0 means not yet laid out, and then touches fall through
         * to plain scrolling.
         */
        var itemWidth = 0

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // On press, ancestors are asked not to intercept, so an enclosing scrolling
                    // parent does not take over the horizontal drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    if (ev.actionMasked == MotionEvent.ACTION_UP) {
                        // Reports the click on release so click handling and accessibility still
                        // see the gesture, even when the UP event never reaches super.
                        performClick()
                    }
                    // Returning true here keeps UP and CANCEL away from HorizontalScrollView's own
                    // handling, so no fling competes with the snap animation.
                    if (itemWidth > 0) {
                        snapToNearestPage()
                        return true
                    }
                }
            }
            return super.onTouchEvent(ev)
        }

        /**
         * The same request is made on the intercept path, because when a child such as a video
         * icon or card takes the DOWN, this view's onTouchEvent never sees it.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            return super.onInterceptTouchEvent(ev)
        }

        private fun snapToNearestPage() {
            if (itemWidth <= 0 || pageCount <= 0) return
            val centerX = scrollX + itemWidth / 2
            // Taking the page from the centre point rounds to the nearest page, not down. With
            // itemWidth 1080 and scrollX 600, centerX is 1140, which gives page 1. With no items
            // there is no page to snap to, so the guard above returns before coerceIn.
            val targetPage = (centerX / itemWidth).coerceIn(0, pageCount - 1)
            // Pages sit at multiples of itemWidth; page 1 at 1080 px scrolls to x = 1080. The dots
            // are updated now rather than waiting for the scroll.
            smoothScrollTo(targetPage * itemWidth, 0)
            if (targetPage != currentPage) {
                currentPage = targetPage
                updateDotColors(currentPage)
            }
        }

        /**
         * The viewport excludes horizontal padding. When it changes, for example after a rotation,
         * every page is resized to match.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            val viewportWidth = r - l - paddingLeft - paddingRight
            if (viewportWidth > 0 && itemWidth != viewportWidth) {
                itemWidth = viewportWidth
                setItemWidths(viewportWidth)
            }
        }

        /**
         * Uses the same centre-point rounding as the snap, so the dots follow the finger during a
         * drag. With itemWidth 1080 and l = 500, centerX is 1040, which gives page 0.
         */
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            super.onScrollChanged(l, t, oldl, oldt)
            if (itemWidth <= 0 || pageCount <= 0) return
            val centerX = l + itemWidth / 2
            val page = (centerX / itemWidth).coerceIn(0, pageCount - 1)
            if (page != currentPage) {
                currentPage = page
                updateDotColors(currentPage)
            }
        }
    }

    private companion object {
        /**
         * The values ending in DP are converted with dpToPx or dpToFloat. The text sizes go to
         * TextView.textSize, which reads them as sp.
         */
        const val PREVIEW_HEIGHT_DP = 200f
        const val CORNER_RADIUS_DP = 8f
        const val DOT_SIZE_DP = 8f
        const val DOT_MARGIN_DP = 6f
        const val TEXT_MARGIN_DP = 8f
        const val CONTENT_PADDING_DP = 16f
        const val LABEL_TEXT_SIZE = 13f
        const val URL_TEXT_SIZE = 12f
        const val MAX_URL_LINES = 4
        const val PLAY_BUTTON_SIZE_DP = 48f
        const val PLAY_ICON_PADDING_DP = 12f
        /**
         * toInt() is needed because the literal exceeds Int.MAX_VALUE and is typed as Long. The
         * conversion keeps the same 32 bits as an Int colour.
         */
        const val OVERLAY_COLOR = 0x80000000.toInt()
        const val CLIP_LABEL = "VAST Wrapper URL"
    }
}

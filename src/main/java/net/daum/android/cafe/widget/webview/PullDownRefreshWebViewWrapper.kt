/*
 * Turns a downward drag on a web view that is already at its top into a pull-to-refresh gesture,
 * shown by a header above the web view that grows with the drag. onInterceptTouchEvent only arms
 * the gesture and records its start. onTouch, installed on the web view, resizes the header and
 * starts the refresh when the finger is released past headerGap. Both share the dragging, pulling
 * and refreshing flags, and endLoading must follow each refresh.
 */
package net.daum.android.cafe.widget.webview

import refresh.PullDownRefreshListener
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.room.y_2
import net.daum.android.cafe.CafeDimenRes
import net.daum.android.cafe.CafeLayoutRes
import net.daum.android.cafe.widget.list.DefaultPullDownRefreshHeader

/**
 * 웹뷰를 스크롤 내린 상태일 때 아래로 드래그하면 로딩을 유도하는 기능을 위한 클래스.
 *
 * 멤버변수:
 * touchSlop - 변화를 인식하기 위한 최소한의 이동거리 (스레쉬홀드)
 * headerGap - 로딩 헤더 화면 최대 높이 (스레쉬홀드)
 * startY - 스크롤이 내려가 있는 상태에서 아래로 당기기 시작한 터치 Y축 좌표
 * dragging - 스크롤이 내려가 있는 상태
 * pulling - 아래로 당기기 동작
 * refreshing - 아래로 당겨 화면을 갱신하는 상태
 */
class PullDownRefreshWebViewWrapper : LinearLayout, View.OnTouchListener {
    private var webView: WebView? = null
    private lateinit var headerView: DefaultPullDownRefreshHeader
    private val touchSlop: Int = ViewConfiguration.getTouchSlop()
    /**
     * Set from a dimension resource in init, then replaced by the header's getGap() value in
     * setHeaderView; releasing with the header taller than this starts a refresh.
     */
    private var headerGap: Int
    private var startY = 0f
    private var dragging = false
    private var pulling = false
    private var refreshing = false
    private var enable = true
    private var refreshListener: PullDownRefreshListener? = null
    /**
     * Scales the drag: the offset is divided by it and the slope passed to the height curve is a
     * sixth of it.
     */
    private val screenHeight: Int

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        orientation = VERTICAL
        headerGap =
            resources.getDimensionPixelSize(CafeDimenRes.webview_pull_down_refresh_header_gap)
        screenHeight = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
        val pullDownRefreshHeader =
            View.inflate(context, CafeLayoutRes.default_list_header, null) as DefaultPullDownRefreshHeader
        setHeaderView(pullDownRefreshHeader)
    }

    private fun setHeaderView(headerView: DefaultPullDownRefreshHeader) {
        this.headerView = headerView
        headerGap = headerView.getGap()
        // Inserted at index 0 with height 0, so the header starts hidden and sits above any child
        // added later.
        addView(headerView, 0, LayoutParams(LayoutParams.MATCH_PARENT, 0))
    }

    private fun setHeaderViewHeight(height: Int) {
        val params = headerView.layoutParams
        params?.height = height
        // Reassigning layoutParams is what triggers a new layout; changing the height field alone
        // would not resize the header.
        headerView.layoutParams = params
    }

    private fun setWebView(webView: WebView?) {
        if (webView == null) {
            return
        }
        this.webView = webView
        this.webView?.setOnTouchListener(this)
    }

    /**
     * Only this single-argument overload hooks up the touch listener, and only when the child is a
     * CafeWebContentView.
     */
    override fun addView(child: View) {
        super.addView(child)
        if (child is CafeWebContentView) {
            setWebView(child.webView)
        }
    }

    /**
     * Both touch handlers return at once while refreshing is true, so no new pull is recognised
     * until this runs.
     */
    fun endLoading() {
        setHeaderViewHeight(0)
        refreshing = false
        headerView.onUpdated()
    }

    /**
     * Never consumes the event. On ACTION_DOWN with the page scrolled to the top, it arms dragging
     * and stores the raw start Y, so the web view still gets every touch.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!enable || refreshing || webView == null) return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            val scrollY = webView?.scrollY ?: 0
            if (scrollY <= 0) {
                dragging = true
                startY = event.rawY
            }
        }
        return false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!enable || refreshing || webView == null) return false
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                startY = 0f
                val params = headerView.layoutParams
                if (pulling) {
                    // The web view is sent a cancel so it drops the gesture instead of treating
                    // the release as a tap or fling.
                    event.action = MotionEvent.ACTION_CANCEL
                    if (dragging) {
                        webView?.dispatchTouchEvent(event)
                        // With headerGap 100, a release at height 130 snaps the header to 100 and
                        // starts refreshing; at height 80 it collapses to 0.
                        if (params.height > headerGap) {
                            params.height = headerGap
                            headerView.layoutParams = params
                            dragging = false
                            pulling = false
                            refreshing = true
                            headerView.onLoading()
                            refreshListener?.refresh()
                            return true
                        } else {
                            params.height = 0
                        }
                    }
                } else {
                    params.height = 0
                }
                dragging = false
                pulling = false
                headerView.layoutParams = params
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // rawY is screen-based, so the offset stays stable while the growing header
                    // pushes the web view down.
                    val offsetY = (event.rawY - startY).toInt()
                    if (pulling) {
                        val params = headerView.layoutParams
                        if (offsetY >= 0) {
                            val slope = (screenHeight / 6).toFloat()
                            val offsetRatio = offsetY.toFloat() / screenHeight.toFloat()
                            // header height derived from the drag distance relative to the screen height
                            val height = y_2.a(offsetRatio, 2, -slope * offsetRatio, 1.0f).toInt()

                            val ratio = 1.0f
                            // Below the gap the header gets a fraction: height 50 with gap 100
                            // gives 0.5. At or past the gap it gets 1.0.
                            if (height < headerGap) {
                                val currentRatio = height.toFloat() / headerGap
                                headerView.onTouch(currentRatio)
                            } else {
                                headerView.onTouch(ratio)
                            }

                            when {
                                // Fires only when the height crosses headerGap between two moves,
                                // so each state change is reported once per crossing.
                                params.height < headerGap && height >= headerGap -> {
                                    headerView.onUpdateEnable()
                                }

                                params.height > headerGap && height <= headerGap -> {
                                    headerView.onUpdateDisable()
                                }
                            }

                            params.height = height
                            headerView.layoutParams = params
                        } else {
                            // Dragging back above the start collapses the header, and the move is
                            // still consumed.
                            params.height = 0
                            headerView.layoutParams = params
                        }
                        return true
                    } else if (offsetY > touchSlop) {
                        webView?.scrollBy(0, 0)

                        startY += touchSlop
                        pulling = true

                        // The move reaches the web view once, then a cancel ends its own handling;
                        // later moves are consumed here.
                        webView?.dispatchTouchEvent(event)

                        event.action = MotionEvent.ACTION_CANCEL
                        webView?.onTouchEvent(event)

                        return true
                    }
                }
            }

            // Resets the gesture flags but leaves the header height as it is.
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                pulling = false
            }
        }
        return false
    }

    override fun setEnabled(enable: Boolean) {
        this.enable = enable
    }

    fun setPullDownRefreshListListener(listener: PullDownRefreshListener?) {
        refreshListener = listener
    }
}

package net.daum.mf.login.util

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.mf.login.mainImmediateLoginScope

/**
 * Detaches the WebView, clears its listeners and clients, loads a blank page, then destroys it
 * once, after one second or earlier if the coroutine ends.
 */
fun WebView.dispose() {
  var needDestroy = true
  (parent as? ViewGroup)?.removeView(this)
  setOnLongClickListener(null)
  setOnCreateContextMenuListener(null)
  setFindListener(null)
  setDownloadListener(null)
  webViewClient = WebViewClient()
  webChromeClient = WebChromeClient()
  loadUrl("about:blank")
  // 1초 뒤 또는 작업이 끝났을 때 한 번만 destroy 한다.
  mainImmediateLoginScope.launch action@{
    delay(1000)
    if (!needDestroy) return@action
    destroy()
    needDestroy = false
  }.invokeOnCompletion {
    // If the scope is cancelled during the delay, destroy happens here; after a normal run the
    // flag is already false.
    if (!needDestroy) return@invokeOnCompletion
    destroy()
    needDestroy = false
  }
}

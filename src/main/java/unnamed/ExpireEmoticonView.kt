/*
 * Builds one list row for an expired emoticon: it inflates a layout into itself, shows the
 * emoticon's title, passes the EmoticonView and emoticon to loadTitle, and routes both button
 * clicks to its own onClick. A purchase tap logs an event and opens the store on this emoticon,
 * while a remove tap logs an event and hands the emoticon id to the remove callback.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.kakao.emoticon.net.response.Emoticon
import com.kakao.emoticon.ui.widget.EmoticonView
import com.kakao.emoticon.util.ActionTracker

internal class ExpireEmoticonView(context: Context, emoticon: Emoticon, removeCallback: RemoveCallback) : FrameLayout(context, null, 0), View.OnClickListener {

    private val removeButton: Button?
    private val purchaseButton: Button?
    private val emoticon: Emoticon
    private val removeCallback: RemoveCallback

    init {
        this.emoticon = emoticon
        this.removeCallback = removeCallback
        // Inflating into this view has to come first, because each findViewById below searches the
        // children it adds.
        inflate(context, R.layout.emoticon_expire_item, this)

        // These two views are cast as non-null, so the layout must contain them; the buttons are
        // nullable and are only wired if present.
        val emoticonView = findViewById<View>(R.id.emoticon_view) as EmoticonView
        val titleView = findViewById<TextView>(R.id.tv_title)

        // emoticon
        purchaseButton = findViewById<View>(R.id.btn_purchase) as Button?
        purchaseButton?.setOnClickListener(this)
        // remove
        removeButton = findViewById<View>(R.id.btn_tab_remove) as Button?
        removeButton?.setOnClickListener(this)

        titleView.text = emoticon.title
        com.kakao.emoticon.controller.a.loadTitle(emoticonView, emoticon)
    }

    override fun onClick(view: View) {
        // Buttons are matched by reference, so a click from any other view matches neither branch
        // and does nothing.
        if (purchaseButton === view) {
            ActionTracker.pushLog("A001", "16")

            val emoticonId = emoticon.id

            // The store is opened with this app's package name and the source tag "expired".
            goToEmoticonStoreAndShowItem(emoticonId, context.packageName, "expired")
        } else if (removeButton === view) {
            ActionTracker.pushLog("A001", "15")

            val emoticonId = emoticon.id
            (removeCallback as EmoticonRemoveHandler).onRemove(emoticonId)
        }
    }
}

/*
 * Builds an emoticon keyboard as a row of set tabs above a swipeable pager of thumbnail grids,
 * where position 0 is a history set and the configured packs follow in order. KeyboardContext owns
 * the repository, the pack list and the history, and all three adapters read set ids, icons,
 * emoticons and descriptions through it. Tabs and pages stay in step: a tab click writes
 * TabsAdapter.selectedPosition, whose listener moves the ViewPager, and a page swipe writes the
 * same position back. An unchanged value returns early in the setter, which stops the loop.
 * Adapters are built only when the view is attached to a window, and emoticon clicks leave through
 * _emoticonClickListener.
 */
package com.kakao.kemoticon

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.kakao.kphotopicker.widget.applyAccessibilityInfo
import com.kakao.kphotopicker.widget.setContentDescriptionWith
import net.daum.android.cafe.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.DeprecationLevel

/**
 * emoticonPackIds picks which packs get tabs, and null falls back to the repository defaults.
 * Construction only inflates the layout; tabs and pages get adapters in onAttachedToWindow.
 */
class EmoticonKeyboard @JvmOverloads constructor(
    context: Context,
    resourceUrlLookup: ResourceUrlLookup,
    iconResourceUrlLookup: IconResourceUrlLookup,
    emoticonPackIds: List<String>?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created during property initialisation, before the init block inflates the layout. It throws
     * if any pack id is not in repository.validPackIds, so an invalid id makes the constructor
     * fail.
     */
    private val kc = KeyboardContext(this, resourceUrlLookup, iconResourceUrlLookup, emoticonPackIds)
    /**
     * false means the next selection change is internal and must not be reported. getAndSet(true)
     * in the tab listener lets every change after that one reach _toolbarClickListener.
     */
    private val sendEventAfterInit = AtomicBoolean(false)
    /**
     * Receives the tab position and its set id. Position 0 yields the history set id ".history",
     * and an out-of-range position yields an empty string.
     */
    internal var _toolbarClickListener: ((position: Int, emoticonSetId: String) -> Unit)? = null

    /**
     * Write-only: reading the property throws UnsupportedOperationException, and the setter only
     * stores the value in _emoticonClickListener.
     */
    @Suppress("unused")
    @Deprecated("", level = DeprecationLevel.HIDDEN)
    var emoticonClickListener: ((keyboard: EmoticonKeyboard, emoticon: Emoticon) -> Unit)?
        get() = throw UnsupportedOperationException()
        set(value) { _emoticonClickListener = value }

    /**
     * Invoked by KeyboardContext.onEmoticonClick with this keyboard and the tapped emoticon. While
     * it is null, taps do nothing.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private var _emoticonClickListener: ((keyboard: EmoticonKeyboard, emoticon: Emoticon) -> Unit)? = null

    /**
     * Write-only like emoticonClickListener. The setter forwards to _toolbarClickListener.
     */
    @Suppress("unused")
    @Deprecated("", level = DeprecationLevel.HIDDEN)
    var toolbarClickListener: ((position: Int, emoticonSetId: String) -> Unit)?
        get() = throw UnsupportedOperationException()
        set(value) { _toolbarClickListener = value }

    init {
        // attach = true adds the inflated layout to this FrameLayout, so the tabs and pages views
        // exist before the view is attached.
        inflate(R.layout.kemoticon_keyboard, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so each attach creates fresh adapters, and the new TabsAdapter
        // starts again at position 0.
        initAdapters()
    }

    // This should be called after 'EmoticonKeyboard' is attached to window.
    private fun initAdapters() {
        val tabs = findViewById<RecyclerView>(R.id.kemoticon_keyboard_tabs)
        // With no item animator, the two notifyItemChanged calls made on each selection swap the
        // tab icons immediately, with no change animation.
        tabs.itemAnimator = null
        tabs.adapter = TabsAdapter(kc)

        val pages = findViewById<ViewPager>(R.id.kemoticon_keyboard_pages)
        pages.adapter = PagesAdapter(kc)

        (tabs.adapter as? TabsAdapter)?.let { tabsAdapter ->
            tabsAdapter.selectedPositionChangeListener = { position: Int ->
                pages.currentItem = position

                if (sendEventAfterInit.getAndSet(true))
                    _toolbarClickListener?.invoke(position, kc.emoticonSetIds.getOrNull(position) ?: "")
            }

            pages.also { pageAdapter ->
                pageAdapter.clearOnPageChangeListeners()
                pageAdapter.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Writing the position runs the setter. After a tab click the position
                        // already matches, so the setter returns early and the tab↔page update
                        // stops here.
                        tabsAdapter.selectedPosition = position
                    }
                })
            }
            // Position 0 is the history tab and selectedPosition already starts at 0, so the
            // keyboard opens on the first real pack. The flag is cleared first on every attach, so
            // this call is not reported to _toolbarClickListener.
            sendEventAfterInit.set(false)
            // Trace: the setter rebinds tabs 0 and 1 and moves the pager to page 1. getAndSet then
            // returns false, so no event is sent, and it leaves the flag true.
            tabsAdapter.selectedPosition = 1
        }
    }

    /**
     * Records only emoticons from the history set or from packs whose size type is "large";
     * small-pack emoticons are ignored. Tapping a thumbnail does not call this, so the caller
     * decides when an emoticon enters history.
     */
    fun pushToHistory(emoticon: Emoticon) {
        if (kc.getEmoticonIsLarge(emoticon.packId))
            kc.pushToHistory(emoticon)
    }

    /**
     * One instance is shared by the tabs, pages and thumbnail adapters. It treats history as an
     * extra set, identified by historySetId, in front of the real packs.
     */
    class KeyboardContext(
        private val keyboard: EmoticonKeyboard,
        resourceUrlLookup: ResourceUrlLookup,
        iconResourceUrlLookup: IconResourceUrlLookup,
        emoticonPackIds: List<String>?
    ) {
        private val repository = EmoticonRepository(resourceUrlLookup, iconResourceUrlLookup)
        /**
         * The order of this list is the tab and page order after the history entry.
         */
        private val keyboardPackIds = emoticonPackIds ?: repository.defaultPackIds
        private val history = EmoticonHistory(keyboard.context!!, repository)
        /**
         * Every branch below compares against this id first, so a set with this id is always
         * handled as history, never looked up in the repository.
         */
        private val historySetId = ".history"

        /**
         * Checks each id, defaults included, and throws a plain Exception at the first one the
         * repository does not list.
         */
        init {
            for (packId in keyboardPackIds)
                if (packId !in repository.validPackIds) {
                    throw Exception("$packId is not a valid emoticon pack")
                }
        }

        /**
         * Looks up a string resource named "cd_<packId>_<id>", for example pack "a" and id "01"
         * give "cd_a_01". When no such resource exists, getIdentifier returns 0, getString throws
         * NotFoundException, and the generic cd_unknown text is used instead.
         */
        fun getEmoticonDescription(packId: String, id: String): String {
            val res = keyboard.context.resources
            val resId = res.getIdentifier("cd_${packId}_${id}",
                    "string", keyboard.context.packageName)
            return try {
                res.getString(resId)
            } catch (e: Resources.NotFoundException) {
                res.getString(R.string.cd_unknown)
            }
        }

        /**
         * History counts as large, so the history page uses the large grid and item layout. Any
         * pack whose size type is not exactly "large" is treated as small.
         */
        fun getEmoticonIsLarge(setId: String): Boolean =
                setId == historySetId || repository.getEmoticonPackSizeType(setId) == "large"

        fun getEmoticonSetIcon(setId: String): Drawable? {
            val context = keyboard.context
            if (setId == historySetId) {
                return context.getDrawable(R.drawable.kemoticon_keyboard_history_icon)
            }
            // For real packs, the selected state shows the active icon and every other state shows
            // the inactive one.
            return StateListDrawable().also { d ->
                intArrayOf(android.R.attr.state_selected).let { s ->
                    repository.getEmoticonIconUri(setId, isActive = true)
                        .let { it.toDrawable(context) }
                        .let { d.addState(s, it) }
                }

                // Added after the selected state because a StateListDrawable uses the first state
                // that matches. A wildcard added first would match every time and hide the active
                // icon.
                StateSet.WILD_CARD.let { s ->
                    repository.getEmoticonIconUri(setId, isActive = false)
                        .let { it.toDrawable(context) }
                        .let { d.addState(s, it) }
                }
            }
        }

        /**
         * Rebuilt on every read, but the adapters copy it once. From then on a tab or page
         * position is an index into this list, with 0 as history.
         */
        val emoticonSetIds: List<String>
            get() = listOf(historySetId) + keyboardPackIds

        fun getEmoticonThumbnailUrl(packId: String, id: String): String =
                repository.getEmoticonThumbnailUrl(packId, id)

        /**
         * History keeps only emoticons from packs on this keyboard, so entries from other packs
         * are hidden. A pack maps each repository id to an Emoticon carrying its resource URL.
         */
        fun getEmoticons(setId: String): List<Emoticon> {
            if (setId == historySetId) {
                return history.get()
                        // Do not inline 'it', use explicit closure-param name.
                        .filter { emoticon -> keyboardPackIds.contains(emoticon.packId) }
            }

            return repository.getEmoticonIds(setId)
                    .map { id -> Emoticon(setId, id, repository.getEmoticonResourceUrl(setId, id)) }
        }

        /**
         * Uses the same lookup and fallback as getEmoticonDescription, with resource names of the
         * form "cd_<setId>_pack".
         */
        fun getSetDescription(setId: String): String {
            if (setId == historySetId)
                return keyboard.context.getString(R.string.cd_emoticon_set_history)

            val res = keyboard.context.resources
            val resId = res.getIdentifier("cd_${setId}_pack",
                    "string", keyboard.context.packageName)
            return try {
                res.getString(resId)
            } catch (e: Resources.NotFoundException) {
                res.getString(R.string.cd_unknown)
            }
        }

        fun onEmoticonClick(emoticon: Emoticon) {
            keyboard._emoticonClickListener?.invoke(keyboard, emoticon)
        }

        fun pushToHistory(emoticon: Emoticon) {
            history.push(emoticon)
        }

        /**
         * Only the history set registers a listener. For any pack the listener is not kept, so
         * pack pages never reload after they are created.
         */
        fun registerEmoticonsChangeListener(setId: String, listener: () -> Unit) {
            if (setId == historySetId)
                history.setChangeListener(listener)
        }
    }

    /**
     * Shows one icon tab per entry of emoticonSetIds and tracks which tab is selected.
     */
    class TabsAdapter(private val kc: KeyboardContext) : RecyclerView.Adapter<TabsAdapter.ViewHolder>() {
        private val setIds = kc.emoticonSetIds

        /**
         * The new value is stored before notifying, so rebinding old and new items moves the
         * selected look, and the listener sees the final position. An equal value returns at once,
         * which breaks the loop with the pager.
         */
        var selectedPosition = 0
            set(newPosition) {
                if (newPosition == field) return

                val oldPosition = field
                field = newPosition

                notifyItemChanged(oldPosition)
                notifyItemChanged(newPosition)

                selectedPositionChangeListener(newPosition)
            }
        /**
         * Does nothing until initAdapters replaces it.
         */
        var selectedPositionChangeListener: (position: Int) -> Unit = {}

        override fun getItemCount(): Int = setIds.size

        /**
         * The click closure captures the position at bind time. The set list never changes after
         * construction, so that position stays valid.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
                holder.bind(setIds[position], position == selectedPosition) { selectedPosition = position }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                ViewHolder(kc, parent)

        /**
         * When the history tab, at adapter position 0, is attached, post defers the work until
         * after the current pass. It then moves accessibility focus to that tab and announces it.
         */
        override fun onViewAttachedToWindow(holder: ViewHolder) {
            if (holder.adapterPosition == 0) {
                holder.itemView.let { view ->
                    view.post {
                        view.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }
        }

        class ViewHolder(
                private val kc: KeyboardContext,
                parent: ViewGroup
        ) : RecyclerView.ViewHolder(parent.inflate(R.layout.kemoticon_keyboard_tab_item)) {
            val iconView: ImageView = itemView.findViewById(R.id.kemoticon_keyboard_tab_icon)

            /**
             * Setting isSelected on the item also selects its child views, so the
             * StateListDrawable on the icon switches to its active image.
             */
            fun bind(setId: String, selected: Boolean, clickListener: () -> Unit) {
                iconView.setImageDrawable(kc.getEmoticonSetIcon(setId))
                itemView.apply {
                    isSelected = selected
                    setOnClickListener { clickListener() }
                }.setContentDescriptionWith(R.string.cd_select_emoticon_set, kc.getSetDescription(setId))
            }
        }
    }

    /**
     * Builds one page per set id, and each page view is also the key object that identifies that
     * page.
     */
    class PagesAdapter(private val kc: KeyboardContext) : PagerAdapter() {
        private val setIds = kc.emoticonSetIds

        /**
         * Removes the page view that instantiateItem returned as this page's key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                (obj as View).let(container::removeView)

        @Suppress("RedundantOverride")
        override fun getCount(): Int = setIds.size

        /**
         * The empty label starts hidden. The ThumbnailsAdapter constructor then shows it if the
         * set has no emoticons, and the grid width comes from the set's size type.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageView = container.inflate(R.layout.kemoticon_keyboard_page_item)
            val emptyView = pageView.findViewById<TextView>(R.id.kemoticon_keyboard_empty).also { it.visibility = View.GONE }
            val thumbnails = pageView.findViewById<RecyclerView>(R.id.kemoticon_keyboard_thumbnails)
            (thumbnails.layoutManager as GridLayoutManager).spanCount =
                    if (kc.getEmoticonIsLarge(setIds[position]))
                        thumbnails.context.resources.getInteger(R.integer.ke_emoticon_span_count_large)
                    else
                        thumbnails.context.resources.getInteger(R.integer.ke_emoticon_span_count_small)

            thumbnails.adapter = ThumbnailsAdapter(kc, setIds[position]) { isEmpty ->
                emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }

            container.addView(pageView)

            return pageView
        }

        /**
         * Matches because instantiateItem returns the page view itself as the key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = (view == obj)

        /**
         * Lists the emoticons of one set and reports through itemIsEmptyListener whether that list
         * is empty.
         */
        class ThumbnailsAdapter(private val kc: KeyboardContext, setId: String, private val itemIsEmptyListener: (isEmpty: Boolean) -> Unit) : RecyclerView.Adapter<ThumbnailsAdapter.ViewHolder>() {
            private val emoticonIsLarge = kc.getEmoticonIsLarge(setId)
            // A property initializer does not go through the custom setter, so the first emptiness
            // report comes from the assignment in init. Each later assignment reports before the
            // value is stored.
            private var emoticons = listOf<Emoticon>()
                set(value) {
                    itemIsEmptyListener(value.isEmpty())
                    field = value
                }

            init {
                // Called only for the history set. It reloads the filtered history and rebinds the
                // whole grid.
                kc.registerEmoticonsChangeListener(setId) {
                    emoticons = kc.getEmoticons(setId)
                    itemIsEmptyListener(emoticons.isEmpty())
                    notifyDataSetChanged()
                }
                emoticons = kc.getEmoticons(setId) // Fetch to call itemIsEmptyListener, when there's no update.
            }

            // Every holder of this adapter uses the same large or small layout, fixed when the
            // adapter is created.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(kc, parent, emoticonIsLarge)

            override fun getItemCount(): Int = emoticons.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(emoticons[position])

            class ViewHolder(private val kc: KeyboardContext, parent: ViewGroup, emoticonIsLarge: Boolean) :
                    RecyclerView.ViewHolder(
                            parent.inflate(
                                    if (emoticonIsLarge) R.layout.kemoticon_keyboard_thumbnail_large_item
                                    else R.layout.kemoticon_keyboard_thumbnail_small_item
                            ).also { it.applyAccessibilityInfo(Button::class) }
                    ) {
                val thumbnailView: ImageView = itemView.findViewById(R.id.kemoticon_keyboard_thumbnail)

                // into() replaces any earlier Glide request on this view, so a recycled holder
                // does not end up with the previous emoticon's image. A null placeholder leaves
                // the view empty while loading.
                fun bind(emoticon: Emoticon) {
                    kc.getEmoticonThumbnailUrl(emoticon.packId, emoticon.id).let { url ->
                        Glide.with(thumbnailView.context)
                                .load(url)
                                .placeholder(null as Drawable?)
                                .into(thumbnailView)
                    }

                    // Only forwards the tap. Adding to history is left to pushToHistory.
                    itemView.setOnClickListener { kc.onEmoticonClick(emoticon) }

                    itemView.setContentDescriptionWith(R.string.cd_select_emoticon,
                            kc.getEmoticonDescription(emoticon.packId, emoticon.id))
                }
            }
        }
    }
}

/**
 * 레이아웃을 이 ViewGroup 기준으로 인플레이트
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attach: Boolean = false): View{
    // Inflating with this as parent resolves the layout root's parameters against this ViewGroup.
    // With attach = false the new root comes back unattached; with true, this ViewGroup is
    // returned instead.
    return LayoutInflater.from(context).inflate(layoutId,this,attach)
}

package com.kakao.keditor.plugin

import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Participant
import com.kakao.keditor.plugin.paragraph.ParagraphPlugin
import com.kakao.keditor.plugin.unsupport.UnSupportedPlugin

class Plugins {

    val plugins: MutableList<Plugin<*>> = mutableListOf()
    val types: MutableList<String> = mutableListOf()

    /**
     * add plugins.
     *
     * @param T of Keditor
     *
     * @param plugins to add
     */
    internal fun <T : KeditorItem> add(vararg plugins: Plugin<out T>) {
        // Keeps insertion order; byIndex and indexByType depend on this order.
        this@Plugins.plugins.addAll(plugins.toList())
        // Only KeditorPlugin instances contribute a type, so types may be shorter than plugins and
        // indexes do not line up.
        types.addAll(
                plugins.filterIsInstance<KeditorPlugin>().map {
                    type(it::class.java)
                }
        )

        Keditor.log(this, "Added plugins $types")
    }

    /**
     * get all plugins managed by plugins.
     *
     * @return plugin list
     */
    @Suppress("UNCHECKED_CAST")
    fun all(): List<Plugin<*>> {
        // Drops any plugin that is both UnSupportedPlugin and ParagraphPlugin.
        return plugins.filter { !(it is UnSupportedPlugin<*> && it is ParagraphPlugin) }
    }

    /**
     * get all types of added plugin.
     *
     * @return types
     */
    fun allTypes(): List<String> {
        return types
    }

    /**
     * get plugin by index.
     *
     * @param index of plugin
     *
     * @return plugin managed by index
     */
    fun byIndex(index: Int): Plugin<*> {
        // Valid range is 0 until size; e.g. with 3 plugins, index 3 throws.
        if (index < 0 || index >= size) throw IllegalArgumentException("$index is invalid index. Total plugin count is $size")
        return plugins[index]
    }

    /**
     * by type identifier, get type of plugin.
     *
     * @param type identifier
     *
     * @return plugin
     */
    @Suppress("UNCHECKED_CAST")
    fun byType(type:String): Plugin<out KeditorItem>? {
        // Falls back to the plugin whose type is "unsupported"; returns null only if none matches
        // either.
        return plugins.firstOrNull { it.typeOf(type) } ?: plugins.firstOrNull { it.typeOf("unsupported") }
    }

    /**
     * get count of plugins total.
     */
    val size
        get() = plugins.size

    /**
     * get index of plugin by type.
     *
     * @param type identifier
     *
     * @return index of the unsupported plugin when no plugin of the type is added.
     */
    fun indexByType(type: String): Int {
        return plugins.indexOfFirst { it.typeOf(type) }.let {
            // Recurses once into "unsupported"; if that is absent too, the recursion never ends.
            if (it == -1) indexByType("unsupported") else it
        }

    }

    /**
     * all [Plugin]s that are [Participant]s
     *
     * @return Participants
     */
    fun subscribers(): Array<Participant<*>> {
        return plugins.filterIsInstance<Participant<*>>().toTypedArray()
    }
}

/*
 * Configures the editor builder by handing it four supplier functions: the config file name, the
 * image loader, the item specs and the plugin specs. The last two suppliers are bound to this
 * activity.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.KeditorBuilder

internal class KeditorConfigurer(private val activity: WriteArticleActivity) : (KeditorBuilder) -> Unit {
    override fun invoke(keditor: KeditorBuilder) {
        keditor.config(EditorConfigName)
        keditor.imageLoader(EditorImageLoaderProvider)
        keditor.itemSpecList(ItemSpecListProvider(activity))
        keditor.pluginSpecs(PluginSpecListProvider(activity))
    }
}

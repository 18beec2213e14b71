/*
 * Builds a new list of fourteen editor plugin specs for the editor builder on each call. Five of
 * them (image, video, file, poll and image grid) are passed to matching external config objects
 * inside apply, so each config acts on the new instance before it enters the list. The grammar
 * check spec gets a CafeKEGrammarChecker built from the activity. The rest keep their defaults.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.plugin.pluginspec.PluginSpec
import com.kakao.keditor.plugin.pluginspec.align.AlignPluginSpec
import com.kakao.keditor.plugin.pluginspec.blockquote.BlockQuotePluginSpec
import com.kakao.keditor.plugin.pluginspec.emoticon.EmoticonPluginSpec
import com.kakao.keditor.plugin.pluginspec.file.FilePluginSpec
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarCheckPluginSpec
import com.kakao.keditor.plugin.pluginspec.horizontalrule.HorizontalRulePluginSpec
import com.kakao.keditor.plugin.pluginspec.html.HtmlPluginSpec
import com.kakao.keditor.plugin.pluginspec.image.ImagePluginSpec
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridPluginSpec
import com.kakao.keditor.plugin.pluginspec.opengraph.OpenGraphPluginSpec
import com.kakao.keditor.plugin.pluginspec.paragraph.ParagraphPluginSpec
import com.kakao.keditor.plugin.pluginspec.poll.PollPluginSpec
import com.kakao.keditor.plugin.pluginspec.textlist.TextListPluginSpec
import com.kakao.keditor.plugin.pluginspec.video.VideoPluginSpec

import net.daum.android.cafe.activity.write.article.grammar.CafeKEGrammarChecker
import net.daum.android.cafe.external.editor.plugin.KeditorImageGridPluginConfigs
import net.daum.android.cafe.external.editor.plugin.KeditorImagePluginConfigs
import net.daum.android.cafe.external.editor.plugin.KeditorVideoPluginConfigs
import net.daum.android.cafe.external.editor.plugin.KeditorFilePluginConfigs
import net.daum.android.cafe.external.editor.plugin.KeditorPollPluginConfigs

internal class PluginSpecListProvider(private val activity: WriteArticleActivity) : () -> List<PluginSpec> {
    override fun invoke(): List<PluginSpec> {
        // apply runs the config call on the new spec and then returns that spec, so the variable
        // holds the configured instance.
        val imagePluginSpec = ImagePluginSpec().apply {
            KeditorImagePluginConfigs.setKeditorImageConfigs(this)
        }

        val videoPluginSpec = VideoPluginSpec().apply {
            KeditorVideoPluginConfigs.setKeditorVideoConfigs(this)
        }

        val emoticonPluginSpec = EmoticonPluginSpec()
        val paragraphPluginSpec = ParagraphPluginSpec()
        val alignPluginSpec = AlignPluginSpec()
        val blockQuotePluginSpec = BlockQuotePluginSpec()
        val horizontalRulePluginSpec = HorizontalRulePluginSpec()
        val textListPluginSpec = TextListPluginSpec()

        val filePluginSpec = FilePluginSpec().apply {
            KeditorFilePluginConfigs.setKeditorFileConfigs(this)
        }

        val pollPluginSpec = PollPluginSpec().apply {
            KeditorPollPluginConfigs.setKeditorPollConfigs(this)
        }

        val htmlPluginSpec = HtmlPluginSpec()

        // The grammar checker is the only plugin setup here that receives the activity, so this
        // spec is tied to the activity instance that built the list.
        val grammarCheckPluginSpec =
            GrammarCheckPluginSpec().apply {
                setGrammarChecker(CafeKEGrammarChecker(activity))
            }

        val imageGridPluginSpec = ImageGridPluginSpec().apply {
            KeditorImageGridPluginConfigs.setKeditorImageGridConfigs(this)
        }

        val openGraphPluginSpec = OpenGraphPluginSpec()

        // The list keeps the declaration order above, and each invocation returns a separate
        // mutable list.
        return mutableListOf(
            imagePluginSpec,
            videoPluginSpec,
            emoticonPluginSpec,
            paragraphPluginSpec,
            alignPluginSpec,
            blockQuotePluginSpec,
            horizontalRulePluginSpec,
            textListPluginSpec,
            filePluginSpec,
            pollPluginSpec,
            htmlPluginSpec,
            grammarCheckPluginSpec,
            imageGridPluginSpec,
            openGraphPluginSpec
        )
    }
}

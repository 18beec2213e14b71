/*
 * Builds a new list of thirteen editor item specs for the editor builder each time it is invoked.
 * Every spec is built with defaults except the open graph spec, which gets a loader and a default
 * image before it joins the list. The list is returned in the order written below.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.plugin.itemspec.RootItemSpec
import com.kakao.keditor.plugin.itemspec.blockquote.BlockQuoteItemSpec
import com.kakao.keditor.plugin.itemspec.emoticon.EmoticonItemSpec
import com.kakao.keditor.plugin.itemspec.file.FileItemSpec
import com.kakao.keditor.plugin.itemspec.horizontalrule.HorizontalRuleItemSpec
import com.kakao.keditor.plugin.itemspec.html.HtmlItemSpec
import com.kakao.keditor.plugin.itemspec.image.ImageItemSpec
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridItemSpec
import com.kakao.keditor.plugin.itemspec.opengraph.OpenGraphItemSpec
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec
import com.kakao.keditor.plugin.itemspec.poll.PollItemSpec
import com.kakao.keditor.plugin.itemspec.table.TableItemSpec
import com.kakao.keditor.plugin.itemspec.textlist.TextListItemSpec
import com.kakao.keditor.plugin.itemspec.video.VideoItemSpec

import net.daum.android.cafe.activity.write.article.loader.OpenGraphLoader
import net.daum.android.cafe.R

internal class ItemSpecListProvider(private val activity: WriteArticleActivity): () -> List<RootItemSpec<*>> {
    override fun invoke(): List<RootItemSpec<*>> {
        val paragraphItemSpec = ParagraphItemSpec()
        val horizontalRuleItemSpec = HorizontalRuleItemSpec()
        val blockQuoteItemSpec = BlockQuoteItemSpec()
        val textListItemSpec = TextListItemSpec()
        val fileItemSpec = FileItemSpec()
        val imageItemSpec = ImageItemSpec()
        val imageGridItemSpec = ImageGridItemSpec()
        val openGraphItemSpec = OpenGraphItemSpec()
        // The loader reaches the activity only through ActivityContextProvider, and it reports
        // loaded items to OpenGraphItemCallback, which does nothing with them.
        openGraphItemSpec.setLoader(OpenGraphLoader(ActivityContextProvider(activity), OpenGraphItemCallback))
        // This placeholder drawable is registered as the open graph spec's fallback image
        // resource.
        openGraphItemSpec.setDefaultImageResource(R.drawable.img_80_placeholder)
        val videoItemSpec = VideoItemSpec()
        val htmlItemSpec = HtmlItemSpec()
        val emoticonItemSpec = EmoticonItemSpec()
        val pollItemSpec = PollItemSpec()
        val tableItemSpec = TableItemSpec()

        // Each call creates separate spec instances and a separate list, so a list from one call
        // shares no spec objects with a list from another call.
        return mutableListOf(
            paragraphItemSpec,
            horizontalRuleItemSpec,
            blockQuoteItemSpec,
            textListItemSpec,
            fileItemSpec,
            imageItemSpec,
            imageGridItemSpec,
            openGraphItemSpec,
            videoItemSpec,
            htmlItemSpec,
            emoticonItemSpec,
            pollItemSpec,
            tableItemSpec
        )
    }
}

package unnamed

import net.daum.android.cafe.model.write.AttachableFile
import net.daum.android.cafe.model.write.AttachableImage
import net.daum.android.cafe.model.write.AttachableVideo
import net.daum.android.cafe.model.write.WritableContent
import net.daum.android.cafe.model.write.WritableData
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the content of an old-format draft (its list of writable data) into an editor document
 * ({"document": {"items": [...]}}) that the article editor loads: text becomes a paragraph, images,
 * videos and files their editor items (the uploaded address when there is one, else the local one),
 * and anything else (links, stickers, maps) the HTML it writes into an article.
 */
class ArticleContentConverter {

    fun convert(list: List<WritableData>): String {
        val items = JSONArray()
        list.forEach { items.put(item(it)) }
        return JSONObject().put("document", JSONObject().put("items", items)).toString()
    }

    private fun item(data: WritableData): JSONObject = when (data) {
        is WritableContent -> JSONObject().put("type", "paragraph").put("text", data.content)
        is AttachableImage -> JSONObject().put("type", "image")
            .put("src", data.uploadedUri.orEmpty().ifEmpty { data.workedPath.orEmpty() })
            .put("width", data.scaledWidth)
            .put("height", data.scaledHeight)
        is AttachableVideo -> JSONObject().put("type", "video")
            .put("url", data.uploadedUri.orEmpty().ifEmpty { data.originalUri.orEmpty() })
            .put("thumbnail", data.uploadedOrgThumbPath.orEmpty().ifEmpty { data.thumbnailPath.orEmpty() })
            .put("host", data.uploadHost.orEmpty())
        is AttachableFile -> JSONObject().put("type", "file")
            .put("src", data.uploadedUri.orEmpty().ifEmpty { data.originalUri.orEmpty() })
            .put("name", data.fileName.orEmpty())
            .put("size", data.fileSize)
            .put("mimeType", data.mimeType.orEmpty())
        else -> JSONObject().put("type", "html").put("source", data.articleContent.orEmpty())
    }
}

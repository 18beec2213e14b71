/*
 * Gson deserializer that reads the JSON object's "category" field and hands the whole object back
 * to the Gson context as the matching concrete notice class. An object with no category, or with a
 * category matching neither known key, becomes NoticeCafeItemUnknown and is not parsed further.
 */
package net.daum.android.cafe.external.retrofit.converter.gson

import java.lang.reflect.Type

import net.daum.android.cafe.activity.notice.cafeaction.adapter.NoticeCafeItemType
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeCafeItemUnknown
import net.daum.android.cafe.model.mynotice.NoticeNewComment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class MyNoticeListCompatAdapter : JsonDeserializer<NoticeCafeItemCompat> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): NoticeCafeItemCompat {
        val item = json.asJsonObject

        // A missing category yields an unknown item instead of failing the whole list.
        if (item.has("category").not()) {
            return NoticeCafeItemUnknown()
        }

        val category = item["category"].asString

        // Only the NEW_ARTICLE and ACTIVITY keys map to real classes, and any other category value
        // falls through to the unknown item.
        return when {
            category == NoticeCafeItemType.NEW_ARTICLE.key -> {
                // Passing the concrete class lets the context use that class's own adapter for the
                // full object.
                context.deserialize(json, NoticeNewComment::class.java)
            }

            category == NoticeCafeItemType.ACTIVITY.key -> {
                context.deserialize(json, NoticeCafeAction::class.java)
            }

            else -> NoticeCafeItemUnknown()
        }
    }
}

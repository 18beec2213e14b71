/*
 * Builds the shared Json instance, whose module links Compose geometry, color, text-align, list
 * and matrix types to their custom serializers.
 */
package com.kakao.kandinsky

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import com.kakao.kandinsky.utils.MatrixValues
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.collections.immutable.ImmutableList

/**
 * Each contextual entry is used only where a serialized property asks for a contextual serializer
 * of that class.
 */
private val module = SerializersModule {
    contextual(IntSize::class, IntSizeAsLongSerializer)
    contextual(Size::class, SizeAsLongSerializer)
    contextual(Color::class, ColorAsLongSerializer)
    contextual(TextAlign::class, TextAlignAsINTSerializer)
    contextual(Offset::class, OffsetAsLongSerializer)
    contextual(ImmutableList::class, DecoListAsStringSerializer)
    contextual(MatrixValues::class, MatrixValuesAsStringSerializer)
}

/**
 * Apart from the module, every Json setting keeps its library default.
 */
val KPhotoJson = Json {
    serializersModule = module
}

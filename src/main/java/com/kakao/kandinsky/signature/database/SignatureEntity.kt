/*
 * Converts between stored signature rows and the in-memory Signature model in both directions.
 * Text rows keep the typed string in data plus styling columns, while image rows keep the uri in
 * data. Sizes are flattened to "width,height" strings and text alignment to an index, and the
 * private helpers parse them back. The read side therefore depends on exactly the format and type
 * tags the write side produces.
 */
package com.kakao.kandinsky.signature.database

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import com.kakao.kandinsky.core.kdphoto.Signature
import com.kakao.kandinsky.core.kdphoto.SignatureMetaData
import com.kakao.kandinsky.core.kdphoto.TextData

/**
 * The type tag must be "text" or "image", as written by toEntity; any other value throws
 * IllegalStateException through error(). If fontResIds is empty, the font becomes null.
 */
fun SignatureEntity.toSignature(fontResIds: List<Int>) = when (type) {
    "text" -> {
        val textData = TextData(
            text = data,
            color = Color(color),
            alpha = alpha,
            background = Color(background),
            backgroundAlpha = backgroundAlpha,
            contentSize = toSize(boundsSize),
            padding = toSize(textPadding),
            bold = bold,
            italic = italic,
            underLine = underLine,
            align = toTextAlign(align),
            // A stored font that is no longer available falls back to the first known one
            font = if (fontResIds.contains(font)) font else fontResIds.firstOrNull(),
            fontSize = fontSize,
            lineHeight = lineHeight
        )
        // Placement data (width ratio, rotation, padding ratios, original size) comes from the
        // same columns for both signature kinds.
        Signature.Text(
            no = uid, editTextData = textData, watermark = watermark, metaData = SignatureMetaData(
                originalSize = toSize(originalSize),
                widthRatio = size,
                rotate = angle,
                horizontalPaddingRatio = horizontalPaddingRatio,
                verticalPaddingRatio = verticalPaddingRatio
            )
        )
    }

    "image" -> Signature.Image(
        no = uid,
        uri = data,
        alpha = alpha,
        metaData = SignatureMetaData(
            originalSize = toSize(originalSize),
            widthRatio = size,
            rotate = angle,
            horizontalPaddingRatio = horizontalPaddingRatio,
            verticalPaddingRatio = verticalPaddingRatio
        )
    )

    else -> error("Unknown type: ${type}")
}

/**
 * createTime is set to the current time on every conversion, so a signature written again gets a
 * new time. Image rows pass no text styling columns.
 */
fun Signature.toEntity() = when (this) {
    is Signature.Image -> SignatureEntity(
        uid = no,
        type = "image",
        createTime = System.currentTimeMillis(),
        data = uri,
        size = metaData.widthRatio,
        angle = metaData.rotate,
        horizontalPaddingRatio = metaData.horizontalPaddingRatio,
        verticalPaddingRatio = metaData.verticalPaddingRatio,
        originalSize = toSizeString(metaData.originalSize),
        alpha = alpha
    )

    is Signature.Text -> SignatureEntity(
        uid = no,
        type = "text",
        createTime = System.currentTimeMillis(),
        data = editTextData.text,
        size = metaData.widthRatio,
        angle = metaData.rotate,
        horizontalPaddingRatio = metaData.horizontalPaddingRatio,
        verticalPaddingRatio = metaData.verticalPaddingRatio,
        originalSize = toSizeString(metaData.originalSize),
        color = editTextData.color.toArgb(),
        alpha = editTextData.alpha,
        background = editTextData.background.toArgb(),
        backgroundAlpha = editTextData.backgroundAlpha,
        boundsSize = toSizeString(editTextData.contentSize),
        textPadding = toSizeString(editTextData.padding),
        bold = editTextData.bold,
        italic = editTextData.italic,
        underLine = editTextData.underLine,
        align = toInt(editTextData.align),
        font = editTextData.font,
        fontSize = editTextData.fontSize,
        lineHeight = editTextData.lineHeight,
        watermark = watermark
    )
}

// Alignment is stored as its index in TextAlign.values()
private fun toInt(textAlign: TextAlign): Int {
    // indexOf returns -1 for a value not found in the array, and toTextAlign cannot read that
    // back.
    return TextAlign.values().indexOf(textAlign)
}

private fun toTextAlign(alignIndex: Int): TextAlign {
    // An index outside the array, such as -1, throws ArrayIndexOutOfBoundsException.
    return TextAlign.values()[alignIndex]
}

private fun toSize(value: String): Size {
    // Destructuring needs at least two comma-separated parts, and extra parts are ignored. For
    // example, "120.0,40.0" gives Size(120f, 40f). A string with no comma throws
    // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
    val (width, height) = value.split(",")
    return Size(
        width = width.toFloat(),
        height = height.toFloat()
    )
}

private fun toOffset(value: String): Offset {
    // Uses the same two-part format as sizes, with x before y.
    val (x, y) = value.split(",")
    return Offset(
        x = x.toFloat(),
        y = y.toFloat()
    )
}

private fun toSizeString(value: Size): String {
    // Float toString keeps the decimal point, so Size(120f, 40f) becomes "120.0,40.0", which
    // toSize parses back to the same values.
    return value.let { "${it.width},${it.height}" }
}

private fun toOffsetString(value: Offset): String {
    return value.let { "${it.x},${it.y}" }
}

package unnamed

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.TypedValue
import android.util.Xml
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Returns an instance of an [ImageVector] loaded from the vector resource specified.
 *
 * @param theme [Resources.Theme] to be used to load any theme attributes in the vector
 * @param resources instance from [Context.getResources], usually from [LocalResources]
 * @param id the `R.drawable` to be loaded. This _must_ be a XML file
 */
fun ImageVector.Companion.vectorResource(
    theme: Resources.Theme? = null,
    resources: Resources,
    @DrawableRes
    id: Int,
): ImageVector {
    val value = TypedValue()
    // References are resolved so changingConfigurations describes the final resource, which feeds
    // configChanges.
    resources.getValue(id, value, /* resolveRefs = */ true)
    val xmlParser = resources.getXml(id)
    // The builder below reads attributes at the parser's current position, so the parser must
    // first sit on the root start tag.
    xmlParser.seekToStartTag()

    val result = loadVectorResourceInner(
        theme = theme,
        resources = resources,
        xmlParser = xmlParser,
        changingConfigurations = value.changingConfigurations,
    )

    return result.imageVector
}

internal fun loadVectorResourceInner(
    theme: Resources.Theme? = null,
    resources: Resources,
    xmlParser: XmlResourceParser,
    changingConfigurations: Int,
): VectorResourceResult.Loaded {
    val parser = Xml.asAttributeSet(xmlParser)
    val parserConfiguration = VectorParser(xmlParser)

    val builder = createVectorImageBuilder(
        parserConfiguration = parserConfiguration,
        resources = resources,
        targetTheme = theme,
        attrs = parser,
    )

    // Nesting depth of open groups, threaded through each node parse; it starts at zero at the
    // root.
    var groupStack = 0

    while (!xmlParser.isAtEnd) {
        groupStack = parseCurrentVectorNode(
            parserConfiguration = parserConfiguration,
            resources = resources,
            attrs = parser,
            theme = theme,
            imageVectorBuilder = builder,
            groupStackDepth = groupStack,
        )

        // Advances one event per pass until the document ends.
        xmlParser.next()
    }

    // Unions both flag sets, for example 0b01 or 0b10 gives 0b11.
    val vectorConfig = parserConfiguration.config or changingConfigurations

    return VectorResourceResult.Loaded(
        imageVector = builder.build(),
        configChanges = vectorConfig,
    )
}

/**
 * Returns an instance of an [ImageVector] loaded from the vector resource specified,
 * remembered across recompositions while the resources, theme and configuration stay the same.
 *
 * @param id the `R.drawable` to be loaded. This _must_ be a XML file
 */
@Composable
fun ImageVector.Companion.vectorResource(
    @DrawableRes
    id: Int,
): ImageVector {
    val context = LocalContext.current
    val res = LocalResources.current
    val theme = context.theme
    // The configuration is part of the key, so the vector reloads after a configuration change
    // even when res is the same object.
    val vectorImageResource = remember(id, res, theme, res.configuration) {
        vectorResource(theme = theme, resources = res, id = id)
    }

    return vectorImageResource
}

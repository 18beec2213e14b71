/*
 * Builds g5d picker requests through overloads that all start from the g5d.a() builder. Each one
 * sets the media type and, depending on the overload, the max items, ordered selection, default
 * tab, accent color or transcoding capabilities, then calls build. The two HIDDEN-deprecated
 * overloads stay callable from already compiled code but cannot be called from source, so new
 * calls go to the fuller overloads.
 */
package unnamed

@Deprecated(
    "Superseded by PickVisualMediaRequest that take optional isOrderedSelection and defaultTab",
    level = DeprecationLevel.HIDDEN,
)
public fun PickVisualMediaRequest(
    mediaType: tb = pb,
    maxItems: Int = mb.getMaxItems(),
): g5d = g5d.a().setMediaType(mediaType).setMaxItems(maxItems).build()

/**
 * Ordered selection defaults to false, and the default tab defaults to ob.
 */
public fun PickVisualMediaRequest(
    mediaType: tb = pb,
    maxItems: Int = mb.getMaxItems(),
    isOrderedSelection: Boolean = false,
    defaultTab: nb.b = ob,
): g5d = g5d.a()
    .setMediaType(mediaType)
    .setMaxItems(maxItems)
    .setOrderedSelection(isOrderedSelection)
    .setDefaultTab(defaultTab)
    .build()

/**
 * accentColor comes first and has no default, which sets this overload apart from the one without
 * it.
 */
public fun PickVisualMediaRequest(
    accentColor: Long,
    mediaType: tb = pb,
    maxItems: Int = mb.getMaxItems(),
    isOrderedSelection: Boolean = false,
    defaultTab: nb.b = ob,
): g5d = g5d.a()
    .setMediaType(mediaType)
    .setMaxItems(maxItems)
    .setOrderedSelection(isOrderedSelection)
    .setDefaultTab(defaultTab)
    .setAccentColor(accentColor)
    .build()

/**
 * The required leading mediaCapabilities selects this overload and is passed on for transcoding.
 */
public fun PickVisualMediaRequest(
    mediaCapabilities: nb.c,
    mediaType: tb = pb,
    maxItems: Int = mb.getMaxItems(),
    isOrderedSelection: Boolean = false,
    defaultTab: nb.b = ob,
): g5d = g5d.a()
    .setMediaType(mediaType)
    .setMaxItems(maxItems)
    .setOrderedSelection(isOrderedSelection)
    .setDefaultTab(defaultTab)
    .setMediaCapabilitiesForTranscoding(mediaCapabilities)
    .build()

@Deprecated(
    "Superseded by PickVisualMediaRequest that takes an optional maxItems",
    level = DeprecationLevel.HIDDEN,
)
/**
 * Only the media type is set here, and max items is left to the builder.
 */
public fun PickVisualMediaRequest(
    mediaType: tb = pb,
): g5d = g5d.a().setMediaType(mediaType).build()

/**
 * Both leading arguments are required, so the request carries an accent color and transcoding
 * capabilities together.
 */
public fun PickVisualMediaRequest(
    mediaCapabilities: nb.c,
    accentColor: Long,
    mediaType: tb = pb,
    maxItems: Int = mb.getMaxItems(),
    isOrderedSelection: Boolean = false,
    defaultTab: nb.b = ob,
): g5d = g5d.a()
    .setMediaType(mediaType)
    .setMaxItems(maxItems)
    .setOrderedSelection(isOrderedSelection)
    .setDefaultTab(defaultTab)
    .setAccentColor(accentColor)
    .setMediaCapabilitiesForTranscoding(mediaCapabilities)
    .build()

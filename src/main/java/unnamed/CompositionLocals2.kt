package unnamed

/**
 * Without a provider, readers get Unspecified, never null.
 */
val LocalContentColor: ProvidableCompositionLocal<Color?> =
  compositionLocalOf { Color.Companion.Unspecified }

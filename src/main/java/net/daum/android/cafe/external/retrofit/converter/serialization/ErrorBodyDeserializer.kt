package net.daum.android.cafe.external.retrofit.converter.serialization

import kotlinx.serialization.DeserializationStrategy
import net.daum.android.cafe.v5.domain.base.CafeResult

/**
 * Reads an API error body (`apiError`, `exposedException`) as the failure of a CafeResult; every
 * error body becomes a DefaultError.
 */
object ErrorBodyDeserializer : DeserializationStrategy<CafeResult.FailureResult> by CafeResult.DefaultError.serializer()

package unnamed

/**
 * Retrofit service that CafeApiProvider (and CafeModule) create; no code calls any of its
 * endpoints yet, so it declares none.
 */
interface BlockMemberApi

/*
 * Defines the string keys for ad requests as constants and gathers them into the ordered list
 * `keys`. Each constant's value is its name without underscores, except RANDOM_LOWER, which is
 * lowercase. MINUS_ONE is the only constant left out of the list. Nothing here is computed; the
 * object only holds fixed values.
 */
package com.naver.ads.internal.video

/**
 * Holding everything in an `object` gives one shared, immutable set of keys, with no instance to
 * create.
 */
object AdRequestKeys {
    const val ADCATEGORIES = "ADCATEGORIES"
    const val ADCOUNT = "ADCOUNT"
    const val ADPLAYHEAD = "ADPLAYHEAD"
    const val ADSERVINGID = "ADSERVINGID"
    const val ADTYPE = "ADTYPE"
    const val APIFRAMEWORKS = "APIFRAMEWORKS"
    const val APPBUNDLE = "APPBUNDLE"
    const val ASSETURI = "ASSETURI"
    const val BLOCKEDADCATEGORIES = "BLOCKEDADCATEGORIES"
    const val BREAKMAXADLENGTH = "BREAKMAXADLENGTH"
    const val BREAKMAXADS = "BREAKMAXADS"
    const val BREAKMAXDURATION = "BREAKMAXDURATION"
    const val BREAKMINADLENGTH = "BREAKMINADLENGTH"
    const val BREAKMINDURATION = "BREAKMINDURATION"
    const val BREAKPOSITION = "BREAKPOSITION"
    const val CACHEBUSTING = "CACHEBUSTING"
    const val CLICKPOS = "CLICKPOS"
    const val CLICKTYPE = "CLICKTYPE"
    const val CLIENTUA = "CLIENTUA"
    const val CONTENTID = "CONTENTID"
    const val CONTENTPLAYHEAD = "CONTENTPLAYHEAD"
    const val CONTENTURI = "CONTENTURI"
    const val DEVICEIP = "DEVICEIP"
    const val DEVICEUA = "DEVICEUA"
    const val DOMAIN = "DOMAIN"
    const val EXTENSIONS = "EXTENSIONS"
    /**
     * The name has an underscore but the value does not ("GDPRCONSENT"). Any matching against
     * incoming text has to use the value, not the constant's name.
     */
    const val GDPR_CONSENT = "GDPRCONSENT"
    const val IFA = "IFA"
    const val IFA_TYPE = "IFATYPE"
    const val INVENTORY_STATE = "INVENTORYSTATE"
    const val LAT_LONG = "LATLONG"
    const val LIMIT_AD_TRACKING = "LIMITADTRACKING"
    const val MEDIA_MIME = "MEDIAMIME"
    const val MEDIA_PLAYHEAD = "MEDIAPLAYHEAD"
    const val OMID_PARTNER = "OMIDPARTNER"
    const val PAGE_URL = "PAGEURL"
    const val PLACEMENT_TYPE = "PLACEMENTTYPE"
    const val PLAYER_CAPABILITIES = "PLAYERCAPABILITIES"
    const val PLAYER_SIZE = "PLAYERSIZE"
    const val PLAYER_STATE = "PLAYERSTATE"
    const val POD_SEQUENCE = "PODSEQUENCE"
    const val RANDOM = "RANDOM"
    /**
     * This is the only key in lowercase. A case-sensitive lookup treats "random" and "RANDOM" as
     * different keys, so both sit in `keys`.
     */
    const val RANDOM_LOWER = "random"
    const val REGULATIONS = "REGULATIONS"
    const val SERVER_SIDE = "SERVERSIDE"
    const val SERVER_UA = "SERVERUA"
    const val TIMESTAMP = "TIMESTAMP"
    const val TRANSACTION_ID = "TRANSACTIONID"
    const val UNIVERSAL_AD_ID = "UNIVERSALADID"
    const val VAST_VERSIONS = "VASTVERSIONS"
    const val VERIFICATION_VENDORS = "VERIFICATIONVENDORS"
    const val REASON = "REASON"
    const val ERROR_CODE = "ERRORCODE"
    /**
     * This is a value, not a key, so it is left out of `keys`. Code that goes through `keys` never
     * meets it.
     */
    const val MINUS_ONE = "-1"

    /**
     * The 53 entries follow the order of the declarations above. A new key constant shows up in
     * loops over this list only if it is added here as well.
     */
    val keys = listOf(
        ADCATEGORIES,
        ADCOUNT,
        ADPLAYHEAD,
        ADSERVINGID,
        ADTYPE,
        APIFRAMEWORKS,
        APPBUNDLE,
        ASSETURI,
        BLOCKEDADCATEGORIES,
        BREAKMAXADLENGTH,
        BREAKMAXADS,
        BREAKMAXDURATION,
        BREAKMINADLENGTH,
        BREAKMINDURATION,
        BREAKPOSITION,
        CACHEBUSTING,
        CLICKPOS,
        CLICKTYPE,
        CLIENTUA,
        CONTENTID,
        CONTENTPLAYHEAD,
        CONTENTURI,
        DEVICEIP,
        DEVICEUA,
        DOMAIN,
        EXTENSIONS,
        GDPR_CONSENT,
        IFA,
        IFA_TYPE,
        INVENTORY_STATE,
        LAT_LONG,
        LIMIT_AD_TRACKING,
        MEDIA_MIME,
        MEDIA_PLAYHEAD,
        OMID_PARTNER,
        PAGE_URL,
        PLACEMENT_TYPE,
        PLAYER_CAPABILITIES,
        PLAYER_SIZE,
        PLAYER_STATE,
        POD_SEQUENCE,
        RANDOM,
        RANDOM_LOWER,
        REGULATIONS,
        SERVER_SIDE,
        SERVER_UA,
        TIMESTAMP,
        TRANSACTION_ID,
        UNIVERSAL_AD_ID,
        VAST_VERSIONS,
        VERIFICATION_VENDORS,
        REASON,
        ERROR_CODE,
    )
}

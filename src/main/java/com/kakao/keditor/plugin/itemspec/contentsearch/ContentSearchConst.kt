/*
 * String keys for the content search item: its type name, its kind and data entries, and field
 * names for titles, media, sizes, alignment, people, schedules and dates.
 */
package com.kakao.keditor.plugin.itemspec.contentsearch

const val CONTENT_SEARCH = "contentSearch"
const val KIND = "kind"
/**
 * Same name and value as DATA in the codeblock package; since the two sit in different packages,
 * the import decides which one a file uses.
 */
const val DATA = "data"
const val URL = "url"
const val TITLE = "title"
const val CAPTION = "caption"
const val PUBLISHER = "publisher"
const val LOCATION = "location"
const val WIDTH = "width"
const val HEIGHT = "height"
const val THUMBNAIL = "thumbnail"
const val IMAGE = "image"
const val VIDEO = "video"
const val PUBLICATION_DATE = "publicationDate"
const val ACTORS = "actors"
const val DIRECTORS = "directors"
const val RELEASE_DATE = "releaseDate"
const val AUTHORS = "authors"
const val RATING = "rating"
const val MOBILE_STYLE = "mobileStyle"
const val STYLE = "style"
const val CDM_ITEM_JSON = "cdmItemJson"
const val ALBUM_TITLE = "albumTitle"
const val ARTIST = "artist"
const val JOB_TITLES = "jobTitles"
const val MEMBER_OF = "memberOf"
const val HOST = "host"
const val ORIGIN_WIDTH = "originWidth"
const val ORIGIN_HEIGHT = "originHeight"
const val ALIGN = "align"
const val CONTENT_TYPE = "contentType"
const val SERVICE = "service"
const val BROADCAST_DAY_OF_WEEK = "broadcastDayOfWeek"
const val BROADCAST_TIME = "broadcastTime"
const val CHANNEL = "channel"
const val SERVICE_TYPE = "serviceType"
const val PHASE = "phase"
const val START_DATE = "startDate"
const val END_DATE = "endDate"

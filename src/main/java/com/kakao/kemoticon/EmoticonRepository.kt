package com.kakao.kemoticon

// 이모티콘 팩 리포지토리
// 기본 이모티콘 팩의 아이디, 각 이모티콘 팩에 있는 이모티콘의 아이디, 그리고 이모티콘의 파일 URL을 반환하는 역할
class EmoticonRepository(
    private val resourceUrlLookup: (packId: String,
                                    emoticonId: String,
                                    emoticonSize: Int,
                                    ext: String,
                                    isThumbnail: Boolean) -> String,
    private val iconResourceUrlLookup: (packId: String, isActive: Boolean) -> String
) {
    // 기본 이모티콘 팩 아이디 목록
    val defaultPackIds: List<String>
        get() = Pack.defaults().map { it.id }

    // 팩 아이디 반환
    val validPackIds: List<String>
        get() = Pack.entries.map { it.id }

    /**
     * 이모티콘 팩안의 모든 이모티콘 아이디를 반환
     */
    fun getEmoticonIds(packId: String): List<String> {
        val packEmoticonCount = Pack.idOf(packId).emoticonCount
        return when {
            // Counts of zero or less give an empty list, so a pack with no emoticons yields no
            // ids.
            packEmoticonCount > 0 -> EmoticonIdList(packEmoticonCount)
            else -> emptyList()
        }
    }

    /**
     * 특정 패킹 안의 특정 이모티콘 아이디 이미지 주소를 반환
     */
    fun getEmoticonResourceUrl(packId: String, id: String): String {
        val pack = Pack.idOf(packId)
        return resourceUrlLookup(packId, id, pack.thumbnailSize, pack.ext, false)
    }

    /**
     * 특정 이모티콘의 썸네일 이미지 파일 주소를 반환
     */
    fun getEmoticonThumbnailUrl(packId: String, id: String): String {
        val pack = Pack.idOf(packId)
        // Thumbnails always use "png" whatever the pack's own ext, so a gif pack still gets a
        // static thumbnail.
        return resourceUrlLookup(packId, id, pack.thumbnailSize, "png", true)
    }

    /**
     * 이모티콘 팩의 크기 타입을 반환
     */
    fun getEmoticonPackSizeType(packId: String): String {
        return Pack.idOf(packId).sizeType
    }

    // 활성 상태에 따른 이모티콘 팩 아이콘 주소를 반환
    fun getEmoticonIconUri(packId: String, isActive: Boolean): String {
        return iconResourceUrlLookup(packId, isActive)
    }

    enum class Pack(
        val id: String,
        val ext: String,
        val thumbnailSize: Int,
        val emoticonCount: Int,
        val sizeType: String = thumbnailSize.toEmoticonSizeType()
    ) {

        /**
         * sizeType is derived from thumbnailSize when not given, so packs with the same size share
         * a size type.
         */
        FRIENDS1(id = "friends1", ext = "gif", thumbnailSize = 120, emoticonCount = 48),
        NINIZ(id = "niniz", ext = "gif", thumbnailSize = 120, emoticonCount = 48),
        FRIENDS2(id = "friends2", ext = "png", thumbnailSize = 120, emoticonCount = 88),
        FACE(id = "face", ext = "png", thumbnailSize = 80, emoticonCount = 74),
        FROG(id = "frog", ext = "png", thumbnailSize = 120, emoticonCount = 30),
        CHALLENGE(id = "challenge", ext = "png", thumbnailSize = 120, emoticonCount = 20),

        ;

        companion object {
            // 기본으로 제공되는 이모티콘 팩
            fun defaults(): List<Pack> {
                // Only these four packs are defaults; FROG and CHALLENGE are valid ids but not in
                // this list.
                return listOf(FRIENDS1, NINIZ, FRIENDS2, FACE)
            }

            // 아이디로 팩 검색, 없으면 예외
            fun idOf(id: String): Pack {
                // Lookup is linear over all entries; an unknown or empty id throws
                // IllegalStateException rather than returning null, so callers must pass ids from
                // validPackIds.
                return entries.firstOrNull{ it.id == id} ?: error("Not found Emoticon ID")
            }
        }
    }

    /**
     * Ids are computed on access, so no strings are stored for a pack's emoticons.
     */
    class EmoticonIdList(override val size: Int) : AbstractList<String>() {
        override fun get(index: Int): String {
            // Ids are 1-based and zero-padded to three digits, e.g. index 0 gives "001" and index
            // 47 gives "048".
            return "%03d".format(index + 1)
        }
    }
}

/**
 * The size type of a pack by its thumbnail size: 120px packs are "large", smaller ones "small".
 */
private fun Int.toEmoticonSizeType(): String = if (this >= 120) "large" else "small"

package com.kakao.kemoticon

import android.content.Context
import android.content.SharedPreferences
import kotlin.DeprecationLevel

/**
 * 사용자가 최근 사용한 이모티콘을 기록하고 관리하는 기능입니다.
 *
 * @param context: preference 를 가져오는 데 사용하는 context 입니다.
 * @param repository: 유효한 이모티콘 패키지와 리소스 URL 을 제공합니다.
 */
class EmoticonHistory(val context: Context, val repository: EmoticonRepository) {
    private var _changeListener: (() -> Unit)? = null

    private val preferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        if (s == HISTORY_KEY) _changeListener?.invoke()
    }

    init {
        // The preferences listener also fires when another instance writes the history, so each
        // instance can notify its listener.
        getPreferences().registerOnSharedPreferenceChangeListener(preferencesListener)
    }

    private fun SharedPreferences.set(key: String, value: String) {
        edit().putString(key, value).apply()
    }

    private fun SharedPreferences.get(key: String) = getString(key, null)

    private fun getPreferences() = context.getSharedPreferences("com.kakao.kemoticon", Context.MODE_PRIVATE)

    /**
     * 이모티콘을 preference 에 저장합니다.
     */
    private fun set(emoticons: List<Emoticon>) {
        val preferences = getPreferences()
        preferences.set(
            HISTORY_KEY,
            emoticons.joinToString(",") { """${it.packId}:${it.id}""" }
        )
        // The listener is invoked directly here and may also be invoked again from the preferences
        // callback.
        _changeListener?.invoke()
    }

    /**
     * preference 로부터 이모티콘 목록을 가져옵니다.
     */
    fun get(): List<Emoticon> {
        val preferences = getPreferences()
        return preferences.get(HISTORY_KEY)
            ?.split(",")
            ?.map { it.split(':', limit = 2) }
            ?.filter { it.size == 2 && repository.validPackIds.contains(it[0]) }
            ?.map { Emoticon(it[0], it[1], repository.getEmoticonResourceUrl(it[0], it[1])) }
            ?: emptyList()
    }

    /**
     * 이모티콘을 기록의 맨 앞에 추가하고 최대 개수까지만 preference 에 저장합니다.
     */
    fun push(emoticon: Emoticon) {
        // Pack ids that the repository no longer reports as valid are already dropped here, so
        // each push also prunes stale entries.
        val emoticons: MutableList<Emoticon> = get().toMutableList()
        // Removing the matching entry first keeps each emoticon once, so a re-used one moves to
        // the front instead of repeating.
        emoticons.remove(emoticon)
        emoticons.add(0, emoticon)
        set(emoticons.take(HISTORY_LIMIT))
    }

    @Deprecated("", level = DeprecationLevel.HIDDEN)
    fun getChangeListener(): (() -> Unit)? = throw UnsupportedOperationException()

    fun setChangeListener(value: (() -> Unit)?) {
        _changeListener = value
    }

    companion object {
        private const val HISTORY_KEY = "history"
        private const val HISTORY_LIMIT = 50
    }
}

package net.daum.android.cafe.activity.cafe.search.suggest.adapter

/** A recent search's row: tapped, it is searched again; its remove button drops it. */
interface SearchHistoryClickListener {
    fun onClick(query: String)

    fun onRemoveClick(query: String)
}

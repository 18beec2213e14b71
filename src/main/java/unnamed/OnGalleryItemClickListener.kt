package unnamed

/**
 * Click on a photo of the gallery grid: row is the grid row, index the photo's place in that row.
 */
fun interface OnGalleryItemClickListener {
    fun itemClick(row: Int, index: Int)
}

/*
 * Holds one snapshot of ad playback in milliseconds and derives the current time in whole seconds.
 * Rounding is half up, so 1499 ms gives 1 and 1500 ms gives 2. A current time of zero or below
 * gives -1.
 */
package unnamed

import kotlin.math.roundToLong

/**
 * 재생 진행상태를 정의한 data class
 */
data class AdProgress(
  val currentTimeMillis: Long,
  val bufferedTimeMillis: Long,
  val durationTimeMillis: Long
) {
  /**
   * second 단위로 변환된 현재 시간 (준비 전이면 -1)
   */
  val currentTimeSecond = if (currentTimeMillis <= 0) -1L else (currentTimeMillis / 1000.0).roundToLong()

  /**
   * Prints under the VideoProgressUpdate name and leaves out the derived seconds.
   */
  override fun toString(): String {
    return "VideoProgressUpdate(currentTimeMillis=$currentTimeMillis, bufferedTimeMillis=$bufferedTimeMillis, durationTimeMillis=$durationTimeMillis)"
  }

  /**
   * NOT_READY sets every field to -1, so its currentTimeSecond is -1 too.
   */
  companion object {
    /**
     * 초기값
     */
    @JvmField
    val NOT_READY = AdProgress(
      currentTimeMillis = -1L,
      bufferedTimeMillis = -1L,
      durationTimeMillis = -1L
    )
  }
}

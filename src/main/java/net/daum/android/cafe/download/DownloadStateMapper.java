/*
 * Fills a table indexed by DownloadState ordinal with fixed case numbers, 1 for Queued through 6
 * for Clear, for switch code to use. Each entry is guarded, so a constant missing at run time
 * leaves its slot 0 and does not stop class initialisation.
 */
package net.daum.android.cafe.download;

import net.daum.android.cafe.push.DownloadState;

// Switch indices for DownloadState values.
public abstract class DownloadStateMapper {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[DownloadState.values().length];
      try {
         mapping[DownloadState.Queued.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DownloadState.Progress.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DownloadState.Success.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DownloadState.Failure.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DownloadState.FailNoSpaceError.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[DownloadState.Clear.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}

/*
 * Finds the output for a profile, falling back to a nearby one; the fallback is the nearest lower
 * entry only when the list is in ascending ordinal order. An empty list gives null.
 */
package com.kakao.tv.player.utils;

import androidx.annotation.Nullable;

import com.kakao.tv.common.model.VideoProfile;
import com.kakao.tv.player.models.Output;

import java.util.List;

public class ProfileUtils {

  @Nullable
  public static Output findNearOutput(List<Output> list, VideoProfile videoProfile) {
    Output possibleOutput = null;
    for (Output output : list) {
      if (output.getProfile() == videoProfile) {
        return output;
      } else if (possibleOutput != null && videoProfile.ordinal() < output.getProfile().ordinal()) {
        break;
      }
      possibleOutput = output;
    }

    return possibleOutput;
  }
}

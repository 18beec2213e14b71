/*
 * Hands out placeholder channel images in rotation: three drawable ids, shuffled once at class
 * load with a time-based seed, and six profile file names kept in a fixed order. Both getters
 * advance one static index that they share.
 */
package com.kakao.tv.player.utils;

import com.kakao.tv.player.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ChannelImageUtils {

  private static int index = 0;
  private static List<Integer> CHANNEL_DEFAULT_IMAGES = new ArrayList<>(3);
  private static List<String> CHANNEL_NO_IMAGES;
  static {
    CHANNEL_DEFAULT_IMAGES.add(R.drawable.ktv_channel_1);
    CHANNEL_DEFAULT_IMAGES.add(R.drawable.ktv_channel_2);
    CHANNEL_DEFAULT_IMAGES.add(R.drawable.ktv_channel_3);

    // This shuffle runs once per class load, and the order stays fixed afterwards.
    Collections.shuffle(CHANNEL_DEFAULT_IMAGES, new Random(System.currentTimeMillis()));

    CHANNEL_NO_IMAGES = new ArrayList<>(6);
    CHANNEL_NO_IMAGES.add("img_profile01.png");
    CHANNEL_NO_IMAGES.add("img_profile02.png");
    CHANNEL_NO_IMAGES.add("img_profile03.png");
    CHANNEL_NO_IMAGES.add("img_profile04.png");
    CHANNEL_NO_IMAGES.add("img_profile05.png");
    CHANNEL_NO_IMAGES.add("img_profile06.png");
  }

  public static int getDefaultChannelImage() {
    // index is shared with getChannelNoImage and may exceed this list's size
    if (index >= CHANNEL_DEFAULT_IMAGES.size()) {
      index = 0;
    }
    // For example, an index of 2 returns the third id and becomes 3, so the next call wraps to 0.
    return CHANNEL_DEFAULT_IMAGES.get(index++);
  }

  public static String getChannelNoImage() {
    // The index wraps only at exactly 6: at 5 this returns img_profile06.png and moves to 6, and
    // the next call restarts at 0.
    if (index == CHANNEL_NO_IMAGES.size()) {
      index = 0;
    }
    return CHANNEL_NO_IMAGES.get(index++);
  }

}

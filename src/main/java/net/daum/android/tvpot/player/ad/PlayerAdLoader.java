/*
 * Declares an empty public class with no fields or methods.
 */
package net.daum.android.tvpot.player.ad;

public class PlayerAdLoader {

}

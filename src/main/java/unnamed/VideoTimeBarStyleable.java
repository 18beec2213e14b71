package unnamed;

/**
 * An attribute table for a video time bar. VideoTimeBar holds the attribute resource ids, and each
 * int field gives one attribute's position in that array, where bar_height defaults to 0.
 */
public abstract class VideoTimeBarStyleable {
  public static int[] VideoTimeBar;
  public static int VideoTimeBar_naver__ads__bar_height;
  public static int VideoTimeBar_naver__ads__buffered_color = 1;
  public static int VideoTimeBar_naver__ads__corner_radius = 2;
  public static int VideoTimeBar_naver__ads__played_color = 3;
  public static int VideoTimeBar_naver__ads__unplayed_color = 4;

  static {
    // Entry order must match the index fields; for example, corner_radius, with index 2, reads the
    // third entry.
    VideoTimeBar = new int[] {
      0x7f0404b0,
      0x7f0404b4,
      0x7f0404b5,
      0x7f0404ba,
      0x7f0404bd
    };
  }
}

/*
 * Holds index constants and matching int arrays for three styleable groups. Each index constant
 * gives the position of its attribute within the array of the same group, so a value read from an
 * array obtained with one of these arrays is looked up by the matching constant. The frame and
 * image groups share one layout of indices, while the text group inserts one extra entry that
 * shifts all later indices by one.
 */
package unnamed;

public abstract class NasStyleable {
    public static int NasFrameLayout_naver__ads__aspect_ratio = 0;
    public static int NasFrameLayout_naver__ads__border_color = 1;
    public static int NasFrameLayout_naver__ads__border_width = 2;
    public static int NasFrameLayout_naver__ads__corner_radius = 3;
    public static int NasFrameLayout_naver__ads__corner_radius_bottom_left = 4;
    public static int NasFrameLayout_naver__ads__corner_radius_bottom_right = 5;
    public static int NasFrameLayout_naver__ads__corner_radius_top_left = 6;
    public static int NasFrameLayout_naver__ads__corner_radius_top_right = 7;
    public static int NasFrameLayout_naver__ads__resize_mode = 8;
    /**
     * Same indices as the NasFrameLayout constants, and NasImageView holds the same entries as
     * NasFrameLayout.
     */
    public static int NasImageView_naver__ads__aspect_ratio = 0;
    public static int NasImageView_naver__ads__border_color = 1;
    public static int NasImageView_naver__ads__border_width = 2;
    public static int NasImageView_naver__ads__corner_radius = 3;
    public static int NasImageView_naver__ads__corner_radius_bottom_left = 4;
    public static int NasImageView_naver__ads__corner_radius_bottom_right = 5;
    public static int NasImageView_naver__ads__corner_radius_top_left = 6;
    public static int NasImageView_naver__ads__corner_radius_top_right = 7;
    public static int NasImageView_naver__ads__resize_mode = 8;
    public static int NasTextView_naver__ads__aspect_ratio = 0;
    public static int NasTextView_naver__ads__border_color = 1;
    public static int NasTextView_naver__ads__border_width = 2;
    /**
     * The extra text entry at index 3, so corner_radius is 4 here but 3 in the other groups, and
     * resize_mode moves from 8 to 9.
     */
    public static int NasTextView_naver__ads__break_all = 3;
    public static int NasTextView_naver__ads__corner_radius = 4;
    public static int NasTextView_naver__ads__corner_radius_bottom_left = 5;
    public static int NasTextView_naver__ads__corner_radius_bottom_right = 6;
    public static int NasTextView_naver__ads__corner_radius_top_left = 7;
    public static int NasTextView_naver__ads__corner_radius_top_right = 8;
    public static int NasTextView_naver__ads__resize_mode = 9;
    /**
     * Entries appear in the order the index constants name them, so NasTextView, with 10 entries,
     * has exactly one not found in the 9-entry arrays, at index 3.
     */
    public static int[] NasFrameLayout = {2130969775, 2130969777, 2130969778, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969787};
    public static int[] NasImageView = {2130969775, 2130969777, 2130969778, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969787};
    public static int[] NasTextView = {2130969775, 2130969777, 2130969778, 2130969779, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969787};
}

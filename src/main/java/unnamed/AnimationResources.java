/*
 * Holds one public static int per named animation, each set to a fixed constant and read by name.
 * The fields are not final, so any code can reassign them, and readers see whatever value was last
 * stored. The class is abstract and declares no methods.
 */
package unnamed;

public abstract class AnimationResources {
   
    /**
     * Values rise with declaration order but leave gaps between groups, for example dialog_exit
     * 2130772001 followed by fade_in 2130772006, so a value cannot be computed from its neighbour.
     */
    public static int decelerate_interpolator_factor = 2130771995; 

    public static int dialog_enter = 2130772000; 
    public static int dialog_exit = 2130772001; 

    public static int fade_in = 2130772006; 
    public static int fade_out = 2130772007; 
    public static int fadein_from_bottom = 2130772008; 
    public static int fadein_from_bottom_2per = 2130772009; 
    public static int fadein_from_half = 2130772010; 
    public static int fadein_from_invisiable = 2130772011; 
    public static int fadein_from_invisiable_short_time = 2130772012; 
    public static int fadein_from_left = 2130772013; 
    public static int fadein_from_right = 2130772014; 
    public static int fadeout_from_top_2per = 2130772015; 
    public static int fadeout_to_bottom = 2130772016; 
    public static int fadeout_to_half = 2130772017; 
    public static int fadeout_to_invisiable = 2130772018; 
    public static int fadeout_to_invisiable_short_time = 2130772019; 
    public static int fadeout_to_left = 2130772020; 
    public static int fadeout_to_right = 2130772021; 

    /**
     * This group continues the ascending sequence after fadeout_to_right 2130772021, skipping the
     * values in between.
     */
    public static int hold = 2130772035; 
    public static int in_from_left = 2130772036; 
    public static int in_from_right = 2130772037; 

    public static int loading = 2130772042; 
 
    public static int no_anim = 2130772059; 
    public static int out_to_left = 2130772060; 
    public static int out_to_right = 2130772061; 
    public static int pop_overshoot = 2130772062; 
    public static int scale_up_x1_5_with_fade_out = 2130772063; 
    public static int scale_up_x1_to_x1_1 = 2130772064; 
    public static int slide_down = 2130772065; 
    public static int slide_down_fade_in = 2130772066; 
    public static int slide_in_from_right = 2130772067; 
    public static int slide_out_to_right = 2130772068; 
    public static int slide_up = 2130772069; 
    public static int slide_up_fade_in = 2130772070; 
    public static int slide_up_fade_out = 2130772071; 

}

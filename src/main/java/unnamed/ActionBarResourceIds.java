/*
 * Holds two integer resource ids in static fields, set once when the class is initialized.
 */
package unnamed;

public abstract class ActionBarResourceIds {
   public static int abc_action_bar_embed_tabs;
   public static int abc_config_actionMenuItemAllCaps;

   static {
      abc_action_bar_embed_tabs = 2131034112;
      abc_config_actionMenuItemAllCaps = 2131034113;
   }
}

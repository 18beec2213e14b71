/*
 * Holds mutable static int identifiers named for three offline dialog elements.
 */
package unnamed;

public abstract class OfflineDialogResources {
    public static int offline_dialog_advertiser_name = 2131364447;
    public static int offline_dialog_image = 2131364448;
    public static int offline_dialog_text = 2131364449;
}

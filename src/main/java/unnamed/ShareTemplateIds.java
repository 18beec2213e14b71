/*
 * Holds two mutable static int identifiers, each set to a fixed value.
 */
package unnamed;

public abstract class ShareTemplateIds {
    public static int longAnimTime = 2131427352;
    public static int cafe_article_share_template_id = 2131427332;
}

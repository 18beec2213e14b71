/*
 * A named, hideable group of shape items in a Lottie animation model. toContent turns the group
 * into a ShapeContent for the given layer, passing the group itself so the content can reach its
 * items, and toString prints the name followed by each item.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.animation.content.ShapeContent;

public class ShapeGroup implements ContentFactory {
    public final String name;
    /**
     * Holds the list passed to the constructor without copying it, so getItems returns that same
     * list.
     */
    public final List<ContentFactory> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentFactory> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    public List<ContentFactory> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public TreeNode2 toContent(LottieDrawable drawable, CacheResult cacheResult, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return new ShapeContent(drawable, layer, this, cacheResult);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the items in brackets, separated by commas, using each item's own
        // toString; a null item list throws a NullPointerException here.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(items.toArray()) +
                '}';
    }
}

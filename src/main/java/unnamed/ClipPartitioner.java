/*
 * Splits a ContentInfo into the part whose clip items pass a predicate and the part whose items do
 * not, and returns them as a Pair with the matching part first. A side is null when no items fall
 * into it.
 */
package unnamed;

import android.content.ClipData;
import android.util.Pair;
import android.view.ContentInfo;

import java.util.Objects;
import java.util.function.Predicate;

public abstract class ClipPartitioner {

    public static Pair<ContentInfo, ContentInfo> partition(ContentInfo contentInfo, Predicate<ClipData.Item> predicate) {
        ContentInfo matchingInfo;
        ClipData clip = contentInfo.getClip();
        // With a single item nothing new is built. The original goes whole to one side and the
        // other side is null.
        if (clip.getItemCount() == 1) {
            boolean test = predicate.test(clip.getItemAt(0));
            if (test) {
                matchingInfo = contentInfo;
            } else {
                matchingInfo = null;
            }
            if (test) {
                contentInfo = null;
            }
            return Pair.create(matchingInfo, contentInfo);
        }
        Objects.requireNonNull(predicate);
        // Splits the clip into the items that match and the items that do not.
        Pair split = ContentPayload.partitionClip(clip, new IndexedLambda(predicate, 22));
        Object matching = split.first;
        // When the split yields no matching clip, or no remaining clip, the original ContentInfo
        // is returned whole on the other side instead of being rebuilt.
        if (matching == null) {
            return Pair.create(null, contentInfo);
        }
        Object remaining = split.second;
        if (remaining == null) {
            return Pair.create(contentInfo, null);
        }
        // Otherwise two copies of the original are built. Each keeps the original's other fields
        // but takes one of the two split clips.
        ContentInfo.Builder builder = new ContentInfo.Builder(contentInfo);
        builder.setClip((ClipData) matching);
        ContentInfo build = builder.build();
        ContentInfo.Builder builder2 = new ContentInfo.Builder(contentInfo);
        builder2.setClip((ClipData) remaining);
        return Pair.create(build, builder2.build());
    }
}

/*
 * Translates a follow-links flag into LinkOption arrays and FileVisitOption sets, handing out the
 * same preallocated constants on every call instead of building new ones.
 */
package unnamed;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class FileOptions {
   public static final FileOptions INSTANCE = new FileOptions();
   public static final LinkOption[] noFollowLinkOptions = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
   /**
    * An empty array leaves java.nio at its default of following symbolic links.
    */
   public static final LinkOption[] followLinkOptions = new LinkOption[0];
   /**
    * An empty set makes a file tree walk leave symbolic links unfollowed, which is the java.nio
    * default.
    */
   public static final Set<FileVisitOption> noVisitOptions = EmptySets.emptySet();
   public static final Set<FileVisitOption> followVisitOptions = SetsKt.setOf(FileVisitOption.FOLLOW_LINKS);

   public final LinkOption[] toLinkOptions(boolean followLinks) {
      LinkOption[] options;
      if (followLinks) {
         options = followLinkOptions;
      } else {
         options = noFollowLinkOptions;
      }

      return options;
   }

   public final Set<FileVisitOption> toVisitOptions(boolean followLinks) {
      Set options;
      if (followLinks) {
         options = followVisitOptions;
      } else {
         options = noVisitOptions;
      }

      return options;
   }
}

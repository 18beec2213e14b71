/*
 * A three-argument function that takes a copy context, a source path and a target path, copies
 * that one entry and returns a copy action result. Mode 0 delegates to the context's
 * copyToIgnoringExistingDirectory, and every other mode performs the copy here. followLinks
 * decides whether links at the source are followed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import kotlin.io.path.CopyActionResult;
import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt;

public final class CopyPathAction implements Function3 {

    public final int mode;
    public final boolean followLinks;

    public CopyPathAction(boolean followLinks, int mode) {
        this.mode = mode;
        this.followLinks = followLinks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            // Mode 0 needs the context to be a DefaultPathCopyContext, because it is cast to that
            // type.
            switch (this.mode) {
                case 0: {
                    PathCopyContext context = (PathCopyContext) obj;
                    Path path = (Path) obj2;
                    Path path2 = (Path) obj3;
                    // Each getClass call throws NullPointerException for a null argument before
                    // any file is touched.
                    context.getClass();
                    path.getClass();
                    path2.getClass();
                    return ((DefaultPathCopyContext) context).copyToIgnoringExistingDirectory(path, path2, this.followLinks);
                }
                default: {
                    PathCopyContext context2 = (PathCopyContext) obj;
                    Path path3 = (Path) obj2;
                    Path path4 = (Path) obj3;
                    context2.getClass();
                    path3.getClass();
                    path4.getClass();
                    LinkOption[] linkOptionsArr = FileOptions.INSTANCE.toLinkOptions(this.followLinks);
                    // The target is tested without following links, so a link that points to a
                    // directory does not count as a directory here.
                    boolean targetIsDirectory = Files.isDirectory(path4, Arrays.copyOf(new LinkOption[]{LinkOption.NOFOLLOW_LINKS}, 1));
                    LinkOption[] linkOptionsArr2 = Arrays.copyOf(linkOptionsArr, linkOptionsArr.length);
                    // An existing directory is kept when the source is a directory too
                    if (!Files.isDirectory(path3, Arrays.copyOf(linkOptionsArr2, linkOptionsArr2.length)) || !targetIsDirectory) {
                        // Reached when the source or the target is not a directory. A directory in
                        // the target's place is deleted with its contents so that Files.copy can
                        // replace it, for example when a file is copied onto an existing
                        // directory.
                        if (targetIsDirectory) {
                            PathsKt__PathRecursiveFunctionsKt.deleteRecursively(path4);
                        }
                        // The copy options are the link options derived from followLinks plus
                        // REPLACE_EXISTING, so an existing non-directory target is overwritten.
                        // When the source is a directory, Files.copy creates only an empty
                        // directory.
                        SpreadArrayBuilder builder = new SpreadArrayBuilder(2);
                        builder.addSpread(linkOptionsArr);
                        builder.add(StandardCopyOption.REPLACE_EXISTING);
                        CopyOption[] copyOptions = (CopyOption[]) builder.toArray(new CopyOption[builder.size()]);
                        Files.copy(path3, path4, Arrays.copyOf(copyOptions, copyOptions.length)).getClass();
                    }
                    return CopyActionResult.CONTINUE;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from the file calls reach the caller unchanged, neither wrapped
            // nor declared, through the unchecked generic cast in rethrow.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

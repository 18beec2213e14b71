package unnamed;

import java.io.IOException;

/**
 * Supplies a resource handle on demand; opening may fail with IOException.
 */
public interface ResourceOpener {
    ResourceHandle open() throws IOException;
}

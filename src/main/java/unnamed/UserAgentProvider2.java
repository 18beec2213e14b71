/*
 * Builds a user-agent string of space-separated name/version pairs. The libraries given to the
 * constructor are formatted once into baseUserAgent, and getUserAgent appends the libraries held
 * by the LibraryRegistry at the time of each call. component() declares this provider with a
 * dependency on the set of Library instances and uses UserAgentComponentFactory to create it.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * {@link UserAgentSource} that generates the user-agent string based
 * on the {@linkplain Library libraries} in the components.
 */
public final class UserAgentProvider2 implements UserAgentSource {
    public final String baseUserAgent;
    public final LibraryRegistry libraryRegistry;

    public UserAgentProvider2(Set<Library> libraries, LibraryRegistry libraryRegistry) {
        this.baseUserAgent = buildLibraryString(libraries);
        this.libraryRegistry = libraryRegistry;
    }

    /**
     * Each library becomes name/version, with one space between pairs and none at the end:
     * libraries a 1.0 and b 2.0 give "a/1.0 b/2.0", and an empty set gives an empty string. Pair
     * order follows the set's iterator.
     */
    public static String buildLibraryString(Set<Library> libraries) {
        StringBuilder userAgent = new StringBuilder();

        Iterator<Library> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            Library library = iterator.next();
            userAgent.append(library.getLibraryName()).append('/').append(library.getVersion());
            if (iterator.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }

    /** Returns the component declaration. */
    public static Component component() {
        return Component.builder(UserAgentSource.class)
                .add(SetFactory.setOf(Library.class))
                .factory(new UserAgentComponentFactory(0))
                .build();
    }

    /**
     * Returns a user-agent string containing a space-separated list of "libraryName/version"
     * pairs based on the registered components.
     */
    @Override
    public String getUserAgent() {
        Set<Library> dynamicLibraries;
        // Locks on the registry's set while wrapping it; unmodifiableSet returns a read-only view
        // over that same set, not a copy.
        synchronized (libraryRegistry.libraries) {
            dynamicLibraries = Collections.unmodifiableSet(libraryRegistry.libraries);
        }
        // With no registered libraries, the base string is returned unchanged and no separator
        // space is added.
        if (dynamicLibraries.isEmpty()) {
            return baseUserAgent;
        }

        Set<Library> registeredLibraries;
        synchronized (libraryRegistry.libraries) {
            registeredLibraries = Collections.unmodifiableSet(libraryRegistry.libraries);
        }
        // Base "a/1.0" with registered c 3.0 gives "a/1.0 c/3.0"; an empty base gives a result
        // that starts with a space.
        return new StringBuilder(baseUserAgent)
                .append(' ')
                .append(buildLibraryString(registeredLibraries))
                .toString();
    }
}

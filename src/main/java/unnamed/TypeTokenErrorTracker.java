/*
 * Tracks nested JSON adapter lookups on an AdapterRegistry. It adds the lookup chain to an
 * IllegalArgumentException message, and when the outermost lookup succeeds it publishes the
 * finished adapters to the registry's shared cache. The caller adds lookups to the end of
 * lookupStack, and popTypeToken removes them from that end. When the stack becomes empty, the
 * registry's lookupChains entry is removed.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import com.squareup.moshi.JsonAdapter;

public final class TypeTokenErrorTracker {

    public final AdapterRegistry gson;
    
    /**
     * Lookups made during this chain. They reach adapterCache only when the outermost pop
     * succeeds.
     */
    public final ArrayList<AdapterLookup> pendingLookups = new ArrayList<AdapterLookup>();
    
    /**
     * Lookups still in progress, with the innermost at the end.
     */
    public final ArrayDeque<AdapterLookup> lookupStack = new ArrayDeque<>();
    
    /**
     * Makes sure the chain is added to the message at most once, even when the exception passes
     * through several levels.
     */
    public boolean enriched;
    
    public TypeTokenErrorTracker(AdapterRegistry gson) {
        this.gson = gson;
    }

    public final IllegalArgumentException enrichException(IllegalArgumentException illegalArgumentException) {
        // No action if it's already enriched.
        if (this.enriched) {
            return illegalArgumentException;
        }
        this.enriched = true;

        // No action if only a single unnamed lookup is in progress.
        if (this.lookupStack.size() == 1 && this.lookupStack.getFirst().name == null) {
            return illegalArgumentException;
        }
        
        final StringBuilder sb = new StringBuilder(illegalArgumentException.getMessage());
        
        // Walks the stack from the innermost lookup out. For the stack [List<Foo>, Foo bar], the
        // lines read "for Foo bar" and then "for List<Foo>".
        final Iterator<AdapterLookup> itr = this.lookupStack.descendingIterator();
        
        while (itr.hasNext()) {
            final AdapterLookup lookup = itr.next();
            sb.append("\nfor ").append(lookup.type);
            if (lookup.name != null) {
                sb.append(' ').append(lookup.name);
            }
        }
        
        // The original exception is kept as the cause of the new one.
        return new IllegalArgumentException(sb.toString(), illegalArgumentException);
    }
    
    public final void popTypeToken(boolean success) {
        this.lookupStack.removeLast();
        
        // Only the outermost pop clears the chain and publishes adapters. Inner pops just remove
        // their own lookup.
        if (this.lookupStack.isEmpty()) {
            this.gson.lookupChains.remove();
            
            // On failure nothing is cached, and the pending adapters are dropped from the shared
            // view.
            if (success) {
                // Publish the pending adapters to the shared cache.
                synchronized (this.gson.adapterCache) {
                    final int size = this.pendingLookups.size();
                    for (int index = 0; index < size; index++) {
                        final AdapterLookup lookup = this.pendingLookups.get(index);
                        
                        // Don't replace a previously cached adapter
                        final JsonAdapter ec = (JsonAdapter) this.gson.adapterCache.put(lookup.cacheKey, lookup.adapter);
                        
                        // put has already replaced an older adapter. Putting the older one back,
                        // and pointing the lookup at it, keeps the first cached instance in use.
                        if (ec != null) {
                            lookup.adapter = ec;
                            this.gson.adapterCache.put(lookup.cacheKey, ec);
                        }
                    }
                }
            }
        }
    }
}

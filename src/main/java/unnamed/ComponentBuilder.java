/*
 * Factory contract that builds a Component for a given Context and ComponentOptions.
 */
package unnamed;

import android.content.Context;

public interface ComponentBuilder {
        Component build(Context context, ComponentOptions options);
    }

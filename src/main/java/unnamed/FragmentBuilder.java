/*
 * Builder that takes a fragment, returns itself for chaining, then builds a FragmentComponent.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentBuilder {
    FragmentComponent build();

    FragmentBuilder fragment(Fragment fragment);
}

/*
 * Builder contract narrowing build() to return a FragmentScopeComponent.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentBuilder2 extends FragmentBuilder {
   @Override
   FragmentBuilder fragment(Fragment fragment);

   @Override
   FragmentScopeComponent build();
}

/*
 * Collects the request objects that a helper has mapped to the lifecycles of fragments in a
 * fragment tree. getDescendants starts from the stored FragmentManager and fills a fresh set.
 * collectDescendants walks the tree depth first: it visits each fragment's child manager, then
 * looks up that fragment's own lifecycle in the helper's map. Fragments without an entry are
 * skipped, and the set drops duplicates.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FragmentRequestTracker implements DescendantsProvider {
  public final SeekBarHelper retriever;
  public final FragmentManager fragmentManager;

  public FragmentRequestTracker(
    SeekBarHelper retriever,
    FragmentManager fragmentManager) {
    this.retriever = retriever;
    this.fragmentManager = fragmentManager;
  }

  public final void collectDescendants(
    FragmentManager fragmentManager, HashSet roots) {
    List<Fragment> fragmentsList = fragmentManager.getFragments();
    // The size is read once, so the list must not change while the loop runs.
    int size = fragmentsList.size();

    for (int index = 0; index < size; index++) {
      Fragment fragment = fragmentsList.get(index);
        // Recursing first means nested fragments are handled before their parent. The recursion
        // goes as deep as the fragments are nested.
        collectDescendants(fragment.getChildFragmentManager(), roots);
        Lifecycle l = fragment.getLifecycle();
        SeekBarHelper retriever = this.retriever;
        ThreadUtils.assertMainThread();
        // The map is read as a HashMap keyed by Lifecycle; a missing key yields null.
        RequestBuilder9 request = (RequestBuilder9) ((HashMap) retriever.requestsByLifecycle).get(l);
        if (request != null) {
          roots.add(request);
        }
    }
  }

  @Override
  public Set<RequestBuilder9> getDescendants() {
    HashSet<RequestBuilder9> descendants = new HashSet<>();
    collectDescendants(fragmentManager, descendants);
    return descendants;
  }
}

/*
 * Inflates a layout binding for each created view and hosts the subclass's ComposeView content in
 * its compose view, returning the binding root as the fragment's view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable

abstract class BaseBindingFragment : aj7() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCafeComposeBinding

    abstract @Composable fun ComposeView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root
        // itself.
        binding = FragmentCafeComposeBinding.inflate(inflater, container, false)
        binding.composeView.setComposeContent(
            context = requireActivity(),
            content = {
                ComposeView()
            }
        )
        return binding.root
    }
}

/*
 * Binds one simple-login account row. It shows the login id, sends a tap on the id to the login
 * callback and a tap on the remove button to the removal callback, and scopes both to the holder's
 * lifecycleOwner. Rows whose state is a different ItemUiState type are left untouched. In dev
 * mode, a long press on the row expires the simple login for that id.
 */
package net.daum.mf.login.ui.login.viewholder

import accountstate.SimpleLoginAccountUiState
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SimpleLoginAccountItemBinding
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.ui.dev.DevMode
import net.daum.mf.login.util.bindClick
import net.daum.mf.login.util.bindLongClick
import uistate.ItemUiState

internal class SimpleLoginAccountItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<SimpleLoginAccountItemBinding>(
        SimpleLoginAccountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
    override fun bind(uiState: ItemUiState) {
        if(uiState !is SimpleLoginAccountUiState) return

        binding.loginId.apply {
            // The content description is resolved with the item view's context, since the state
            // does not hold a finished string.
            contentDescription = uiState.contentDescription.toString(itemView.context)
            text = uiState.loginId
            bindClick(lifecycleOwner, uiState.onLogin)
        }
        binding.simpleAccountRemove.bindClick(lifecycleOwner, uiState.onRemove)

        // The long-press handler is only attached when dev mode is on.
        if (DaumLoginSdk.useDevMode) {
            binding.root.bindLongClick(lifecycleOwner) {
                DevMode.expireSimpleLogin(itemView.context, uiState.loginId)
                true
            }
        }
    }

}

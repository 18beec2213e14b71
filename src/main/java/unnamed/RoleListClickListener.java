package unnamed;

import android.view.View;

public final class RoleListClickListener implements View.OnClickListener {
    public final OpenChatCreateFragment host;

    public RoleListClickListener(OpenChatCreateFragment openChatCreateFragment) {
        this.host = openChatCreateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OpenChatCreateFragment fragment = this.host;
        // Asks the fragment's role loader for the role list and hands the result to a callback
        // bound to that fragment.
        fragment.roleLoader.requestRoleList(new RoleListLambda(fragment, 0));
    }
}

package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import java.util.List;

import net.daum.android.cafe.model.Rolecode;
import net.daum.android.cafe.widget.CafeDialog;

public final class RoleListClickListener implements View.OnClickListener {
    public final OpenChatCreateFragment host;

    public RoleListClickListener(OpenChatCreateFragment openChatCreateFragment) {
        this.host = openChatCreateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OpenChatCreateFragment fragment = this.host;
        // Asks the fragment's presenter for the role list and offers it in a dialog; the chosen
        // role's name is shown on the level selector, and its index kept as the selector's tag.
        fragment.presenter.requestRoleList(roleList -> showRoleDialog(fragment, roleList));
    }

    private static void showRoleDialog(OpenChatCreateFragment fragment, List<Rolecode> roleList) {
        String[] names = new String[roleList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = roleList.get(i).getCustomName();
        }
        new CafeDialog.Builder(fragment.getContext()).setTitle(R.string.open_chat_create_title_level).setItems(names, (dialog, which) -> {
            fragment.levelSelect.setText(fragment.getString(R.string.open_chat_create_select_level, names[which]));
            fragment.levelSelect.setTag(which);
        }).show();
    }
}

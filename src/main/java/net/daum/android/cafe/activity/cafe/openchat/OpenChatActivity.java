/*
 * Hosts the open chat screens for one group. onCreate reads a group id and a serialized Member
 * from the launching Intent, then adds a list fragment for that group into content_view, telling
 * it whether the member is an admin. openCreateFragment stacks a create fragment on the same
 * container. onAttachFragment connects each attached create fragment to the shared eventListener,
 * which is built together with the activity. groupId is set only in onCreate and read again by
 * openCreateFragment, so opening the create screen depends on onCreate having run first.
 */
package net.daum.android.cafe.activity.cafe.openchat;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;

import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import unnamed.BundleCompat;
import net.daum.android.cafe.R;
import unnamed.OpenChatActivityEventListener;
import unnamed.OpenChatCreateFragment;
import unnamed.OpenChatListHolder;

public class OpenChatActivity extends CafeBaseAppCompatActivity {
    public static final String GRPID = "grpid";
    public static final String MEMBER_INFO = "memberInfo";
    public static final String OPEN_CHAT_DISPLAY = "openChatDisplay";
    public final OpenChatActivityEventListener eventListener = new OpenChatActivityEventListener(this);
    public String groupId;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Hooking up at attach time reaches every create fragment the fragment manager attaches,
        // including ones it recreates itself, not just those made in openCreateFragment.
        if (fragment instanceof OpenChatCreateFragment) {
            ((OpenChatCreateFragment) fragment).setOpenChatEventListener(eventListener);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_chat);

        Intent intent = getIntent();
        groupId = intent.getStringExtra(GRPID);
        Member memberInfo = BundleCompat.requireSerializableExtraCompat(intent, MEMBER_INFO, Member.class);

        Fragment fragment = OpenChatListHolder.newInstance(groupId, memberInfo.isAdmin());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_view, fragment, OpenChatListHolder.TAG);
        transaction.commit();
    }

    public void openCreateFragment(OpenChatDisplay openChatDisplay) {
        // The create fragment gets the same groupId that onCreate read from the Intent.
        OpenChatCreateFragment fragment = OpenChatCreateFragment.newInstance(groupId, openChatDisplay);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Using add rather than replace keeps the list fragment alive underneath the create
        // screen.
        transaction.add(R.id.content_view, fragment, null);
        // The back stack entry makes Back undo this add and return to the list.
        transaction.addToBackStack("");
        transaction.commit();
    }
}

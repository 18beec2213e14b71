/*
 * Contract for objects that can return their currently active fragments.
 */
package net.daum.android.cafe.activity.homemain;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface ActiveFragmentsGettable {
    List<Fragment> getActiveFragments();
}

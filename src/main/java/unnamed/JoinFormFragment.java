/*
 * Shows the join form. newInstance stores the Join in the argument Bundle under "join", and
 * onCreateView inflates fragment_join_form. onViewCreated then reads the Join back and builds a
 * JoinFormController for the host activity.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.model.join.Join;

public class JoinFormFragment extends CafeBaseFragment {
   public Join join;

   public static JoinFormFragment newInstance(Join join) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("join", join);
      JoinFormFragment fragment = new JoinFormFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_join_form, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Requires arguments set as newInstance does, or getArguments() returns null and this line
      // throws; the cast below requires a JoinActivity host.
      this.join = (Join)this.getArguments().get("join");
      new JoinFormController((JoinActivity)this.getActivity(), this.join);
   }
}

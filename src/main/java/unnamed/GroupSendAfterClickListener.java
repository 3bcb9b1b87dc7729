/*
 * Forwards a tap to the group send fragment's static callAddHongbaoItem helper, passing along the
 * fragment this listener was built with.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;

public class GroupSendAfterClickListener implements View.OnClickListener {
    final GroupHongbaoSendFragment fragment;

    public GroupSendAfterClickListener(GroupHongbaoSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GroupHongbaoSendFragment.callAddHongbaoItem(fragment);
    }
}

package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;

public class GroupSendItemLongClickListener implements View.OnLongClickListener {
    final GroupHongbaoSendFragment fragment;
    final View item;

    public GroupSendItemLongClickListener(GroupHongbaoSendFragment fragment, View item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // The row below may now be the bottom one, so its divider goes.
        fragment.itemsLayout.removeView(item);
        GroupHongbaoSendFragment.callHideLastDivider(fragment);
        return true;
    }
}

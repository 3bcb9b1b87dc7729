/*
 * On each touch of the view it is attached to, asks the group send fragment to redraw its title
 * background, then lets the touch go on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.garnevex.wbx.fragment.GroupHongbaoSendFragment;

public class GroupSendScrollTouchListener implements View.OnTouchListener {
    final GroupHongbaoSendFragment fragment;

    public GroupSendScrollTouchListener(GroupHongbaoSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GroupHongbaoSendFragment.callUpdateTitleBg(fragment);
        // The scroll view still scrolls.
        return false;
    }
}

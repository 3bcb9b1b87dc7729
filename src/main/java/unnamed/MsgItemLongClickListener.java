/*
 * A long press on a message row asks MsgAdapter.del to handle that Message and returns true, so
 * the press is consumed and no click follows.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;

public class MsgItemLongClickListener implements View.OnLongClickListener {
    final MsgAdapter adapter;
    final Message message;

    public MsgItemLongClickListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.del(message);
        return true;
    }
}

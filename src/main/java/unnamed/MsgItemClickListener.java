/*
 * Sends a tap on a message row to MsgAdapter.onClick together with the Message the row was bound
 * to when this listener was made.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;

public class MsgItemClickListener implements View.OnClickListener {
    final MsgAdapter adapter;
    final Message message;

    public MsgItemClickListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        adapter.onClick(message);
    }
}

/*
 * Dialog button handler that removes one Message from the MsgAdapter's list and notifies the
 * adapter so the list redraws without it.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;

public class MsgDeleteListener implements DialogInterface.OnClickListener {
    final MsgAdapter adapter;
    final Message message;

    public MsgDeleteListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removes by the Message object itself, not by index.
        adapter.mList.remove(message);
        adapter.notifyDataSetChanged();
    }
}

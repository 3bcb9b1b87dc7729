/*
 * A tap on a message avatar opens WxHeaderActivity for a result, with a request code chosen by
 * whether the message is my own.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garnevex.wbx.WxHeaderActivity;
import com.garnevex.wbx.adapter.MsgAdapter;
import com.garnevex.wbx.bean.Message;

public class MsgHeadClickListener implements View.OnClickListener {
    final MsgAdapter adapter;
    final Message message;

    public MsgHeadClickListener(MsgAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // WxChatActivity.onActivityResult: 101 changes my head, 102 the partner's.
        Activity activity = (Activity) adapter.mContext;
        activity.startActivityForResult(new Intent(activity, WxHeaderActivity.class), message.isI ? 101 : 102);
    }
}

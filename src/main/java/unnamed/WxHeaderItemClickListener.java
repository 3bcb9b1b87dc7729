/*
 * Turns a tap on one cell of a group's avatar grid into an OK result that carries the User's logo
 * as a one-item "path" list plus its nick, then finishes the adapter's activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.garnevex.common.local.bean.User;
import com.garnevex.wbx.adapter.WxHeaderAdatper;
import com.garnevex.wbx.bean.WxUserList;

import java.util.ArrayList;

public class WxHeaderItemClickListener implements AdapterView.OnItemClickListener {
    final WxHeaderAdatper adapter;
    final WxUserList userList;

    public WxHeaderItemClickListener(WxHeaderAdatper adapter, WxUserList userList) {
        this.adapter = adapter;
        this.userList = userList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The picked avatar goes back to the screen that opened the picker.
        User user = userList.users.get(position);
        // position indexes only this listener's own group, not the whole avatar list.
        ArrayList<String> path = new ArrayList<String>();
        path.add(user.logo);
        // The adapter's context has to be the picker Activity, or this cast fails.
        Activity activity = (Activity) adapter.mContext;
        activity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", path).putExtra("nick", user.nick));
        activity.finish();
    }
}

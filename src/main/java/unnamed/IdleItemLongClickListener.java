/*
 * A long press on a row of the idle list opens a two-item dialog: the first item duplicates that
 * row's CallMessage just below it, the second removes the row, and either way the list adapter is
 * refreshed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearIdleActivity;

import java.util.ArrayList;

public class IdleItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final NewYearIdleActivity activity;

    public IdleItemLongClickListener(NewYearIdleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        new AlertDialog.Builder(activity).setItems(new String[]{"复制", "删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<CallMessage> items = NewYearIdleActivity.getItems(activity);
                CallMessage message = items.get(position);
                if (which == 0) {
                    // The copy is a new CallMessage built from the same fields and goes in at
                    // position + 1, so a copy of row 2 becomes row 3 and later rows move down one.
                    items.add(position + 1, new CallMessage(activity, message.isMessage, message.name, message.content, message.count));
                } else {
                    items.remove(position);
                }
                NewYearIdleActivity.getAdapter(activity).notifyDataSetChanged();
            }
        }).show();
        return true;
    }
}

/*
 * Disagree button of the statement dialog: dismisses it and finishes MainActivity; nothing is
 * saved, so the statement stays unagreed.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.MainActivity;

public class StatementDisagreeListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public StatementDisagreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}

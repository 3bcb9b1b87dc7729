/*
 * Agree button of the statement dialog: stores isagree_statement as true through MyConfig and
 * dismisses the dialog, leaving MainActivity open.
 */
package unnamed;

import android.content.DialogInterface;

import com.garnevex.wbx.MainActivity;

import config.MyConfig;

public class StatementAgreeListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public StatementAgreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Once agreed, MainActivity.onResume never shows the statement again.
        MyConfig.setNormalValue("isagree_statement", true);
        dialog.dismiss();
    }
}

/*
 * Copies the edit screen's fields into whichever static target NewYearEditActivity holds, a
 * CallMessage first and otherwise a programme, then finishes the activity. With neither set, it
 * only finishes.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.newyear.NewYearEditActivity;

public class EditSaveClickListener implements View.OnClickListener {
    final NewYearEditActivity activity;

    public EditSaveClickListener(NewYearEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Writes the fields back into the entry or programme being edited, then closes.
        CallMessage message = NewYearEditActivity.mCallMessage;
        if (message != null) {
            // typeEdit supplies the name for an entry but the type for a programme.
            message.name = activity.typeEdit.getText().toString();
            // A message takes the content text as is; a missed call reads it as its count.
            if (message.isMessage) {
                message.content = activity.contentEdit.getText().toString();
            } else {
                try {
                    // Example: " 3 " is trimmed to 3, while "three" or an empty field gives 0.
                    message.count = Integer.parseInt(activity.contentEdit.getText().toString().trim());
                } catch (NumberFormatException e) {
                    message.count = 0;
                }
            }
        } else if (NewYearEditActivity.mProgram != null) {
            // For a programme, typeEdit maps to type, contentEdit to name and actorEdit to actor.
            NewYearEditActivity.mProgram.type = activity.typeEdit.getText().toString();
            NewYearEditActivity.mProgram.name = activity.contentEdit.getText().toString();
            NewYearEditActivity.mProgram.actor = activity.actorEdit.getText().toString();
        }
        activity.finish();
    }
}

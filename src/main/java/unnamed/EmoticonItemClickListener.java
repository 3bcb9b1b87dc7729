/*
 * Handles taps on the emoticon grid of the chat input. An ordinary cell inserts the emoticon's
 * text at the cursor, and the cell named delete_expression deletes backwards from the end of the
 * text.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.MApplication;
import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.adapter.ExpressionAdapter;
import com.garnevex.wbx.tools.InputTools;

public class EmoticonItemClickListener implements AdapterView.OnItemClickListener {
    final WxChatActivity activity;
    final ExpressionAdapter adapter;

    public EmoticonItemClickListener(WxChatActivity activity, ExpressionAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String filename = adapter.getItem(position);
        Editable text = activity.mEditTextContent.getText();
        if (!"delete_expression".equals(filename)) {
            // getSelectionStart returns -1 when there is no cursor; it is raised to 0 so the text
            // goes at the front.
            text.insert(Math.max(activity.mEditTextContent.getSelectionStart(), 0), InputTools.getEmoticonText(activity, filename));
            return;
        }
        // The delete cell removes the last emoticon whole, or else the last character.
        int length = text.length();
        // Empty text has nothing to delete.
        if (length == 0) {
            return;
        }
        // Example: for "hi[smile]", with "[smile]" in MApplication.mEmoticons, open is 2 and the
        // whole tag is removed; if the tail is not a known emoticon, only the "]" goes.
        int open = text.toString().lastIndexOf('[');
        if (text.charAt(length - 1) == ']' && open >= 0
                && MApplication.mEmoticons.contains(text.subSequence(open, length).toString())) {
            text.delete(open, length);
        } else {
            // Deletion always works from the end of the text, not at the cursor.
            text.delete(length - 1, length);
        }
    }
}

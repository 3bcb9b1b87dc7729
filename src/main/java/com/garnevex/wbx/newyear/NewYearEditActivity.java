/*
 * Edits one item chosen before the screen starts, passed through the static mCallMessage or
 * mProgram rather than the intent. onCreate fills the form from whichever is set, with
 * mCallMessage taking precedence when both are. EditSaveClickListener gets the activity, whose
 * three edit fields are public, and handles taps on the save text.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;

import unnamed.CallMessage;
import unnamed.EditSaveClickListener;

public class NewYearEditActivity extends RootActivity {

    @InjectView(R.id.rightTv)
    TextView saveText;

    @InjectView(R.id.tv1)
    TextView typeLabel;

    @InjectView(R.id.ed1)
    public EditText typeEdit;

    @InjectView(R.id.tv2)
    TextView contentLabel;

    @InjectView(R.id.ed2)
    public EditText contentEdit;

    @InjectView(R.id.tv3)
    TextView actorLabel;

    @InjectView(R.id.ed3)
    public EditText actorEdit;

    @InjectView(R.id.divider3)
    View dividerBottom;

    /**
     * NewYearIdleActivity clears this on its next resume, after redrawing its list.
     */
    public static CallMessage mCallMessage;

    /**
     * Set by start(Context, program). start(Context) leaves whatever value it already holds.
     */
    public static NewYearToSpringActivity$Program mProgram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_edit);
        ButterKnife.inject(this);

        saveText.setVisibility(View.VISIBLE);
        setMTitle("修改");

        // With neither item set, the form keeps the layout's own labels and contents.
        if (mCallMessage != null) {
            typeEdit.setText(mCallMessage.name);
            // A message shows its text, while a call shows its count in a number-only field; for
            // example, a count of 3 becomes "3".
            if (mCallMessage.isMessage) {
                contentLabel.setText("信息内容");
                contentEdit.setText(mCallMessage.content);
            } else {
                contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                contentEdit.setText(mCallMessage.count + "");
            }
            // Message and call items use only two rows, so the actor row and its divider are
            // hidden.
            actorLabel.setVisibility(View.GONE);
            actorEdit.setVisibility(View.GONE);
            dividerBottom.setVisibility(View.GONE);

        } else if (mProgram != null) {
            //节目单
            typeLabel.setText("节目类型");
            contentLabel.setText("节目内容");
            actorLabel.setText("演员");

            typeEdit.setText(mProgram.type);
            contentEdit.setText(mProgram.name);
            actorEdit.setText(mProgram.actor);
        }

        saveText.setOnClickListener(new EditSaveClickListener(this));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewYearEditActivity.class));
    }

    public static void start(Context context, NewYearToSpringActivity$Program program) {
        mProgram = program;
        start(context);
    }

}

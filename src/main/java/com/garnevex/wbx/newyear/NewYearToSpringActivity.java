/*
 * Shows an editable list of spring-party programs on a full-screen page. The list starts with
 * three fixed programs held in programs and drawn by ProgramAdapter. Tapping a row opens
 * NewYearEditActivity with that program; long-pressing offers to move it into HistoryActivity's
 * history and drop it from the list. On return from the editor, onResume redraws the list if
 * NewYearEditActivity.mProgram was set and then clears that static. Taps on the root and keyboard
 * changes send focus back to focusView, as in NewYearSpringActivity.
 */
package com.garnevex.wbx.newyear;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.haibuzou.piclibrary.utils.ToastUtil;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

import java.util.ArrayList;

public class NewYearToSpringActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Immersive hiding of the navigation bar exists only from API 19; older versions get only
        // the full-screen window flag.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_newyear_tospring);
        ButterKnife.inject(this);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusView.requestFocus();
            }
        });
        ToastUtil.show(this,"长按复制删除");
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener()
        {
            @Override
            public void keyBoardShow(int height)
            {
                focusView.requestFocus();
            }
            
            @Override
            public void keyBoardHide(int height)
            {
                focusView.requestFocus();
            }
        });
        
        // The list is rebuilt from these three entries on every onCreate.
        programs = new ArrayList<>();
        programs.add(new NewYearToSpringActivity$Program("歌曲串烧", "快乐成长", "TFBOYS"));
        programs.add(new NewYearToSpringActivity$Program("歌曲", "猴年耍猴", "微不信歌舞团"));
        programs.add(new NewYearToSpringActivity$Program("小品", "晒红包", "恶搞小秘书"));
        adapter = new NewYearToSpringActivity$ProgramAdapter(this, programs);
        
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // getItem returns Object, hence the cast; the tapped program object itself is
                // handed to the editor.
                NewYearToSpringActivity$Program program = (NewYearToSpringActivity$Program) adapter.getItem(position);
                NewYearEditActivity.start(NewYearToSpringActivity.this, program);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // position is final so the dialog's button can still use it after onItemLongClick
                // has returned.
                new AlertDialog.Builder(NewYearToSpringActivity.this,AlertDialog.THEME_HOLO_LIGHT)
                        .setTitle("提示")
                        .setMessage("是否移动到历史节目单")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The program is added to history before it is removed, because
                                // programs.get(position) must still find it; notifyDataSetChanged
                                // then redraws the rows.
                                HistoryActivity.addHistoryEntity(programs.get(position));
                                programs.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show();

                // Returning true consumes the long press, so the item click that opens the editor
                // does not also fire.
                return true;
            }
        });

        ToastUtils.showToast(getApplicationContext(), "长按复制和删除，如有虚拟按键点击屏幕上方可隐藏按键", true);
    }
    
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, NewYearToSpringActivity.class));
    }

    private BaseAdapter adapter;
    private ArrayList<NewYearToSpringActivity$Program> programs;
    
    @InjectView(R.id.list_view)
    ListView listView;

    @Override
    protected void onResume() {
        super.onResume();
        // mProgram acts as a one-shot signal: clearing it after the refresh keeps later resumes
        // from redrawing again.
        if(NewYearEditActivity.mProgram!=null){
            adapter.notifyDataSetChanged();
            NewYearEditActivity.mProgram = null;
        }
    }

    @InjectView(R.id.rootView)
    View rootView;

    @InjectView(R.id.newyear_spring_focus)
    public View focusView;
    
}

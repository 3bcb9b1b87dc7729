/*
 * Full-screen spring-party page that keeps input focus parked on focusView. Focus is requested
 * once after binding, again when the root view is tapped, and again whenever SoftKeyBoardListener
 * reports the keyboard showing or hiding.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.SoftKeyBoardListener;

public class NewYearSpringActivity extends RootActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // SYSTEM_UI_FLAG_IMMERSIVE exists only from API 19, so older devices keep the navigation
        // bar and get only the full-screen window flag below.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_newyear_spring);
        ButterKnife.inject(this);
        // Needs ButterKnife.inject first, or focusView would still be null.
        focusView.requestFocus();

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusView.requestFocus();
            }
        });

        // Both callbacks ignore the keyboard height and only pull focus back to focusView.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener()
        {
            @Override
            public void keyBoardShow(int height) {
                focusView.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                focusView.requestFocus();

            }
        });

    }
    
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, NewYearSpringActivity.class));
    }

    @InjectView(R.id.newyear_spring_focus)
    public View focusView;

    @InjectView(R.id.rootView)
    View rootView;

}

package com.garnevex.wbx;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Base of every screen. setMTitle fills the title bar that the screen's layout includes, and its
 * back arrow closes the screen.
 */
public class RootActivity extends FragmentActivity {

    public void setMTitle(String title) {
        ((TextView) findViewById(R.id.txt_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setMTitle(String title, String subtitle) {
        setMTitle(title);
        TextView subtitleView = (TextView) findViewById(R.id.txt_subtitle);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(View.VISIBLE);
    }
}

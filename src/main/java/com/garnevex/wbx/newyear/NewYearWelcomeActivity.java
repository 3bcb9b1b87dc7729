/*
 * Welcome page for the new-year feature: it shows an animated GIF, plays background music and
 * scales its content to fit the screen. Tapping anywhere on the root reveals the skip button;
 * tapping skip releases the music player and closes the page. onPause also releases the player, so
 * leaving the page by any route releases it. A NewYearWelcomeAnimationListener built with this
 * activity is attached to the GIF's animation.
 */
package com.garnevex.wbx.newyear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garnevex.wbx.R;
import com.garnevex.wbx.RootActivity;
import com.garnevex.wbx.tools.MusicPlayerTools;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.NewYearWelcomeAnimationListener;

public class NewYearWelcomeActivity extends RootActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_newyear_welcome);

        gifView = (GifImageView) findViewById(R.id.newyear_welcome_gif);
        rootView = findViewById(R.id.rootView);

        skipView = findViewById(R.id.newyear_welcome_skip);
        contentView = findViewById(R.id.newyear_welcome_content);

        // The cast assumes the layout gives the GIF view a GifDrawable; any other drawable throws
        // ClassCastException here.
        GifDrawable gifDrawable = (GifDrawable) gifView.getDrawable();

        gifDrawable.addAnimationListener(new NewYearWelcomeAnimationListener(this));

        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                skipView.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.newyear_welcome_skip).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick (View view) {
                MusicPlayerTools.getInstance().release();
                finish();
            }
        });

        MusicPlayerTools.getInstance().playMusic(getApplicationContext(), R.raw.chunwan_view);
        
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            
            @Override
            public void onGlobalLayout ()
            {
                // Scale the content, laid out for 1920x1080, to fit the screen
                float scale;
                // Comparing width*9 with height*16 avoids a division: content wider than 16:9 is
                // scaled by height, otherwise by width. For 2400x1080, 21600 > 17280, so scale is
                // 1080/1080 = 1.0; for 1080x1920, 9720 is not greater than 30720, so scale is
                // 1080/1920 = 0.5625.
                if(contentView.getWidth() * 9 > contentView.getHeight() * 16)
                {
                    scale = 1f * contentView.getHeight() / 1080;
                }
                else
                {
                    scale = 1f * contentView.getWidth() / 1920;
                }
                contentView.setScaleX(scale);
                contentView.setScaleY(scale);
            }
        });
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        MusicPlayerTools.getInstance().release();
    }
    
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, NewYearWelcomeActivity.class));
    }

    public GifImageView gifView;
    View rootView;
    public View skipView,contentView;
    
}

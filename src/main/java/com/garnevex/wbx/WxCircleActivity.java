/*
 * Builds an editable post-detail screen with a header, name, text, picture grid and time, plus
 * rows of likes and comments. The user adds rows by tapping and removes them by long-pressing.
 * onCreate binds the views, fills the header from WxUserManager.mMe, seeds the grid with one
 * picker cell, and adds one like row and one comment row. onClick either toggles the more panel
 * with a scale animation or adds a row. onActivityResult takes the paths picked in
 * WxPhotoEditorActivity under request 1000 and puts them in the grid. imageSize is computed once
 * in onCreate and sizes every avatar added later.
 */
package com.garnevex.wbx;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.DisplayMetricsTools;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.QYFeedListImageGridView;

import java.util.ArrayList;

public class WxCircleActivity extends RootActivity {
    @InjectView(R.id.headerIv)
    ImageView headerImage  ;

    @InjectView(R.id.name_tv)
    TextView nameText   ;

    @InjectView(R.id.contentTv)
    TextView contentText   ;

    @InjectView(R.id.imgGrid)
    QYFeedListImageGridView imageGrid  ;

    @InjectView(R.id.moreTv)
    ImageView moreImage  ;

    @InjectView(R.id.txt_title)
    public TextView titleText  ;

    @InjectView(R.id.time_tv)
    TextView timeText  ;

    @InjectView(R.id.moreLayout)
    public LinearLayout moreLayout  ;

    @InjectView(R.id.agreeLayout)
    public RelativeLayout agreeLayout  ;

    @InjectView(R.id.space_layout)
    public View spaceLayout  ;

    @InjectView(R.id.agree_container_layout)
    public GridLayout agreeContainer  ;

    @InjectView(R.id.commentContainerLayout)
    public LinearLayout commentContainer  ;

    @InjectView(R.id.commentLayout)
    public RelativeLayout commentLayout  ;


    /**
     * Paths shown in imageGrid. The item click listener treats the grid's last cell as the one that
     * opens the picker.
     */
    private String[] pictures  ;
    /**
     * Avatar edge in pixels for like and comment rows. It is set in onCreate from the screen width
     * and stays zero until then, so addAgree and addComment must not run earlier.
     */
    private int imageSize  ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_circle);
        // Must follow setContentView so the injected fields find their views; every field use
        // below depends on it.
        ButterKnife.inject(this);
        // INVISIBLE keeps the panel laid out, so getWidth in onClick returns its real width for
        // the scale pivot; GONE would give zero.
        moreLayout.setVisibility(View.INVISIBLE);
        setMTitle("详情");
        nameText.setText(WxUserManager.mMe.name);
        // Making the title focusable in touch mode lets requestFocus move focus onto it.
        // keyBoardHide and onResume request it again, so focus returns here after the keyboard
        // closes or the screen comes back.
        titleText.setFocusable(true);
        titleText.setFocusableInTouchMode(true);
        titleText.requestFocus();

        HeadTools.setHeader(headerImage, WxUserManager.mMe.logo, R.drawable.man);
        HeadTools.setHeaderClick(this, headerImage, WxUserManager.mMe);


        // The single seed entry is a marker, not a file path; it gives the grid one cell to tap
        // before any picture is chosen.
        pictures = new String[1];
        pictures[0] = "加号";


        imageGrid.setPictures(pictures);
        // Screen width less 55dp, split into 8 columns, less a 6dp gap. Example on a 1080px screen
        // where dip2px returns 110 and 12: (1080 - 110) / 8 = 121 by integer division, minus 12
        // gives 109 px.
        imageSize = (MApplication.mScreenWidth - DisplayMetricsTools.dip2px(this , 55)) / 8 - DisplayMetricsTools.dip2px(this , 6);

        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell reacts. After a pick, that is the last chosen picture,
                // because no extra entry is added back; four pictures take five cells, one hidden.
                if(position == imageGrid.mModifiedPicSize - 1 ){
                    // Request code 1000 is the one case onActivityResult handles, and its result
                    // replaces the grid contents.
                    WxPhotoEditorActivity.start(WxCircleActivity.this , 9 , 1000);
                }
            }
        });

        // Only the hide event acts: when the keyboard closes, focus goes back to the title.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {

            }

            @Override
            public void keyBoardHide(int i) {
                titleText.requestFocus();
            }
        });

        // Both calls rely on imageSize set above. Together they show both sections and, because
        // addComment sees the like section already visible, the spacer too.
        addAgree();
        addComment();

        // Stamps the post with the current time as month, day, hour and minute.
        timeText.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleText.requestFocus();
    }

    /**
     * Starts the screen without extras; onCreate reads none.
     */
    public static void start(Context context ){
        context.startActivity(new Intent(context , WxCircleActivity.class));
    }


    /**
     * All three ids reach this method through the view injector's listeners, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.moreTv, R.id.agreeTv, R.id.commentTv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.moreTv:{
                // Collapse: scale the width from 1 to 0, then hide the panel in onAnimationEnd.
                // Hiding it before the end would cut the animation short.
                if(moreLayout.getVisibility() == View.VISIBLE){
                    // Pivot at the panel's right edge, so it shrinks toward that edge.
                    moreLayout.setPivotX(moreLayout.getWidth());
                    ObjectAnimator animator = ObjectAnimator.ofFloat(moreLayout , "scaleX" , 1f , 0F);
                    animator.setDuration(100);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            moreLayout.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animator.start();
                }else{
                    // Expand: the panel is made visible first so it is drawn while it scales from
                    // 0 to 1. No end listener is needed because nothing changes afterwards.
                    moreLayout.setVisibility(View.VISIBLE);
                    moreLayout.setPivotX(moreLayout.getWidth());
                    ObjectAnimator animator = ObjectAnimator.ofFloat(moreLayout , "scaleX" , 0 , 1f);
                    animator.setDuration(100);
                    animator.start();

                }
                break;
            }
            case R.id.agreeTv:{
                addAgree();
                break;
            }
            case R.id.commentTv:{
                addComment();
                break;
            }
        }
    }


    /**
     * 添加评论
     */
    private void addComment(){
        // The spacer is shown only if the like section is already visible, so it appears only once
        // both sections are.
        commentLayout.setVisibility(View.VISIBLE);
        if(agreeLayout.getVisibility() == View.VISIBLE){
            spaceLayout.setVisibility(View.VISIBLE);
        }
        // Inflating with commentContainer as parent but without attaching gives the row that
        // container's layout params; addView below attaches it.
        View view = getLayoutInflater().inflate(R.layout.wx_comment_item_layout, commentContainer, false);
        ImageView headImage = (ImageView) view.findViewById(R.id.headerIv);
        TextView timeText = (TextView) view.findViewById(R.id.time_tv);
        timeText.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));
        commentContainer.addView(view);
        // Resizes the avatar to imageSize square; the change takes effect on the next layout pass.
        headImage.getLayoutParams().height = imageSize ;
        headImage.getLayoutParams().width = imageSize ;
        HeadTools.setHeaderClick(this , headImage);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long-pressed view is the whole row, so the entire comment is removed.
                commentContainer.removeView(view);
                // Consumed: an unconsumed long press would go on to the removed row's parent.
                return true;
            }
        });
    }

    /**
     * 添加赞
     */
    private  void addAgree(){
        // Mirrors addComment: the spacer appears only when the comment section is also visible.
        agreeLayout.setVisibility(View.VISIBLE);
        if(commentLayout.getVisibility() == View.VISIBLE){
            spaceLayout.setVisibility(View.VISIBLE);
        }
        final View view = getLayoutInflater().inflate(R.layout.wx_agree_item_layout, commentContainer, false);
        ImageView headImage = (ImageView) view.findViewById(R.id.headerIv);
        agreeContainer.addView(view);
        headImage.getLayoutParams().height = imageSize ;
        headImage.getLayoutParams().width = imageSize ;
        HeadTools.setHeaderClick(this , headImage);
        // Here the long press is caught on the avatar, but the handler removes the whole row
        // captured as view. It returns false, so the press is not marked consumed.
        headImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                agreeContainer.removeView(view);
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // HeadTools sees every result, including cancelled ones, because it runs before the result
        // code check.
        HeadTools.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        String path ;
        // Only the first path is checked for emptiness. A null or empty list gives an empty path
        // and an early return, which also keeps choice non-null below.
        ArrayList<String> choice = data.getStringArrayListExtra("path");
        if (choice != null && choice.size() > 0) {
            path = choice.get(0);
        } else {
            path = "";
        }
        if(StringUtils.isEmpty(path)){
            return;
        }
        switch (requestCode) {
            case 1000:{
                // Copies every picked path and replaces the seed entry; for example, three picks
                // give a three-entry array.
                pictures = new String[choice.size()];
                for (int i = 0; i < pictures.length; i++) {
                    pictures[i] = choice.get(i);
                }
                imageGrid.setPictures(pictures);
                break;
            }
        }
    }

}

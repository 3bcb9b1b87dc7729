/*
 * Fragment that shows a detail screen in one of two layouts, chosen by a type argument, with an
 * editable name, a header image and a list of items. Each item holds a random amount, a receiver
 * name and the current time. newInstance stores the type; onCreateView inflates and injects the
 * matching layout, wires helper listener classes and fills three items. The static call* bridges
 * let other classes add items, hide the bottom divider or recolor the activity title. The injected
 * view fields are valid only between onCreateView and onDestroyView, where ButterKnife.reset nulls
 * them.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.R;
import com.garnevex.wbx.WxHongbaoDetailActiivty;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;

import unnamed.GroupSendAfterClickListener;
import unnamed.GroupSendKeyboardListener;
import unnamed.GroupSendScrollTouchListener;
import unnamed.GroupSendItemLongClickListener;

public class GroupHongbaoSendFragment extends RootFragment {
    @InjectView(R.id.header_iv) ImageView headerIv;
    @InjectView(R.id.hongbao_who_tv) MEditText whoTv;
    @InjectView(R.id.scroll_view) ScrollView scrollView;
    @InjectView(R.id.hongbao_ping_iv) public View hongbaoPingIv;
    @InjectView(R.id.hongbao_after_tv) View hongbaoAfterTv;
    @InjectView(R.id.items_layout)public LinearLayout itemsLayout;
    
    /**
     * Set to the header image during creation; giving it focus first means focus starts on a view
     * that cannot be edited.
     */
    public View focusView;
    /**
     * Values of the type argument; the branches below treat any value other than SEND as RECEIVE.
     */
    public static final int SEND=0;
    public static final int RECEIVE=1;
    private int type;

    //供外部监听器调用
    public static void callUpdateTitleBg(GroupHongbaoSendFragment fragment) {
        fragment.updateTitleBg();
    }

    public static void callAddHongbaoItem(GroupHongbaoSendFragment fragment) {
        fragment.addHongbaoItem();
    }

    public static void callHideLastDivider(GroupHongbaoSendFragment fragment) {
        fragment.hideLastDivider();
    }
    
    /**
     * Puts the type in the arguments so it is still there when the framework recreates the
     * fragment; onCreateView reads it back, defaulting to SEND if the key is missing.
     */
    public static GroupHongbaoSendFragment newInstance(int type) {
        GroupHongbaoSendFragment f = new GroupHongbaoSendFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);

        return f;
    }

    @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
          // Arguments must have been set, as newInstance does; a fragment built with the bare
          // constructor gets null from getArguments and fails here.
          type=getArguments().getInt("type",SEND);
          View v = null;
          if(type==SEND){
              // Inflated with a null parent, so the root's layout params from XML are not resolved
              // against the container.
              v= inflater.inflate(R.layout.hongbao_group_send, null);
          }else{
              v= inflater.inflate(R.layout.hongbao_group_receive, null);
          }
          // Must run before any injected field is used below; it fails if the chosen layout lacks
          // a required id.
          ButterKnife.inject(this, v);
          
          if(type==SEND){
              // SEND shows mMe and RECEIVE shows mUser in the header and name field; the same
              // choice is made again for the header click below and in onResume.
              HeadTools.setHeader(headerIv, WxUserManager.mMe.logo, R.drawable.header_default);
              InputTools.setEditName(whoTv,WxUserManager.mMe,null);
          }else{
              HeadTools.setHeader(headerIv, WxUserManager.mUser.logo, R.drawable.header_default);
              InputTools.setEditName(whoTv,WxUserManager.mUser,null);
          } 
          focusView=headerIv;
          focusView.requestFocus();
          HeadTools.setHeaderClick(getActivity(),headerIv, type==SEND ? WxUserManager.mMe : WxUserManager.mUser);
          
          hongbaoAfterTv.setOnClickListener(new GroupSendAfterClickListener(GroupHongbaoSendFragment.this));
          //键盘隐藏显示监听
          SoftKeyBoardListener.setListener(getActivity(),new GroupSendKeyboardListener(this));
          scrollView.setOnTouchListener(new GroupSendScrollTouchListener(this));        
          //添加拼手气红包项
          fillInitialItems();
          return v;
      }
    
    @Override
    public void onResume() {
      super.onResume();
      if(type==SEND){
          // Reloads the name from the current user object every time the fragment resumes, so
          // changes made on another screen show up on return.
          InputTools.setEditName(whoTv,WxUserManager.mMe,null);
      }else{
          InputTools.setEditName(whoTv,WxUserManager.mUser,null);
      }

    }
    
    private void updateTitleBg(){
      // Uses a 10-pixel threshold on vertical scroll: at scrollY 0 to 10 the title keeps
      // wx_title_bg, and from 11 up it turns wx_gray_light. The host activity must be a
      // WxHongbaoDetailActiivty or the cast throws ClassCastException.
      if(scrollView.getScrollY()>10){
          ((WxHongbaoDetailActiivty)getActivity()).setTitleBg(R.color.wx_gray_light);
      }else{
          ((WxHongbaoDetailActiivty)getActivity()).setTitleBg(R.color.wx_title_bg);
      }
   }
    
    //默认添加3项
    private void fillInitialItems(){
        // Each call inserts at index 0, so the first item added ends up at the bottom, and that is
        // the one whose divider gets hidden.
        for(int i=0; i<3; i++){
          addHongbaoItem();
        }
        hideLastDivider();
     }
    
    private void hideLastDivider(){
      // Guards against an empty list; otherwise it hides divider_v of the bottom child only, and
      // that child stays at the bottom as new items go on top.
      if(itemsLayout.getChildCount()>0){
          View item=itemsLayout.getChildAt(itemsLayout.getChildCount()-1);
          item.findViewById(R.id.divider_v).setVisibility(View.GONE);
      }   
  }

    
    //添加新的拼手气项
    private  void addHongbaoItem(){
        // attachToRoot is false, so the item takes itemsLayout's layout params but is attached by
        // hand at index 0 below.
        View item = getActivity().getLayoutInflater().inflate(R.layout.hongbao_item_group_pinshouqi, itemsLayout,false);
        TextView money_tv=(TextView)item.findViewById(R.id.item_content_hongbao_tv);
        // Amount, receiver name and time come from helper calls, so each new item gets fresh
        // values.
        money_tv.setText(DoubleUtils.formatD(InputTools.getRandomDouble()));
        TextView who_tv=(TextView)item.findViewById(R.id.item_content_who_tv);
        who_tv.setText(InputTools.getReceiverName());
        TextView time_tv=(TextView)item.findViewById(R.id.item_content_time_tv);
        time_tv.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));
        ImageView header_iv=(ImageView)item.findViewById(R.id.header_iv_small);
        HeadTools.setHeaderClick(getActivity(), header_iv, null);
        // Index 0 puts the new item above all existing ones, leaving the bottom child, and its
        // hidden divider, unchanged.
        itemsLayout.addView(item,0);
        
        item.setOnLongClickListener(new GroupSendItemLongClickListener(this,item));
    }
        
    @Override
    public void onDestroyView() {
      super.onDestroyView();
        // After this the injected fields are null, so the static bridges must not be called any
        // more.
        ButterKnife.reset(this);
    }

}

/*
 * Fragment showing a year-style screen in a send or receive layout, chosen by a type argument,
 * with a list of items. Each item carries a random amount, a receiver name, a date and a random
 * count. newInstance stores the type; onCreateView inflates and injects the layout, shows mMe in
 * the header and name field for either type, wires helper listeners and adds three items. In SEND
 * mode each item also gets a random label, touch, click and focus listeners and a visible count
 * field, while RECEIVE hides the count views.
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
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;
import com.garnevex.wbx.view.MNumEditText;

import java.util.Random;

import unnamed.YearHongbaoAfterClickListener;
import unnamed.YearKeyboardListener;
import unnamed.YearItemTouchListener;
import unnamed.YearItemClickListener;
import unnamed.YearNumFocusListener;
import unnamed.YearItemLongClickListener;

public class YearHongbaoFragment extends RootFragment {
    @InjectView(R.id.header_iv) ImageView headerIv;
    @InjectView(R.id.hongbao_who_tv) MEditText whoTv;
    @InjectView(R.id.scroll_view) ScrollView scrollView;
    @InjectView(R.id.hongbao_after_tv) View hongbaoAfterTv;
    @InjectView(R.id.items_layout)public LinearLayout itemsLayout;
    
    public View focusView;
    public static final int SEND=0;
    public static final int RECEIVE=1;
    /**
     * Read from the arguments in onCreateView; addHongbaoItem depends on it, so items must not be
     * added before onCreateView.
     */
    private int type;

    //供外部监听器调用
    public static void callAddHongbaoItem(YearHongbaoFragment fragment) {
        fragment.addHongbaoItem();
    }

    public static void callHideLastDivider(YearHongbaoFragment fragment) {
        fragment.hideLastDivider();
    }
    
    /**
     * Stores the type in the arguments; if the key is missing, onCreateView falls back to SEND.
     */
    public static YearHongbaoFragment newInstance(int type) {
        YearHongbaoFragment f = new YearHongbaoFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);

        return f;
    }

    @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
          type=getArguments().getInt("type",SEND);
          View v = null;
          if(type==SEND){
              v= inflater.inflate(R.layout.hongbao_year_send, null);
          }else{
              v= inflater.inflate(R.layout.hongbao_year_receive, null);
          }
          ButterKnife.inject(this, v);
          
          // Both SEND and RECEIVE show mMe in the header and name field, and onResume reloads mMe
          // as well.
          focusView=headerIv;
          focusView.requestFocus();
          HeadTools.setHeaderClick(getActivity(),headerIv, WxUserManager.mMe);
          HeadTools.setHeader(headerIv, WxUserManager.mMe.logo, R.drawable.header_default);
          InputTools.setEditName(whoTv,WxUserManager.mMe,null);
          
          hongbaoAfterTv.setOnClickListener(new YearHongbaoAfterClickListener(this));
          //键盘隐藏显示监听
          SoftKeyBoardListener.setListener(getActivity(),new YearKeyboardListener(this));
          //添加红包项
          fillInitialItems();
          
          return v;
      }
    
    
    @Override
    public void onResume() {
      super.onResume();
        InputTools.setEditName(whoTv,WxUserManager.mMe,null);

    }
    
    //默认添加3项
    private void fillInitialItems(){
        // Three inserts at index 0 leave the first item added at the bottom, and that is the one
        // whose divider is then hidden.
        for(int i=0; i<3; i++){
          addHongbaoItem();
        }
        hideLastDivider();
     }
    
    private void hideLastDivider(){
        // Does nothing on an empty list; otherwise it hides divider_v of the bottom child only.
        if(itemsLayout.getChildCount()>0){
            View item=itemsLayout.getChildAt(itemsLayout.getChildCount()-1);
            item.findViewById(R.id.divider_v).setVisibility(View.GONE);
        }   
    }

    
    //添加新的红包项
    private  void addHongbaoItem(){
        // attachToRoot is false, so the item takes itemsLayout's layout params but is added by
        // hand at index 0.
        View item = getActivity().getLayoutInflater().inflate(R.layout.hongbao_item_year, itemsLayout,false);
        
        TextView count_total_tv=(TextView)item.findViewById(R.id.item_count_total_tv);
        TextView money_tv=(TextView)item.findViewById(R.id.item_content_hongbao_tv);
        money_tv.setText(DoubleUtils.formatD(InputTools.getRandomDouble()));
        TextView who_tv=(TextView)item.findViewById(R.id.item_content_who_tv);
        who_tv.setText(InputTools.getReceiverName());
        TextView time_tv=(TextView)item.findViewById(R.id.item_content_time_tv);
        // Date only, in MM-dd form, whereas the group items include the time as well.
        time_tv.setText(DateFormat.getCurrentTime("MM-dd"));
        MNumEditText hongbao_count_et=(MNumEditText)item.findViewById(R.id.item_content_hongbao_count_et);
        // The random count is written as text and read straight back to build the total label; for
        // example, a count of 5 gives "/5个".
        hongbao_count_et.setText(InputTools.getRandomHongCount()+"");
        // A failure here is only printed, so the item is still added, with its total label unset.
        try {
            count_total_tv.setText("/"+hongbao_count_et.getText().toString()+"个");
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Any type other than SEND is treated as receive.
        if(type==SEND){
            Random random = new Random(); 
            // nextInt(2) returns 0 or 1 with equal odds and picks one of two labels, which
            // overwrites the receiver name set above.
            if(random.nextInt(2)==0){
                who_tv.setText("普通红包");
            }else{
                who_tv.setText("拼手气红包");
            }
            
            who_tv.setOnTouchListener(new YearItemTouchListener(this,who_tv));
            who_tv.setOnClickListener(new YearItemClickListener(this,who_tv));
            
            count_total_tv.setVisibility(View.VISIBLE);
            hongbao_count_et.setVisibility(View.VISIBLE);
            hongbao_count_et.addOnFocusListener(new YearNumFocusListener(this,count_total_tv,hongbao_count_et));
        }else{
            // GONE takes the count views out of the layout in receive mode, rather than just
            // making them invisible.
            count_total_tv.setVisibility(View.GONE);
            hongbao_count_et.setVisibility(View.GONE);
        }
        
        // Index 0 puts the newest item on top, so the bottom child and its hidden divider stay
        // unchanged.
        itemsLayout.addView(item,0);
        item.setOnLongClickListener(new YearItemLongClickListener(this,item));
    }
    
    @Override
    public void onDestroyView() {
      super.onDestroyView();
        // After this the injected fields are null, so the static bridges must not be called any
        // more.
        ButterKnife.reset(this);
    }

}

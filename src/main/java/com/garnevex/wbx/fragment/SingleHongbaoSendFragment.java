/*
 * Fragment showing a single-item send screen from one layout. It injects the views, shows mMe in
 * the large header and the name field, and sets up the content field, a keyboard listener and
 * click handlers on both header images. It also stamps the current time into one text view. The
 * name is reloaded from mMe on each resume, and the injected views are cleared in onDestroyView.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.common.tools.DateFormat;
import com.garnevex.wbx.R;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;

import unnamed.SingleSendKeyboardListener;

public class SingleHongbaoSendFragment extends RootFragment {
    @InjectView(R.id.header_iv) ImageView headerIv;
    @InjectView(R.id.header_iv_small) ImageView headerIvSmall;
    @InjectView(R.id.hongbao_who_tv) MEditText whoTv;
    @InjectView(R.id.hongbao_content_tv) MEditText hongbaoContentTv;
    @InjectView(R.id.liuyan_tv) public TextView liuyanTv;
    @InjectView(R.id.item_total_tv) public TextView itemTotalTv;
    
    /**
     * Public, and set to the header image during creation; the header takes focus first so the
     * edit fields do not.
     */
    public View focusView;
    
    @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
          View v = inflater.inflate(R.layout.hongbao_single_send, null);
          ButterKnife.inject(this, v);
          
          focusView=headerIv;
          focusView.requestFocus();
          // The small header gets a click handler with a null user, while the large header gets
          // mMe.
          HeadTools.setHeaderClick(getActivity(),headerIvSmall, null);
          HeadTools.setHeaderClick(getActivity(),headerIv, WxUserManager.mMe);
          HeadTools.setHeader(headerIv, WxUserManager.mMe.logo, R.drawable.header_default);
          InputTools.setEditName(whoTv,WxUserManager.mMe,null); 
          InputTools.setEditHongbaoContent(hongbaoContentTv);
          //键盘隐藏显示监听
           SoftKeyBoardListener.setListener(getActivity(),new SingleSendKeyboardListener(this)); 
           
           // This time view is looked up by hand, not injected, so ButterKnife.reset does not
           // clear it; it uses the same MM月dd日 HH:mm pattern as the group items.
           TextView time_tv=(TextView)v.findViewById(R.id.item_content_time_tv);
           time_tv.setText(DateFormat.getCurrentTime("MM月dd日 HH:mm"));
          return v;
      }
    
    @Override
      public void onResume() {
      super.onResume();
      // Refreshes the name from mMe on every resume.
      InputTools.setEditName(whoTv,WxUserManager.mMe,null);
    }

 
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
        ButterKnife.reset(this);
    }
}

/*
 * Fragment showing a single-item receive screen. It inflates one layout and injects six views. It
 * fills the header image and name from mUser, then sets up the content field and a keyboard
 * listener. The name is reloaded from mUser on every resume, and onDestroyView clears the injected
 * views.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevex.wbx.R;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.SoftKeyBoardListener;
import com.garnevex.wbx.tools.WxUserManager;
import com.garnevex.wbx.view.MEditText;
import com.garnevex.widget.CircleImageView;

import unnamed.SingleReceiveKeyboardListener;

public class SingleHongbaoReceiveFragment extends RootFragment {
    @InjectView(R.id.header_iv) public CircleImageView headerIv;
    @InjectView(R.id.hongbao_who_tv) MEditText whoTv;
    @InjectView(R.id.hongbao_content_tv) MEditText hongbaoContentTv;
    @InjectView(R.id.hongbao_total_tv) TextView hongbaoTotalTv;
    @InjectView(R.id.liuyan_tv) TextView liuyanTv;

    @InjectView(R.id.top_bg_layout) RelativeLayout topBgLayout;
    
    @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
          // A null parent means the root's layout params are not resolved against the container.
          View v = inflater.inflate(R.layout.hongbao_single_receive, null);
          ButterKnife.inject(this, v);
      
          
          // Focus goes to the header first, so the edit fields do not start out focused.
          headerIv.requestFocus();
          // mUser must be non-null here, since the next call reads its logo field directly.
          HeadTools.setHeaderClick(getActivity(),headerIv, WxUserManager.mUser);
          HeadTools.setHeader(headerIv, WxUserManager.mUser.logo, R.drawable.header_default);
          InputTools.setEditName(whoTv,WxUserManager.mUser,null); 
          InputTools.setEditHongbaoContent(hongbaoContentTv);
          //键盘隐藏显示监听
          SoftKeyBoardListener.setListener(getActivity(),new SingleReceiveKeyboardListener(this)); 
          
          return v;
      }
    
    @Override
      public void onResume() {
      super.onResume();
      // Reloads the name on every resume, so edits made to the user object on another screen show
      // up on return.
      InputTools.setEditName(whoTv,WxUserManager.mUser,null);
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
        // Nulls all injected fields once the view is gone.
        ButterKnife.reset(this);
    }
}

/*
 * Binds five views of WxTransferActivity's layout to its fields, casting each to the field's
 * declared type with an explicit type argument. reset nulls all five again. No click listeners are
 * attached.
 */
package com.garnevex.wbx;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.view.MDoubleEditText;

public class WxTransferActivity$$ViewInjector<T extends com.garnevex.wbx.WxTransferActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.focus_view, "field 'focus_view'");
    // focusView is a plain View, so the looked-up view is assigned without a cast.
    target.focusView = view;
    view = finder.findRequiredView(source, R.id.total_tv, "field 'total_tv'");
    target.totalInput = finder.<MDoubleEditText>castView(view, R.id.total_tv, "field 'total_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.nameText = finder.<TextView>castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.transfer_time_tv, "field 'transfer_time_tv'");
    target.transferTimeText = finder.<TextView>castView(view, R.id.transfer_time_tv, "field 'transfer_time_tv'");
    view = finder.findRequiredView(source, R.id.receive_time_tv, "field 'receive_time_tv'");
    target.receiveTimeText = finder.<TextView>castView(view, R.id.receive_time_tv, "field 'receive_time_tv'");
  }

  @Override public void reset(T target) {
    target.focusView = null;
    target.totalInput = null;
    target.nameText = null;
    target.transferTimeText = null;
    target.receiveTimeText = null;
  }
}

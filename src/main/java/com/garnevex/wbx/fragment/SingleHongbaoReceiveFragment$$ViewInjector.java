/*
 * Binds six views of the receive layout onto SingleHongbaoReceiveFragment fields after inflation,
 * and nulls them all in reset. Each findRequiredView throws if its id is missing. Each castView
 * converts to the field's declared type, such as CircleImageView for headerIv or MEditText for the
 * two edit fields.
 */
package com.garnevex.wbx.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class SingleHongbaoReceiveFragment$$ViewInjector<T extends SingleHongbaoReceiveFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bg_layout, "field 'topBgLayout'");
    target.topBgLayout = finder.castView(view, R.id.top_bg_layout, "field 'topBgLayout'");
    view = finder.findRequiredView(source, R.id.header_iv, "field 'header_iv'");
    target.headerIv = finder.castView(view, R.id.header_iv, "field 'header_iv'");
    view = finder.findRequiredView(source, R.id.hongbao_content_tv, "field 'hongbao_content_tv'");
    target.hongbaoContentTv = finder.castView(view, R.id.hongbao_content_tv, "field 'hongbao_content_tv'");
    // The description string here uses the field name rather than the id, so error messages for
    // this view say hongbaoTotalTv.
    view = finder.findRequiredView(source, R.id.hongbao_total_tv, "field 'hongbaoTotalTv'");
    target.hongbaoTotalTv = finder.castView(view, R.id.hongbao_total_tv, "field 'hongbaoTotalTv'");
    view = finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'");
    target.liuyanTv = finder.castView(view, R.id.liuyan_tv, "field 'liuyan_tv'");
    view = finder.findRequiredView(source, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
    target.whoTv = finder.castView(view, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
  }

  /**
   * Called from the fragment's onDestroyView through ButterKnife.reset.
   */
  @Override public void reset(T target) {
    target.topBgLayout = null;
    target.headerIv = null;
    target.hongbaoContentTv = null;
    target.hongbaoTotalTv = null;
    target.liuyanTv = null;
    target.whoTv = null;
  }
}

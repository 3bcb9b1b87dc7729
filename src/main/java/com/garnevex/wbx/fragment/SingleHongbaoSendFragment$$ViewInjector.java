/*
 * Binds six views of the send layout onto SingleHongbaoSendFragment fields, including the small
 * header image header_iv_small, and nulls them in reset. ButterKnife.inject calls inject after
 * inflation, and ButterKnife.reset calls reset from onDestroyView. findRequiredView throws if any
 * id is missing from the layout, and castView converts each view to the field's declared type.
 */
package com.garnevex.wbx.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class SingleHongbaoSendFragment$$ViewInjector<T extends SingleHongbaoSendFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The binding order differs from the field order in the fragment; this has no effect, since
    // each id is looked up on its own.
    view = finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'");
    target.liuyanTv = finder.castView(view, R.id.liuyan_tv, "field 'liuyan_tv'");
    view = finder.findRequiredView(source, R.id.item_total_tv, "field 'item_total_tv'");
    target.itemTotalTv = finder.castView(view, R.id.item_total_tv, "field 'item_total_tv'");
    view = finder.findRequiredView(source, R.id.hongbao_content_tv, "field 'hongbao_content_tv'");
    target.hongbaoContentTv = finder.castView(view, R.id.hongbao_content_tv, "field 'hongbao_content_tv'");
    view = finder.findRequiredView(source, R.id.header_iv, "field 'header_iv'");
    target.headerIv = finder.castView(view, R.id.header_iv, "field 'header_iv'");
    view = finder.findRequiredView(source, R.id.header_iv_small, "field 'header_iv_small'");
    target.headerIvSmall = finder.castView(view, R.id.header_iv_small, "field 'header_iv_small'");
    view = finder.findRequiredView(source, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
    target.whoTv = finder.castView(view, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
  }

  @Override public void reset(T target) {
    target.liuyanTv = null;
    target.itemTotalTv = null;
    target.hongbaoContentTv = null;
    target.headerIv = null;
    target.headerIvSmall = null;
    target.whoTv = null;
  }
}

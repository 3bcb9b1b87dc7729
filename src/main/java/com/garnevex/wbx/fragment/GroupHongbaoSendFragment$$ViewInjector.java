/*
 * Binds six views from an inflated layout onto the fields of a GroupHongbaoSendFragment, and
 * clears them again. inject runs through ButterKnife.inject after inflation. reset runs through
 * ButterKnife.reset when the fragment's view is destroyed, so after that the fragment holds no
 * views.
 */
package com.garnevex.wbx.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class GroupHongbaoSendFragment$$ViewInjector<T extends GroupHongbaoSendFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source layout, so any layout injected
    // into this fragment must contain every id below.
    view = finder.findRequiredView(source, R.id.header_iv, "field 'header_iv'");
    target.headerIv = finder.castView(view, R.id.header_iv, "field 'header_iv'");
    view = finder.findRequiredView(source, R.id.hongbao_ping_iv, "field 'hongbao_ping_iv'");
    // Stored without castView because the field is declared as a plain View.
    target.hongbaoPingIv = view;
    view = finder.findRequiredView(source, R.id.hongbao_after_tv, "field 'hongbao_after_tv'");
    target.hongbaoAfterTv = view;
    view = finder.findRequiredView(source, R.id.items_layout, "field 'items_layout'");
    target.itemsLayout = finder.castView(view, R.id.items_layout, "field 'items_layout'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
    target.whoTv = finder.castView(view, R.id.hongbao_who_tv, "field 'hongbao_who_tv'");
  }

  @Override public void reset(T target) {
    target.headerIv = null;
    target.hongbaoPingIv = null;
    target.hongbaoAfterTv = null;
    target.itemsLayout = null;
    target.scrollView = null;
    target.whoTv = null;
  }
}

/*
 * Fills WxHeaderAdatper$ViewHolder through ButterKnife's Finder. inject looks up required views by
 * id and casts them into nameTv and gridView, and reset sets both to null so the holder no longer
 * keeps the views.
 */
package com.garnevex.wbx.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class WxHeaderAdatper$ViewHolder$$ViewInjector<T extends WxHeaderAdatper$ViewHolder> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id using the quoted field description instead of
    // returning null.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override
  public void reset(T target) {
    target.nameTv = null;
    target.gridView = null;
  }
}

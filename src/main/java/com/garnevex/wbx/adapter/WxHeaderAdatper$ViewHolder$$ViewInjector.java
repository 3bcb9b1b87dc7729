package com.garnevex.wbx.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;
import com.garnevex.wbx.view.HeaderGridView;

/**
 * Binds both holder fields by view id. findRequiredView throws if either view is missing from the
 * row.
 */
public class WxHeaderAdatper$ViewHolder$$ViewInjector<T extends WxHeaderAdatper$ViewHolder> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = (View) finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (HeaderGridView) finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  /**
   * Clears both fields so the holder drops its view references.
   */
  @Override
  public void reset(T target) {
    target.nameTv = null;
    target.gridView = null;
  }
}

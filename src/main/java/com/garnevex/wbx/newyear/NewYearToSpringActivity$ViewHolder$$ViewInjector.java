/*
 * Binds a program row's five views to a ViewHolder: the two dividers as plain views, and the type,
 * name and actor labels cast to TextView. Each id is required, so the row layout must contain all
 * five. reset nulls every field.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevex.wbx.R;

public class NewYearToSpringActivity$ViewHolder$$ViewInjector<T extends NewYearToSpringActivity$ViewHolder> implements ButterKnife.Injector<T>
{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.item_divider_top, "field 'dividerTop'");
    target.dividerTop = view;
    view = finder.findRequiredView(source, R.id.item_type, "field 'typeTv'");
    // castView fails with the description if item_type is not a TextView; the same holds for name
    // and actor.
    target.typeTv = finder.castView(view, R.id.item_type, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.item_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.item_actor, "field 'actorTv'");
    target.actorTv = finder.castView(view, R.id.item_actor, "field 'actorTv'");
    view = finder.findRequiredView(source, R.id.item_divider_bottom, "field 'dividerBottom'");
    target.dividerBottom = view;
  }
  
  @Override public void reset(T target)
  {
    target.dividerTop = null;
    target.typeTv = null;
    target.nameTv = null;
    target.actorTv = null;
    target.dividerBottom = null;
  }
}

/*
 * Binds the program-list page's ListView, root view and focus view by id. castView converts the
 * list view to the field's ListView type, failing with the description if it is not one. reset
 * nulls all three fields so the activity drops its view references.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevex.wbx.R;

public class NewYearToSpringActivity$$ViewInjector<T extends NewYearToSpringActivity> implements ButterKnife.Injector<T>
{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.listView = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'root_view'");
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.newyear_spring_focus, "field 'focus_view'");
    target.focusView = view;
  }
  
  @Override public void reset(T target)
  {
    target.listView = null;
    target.rootView = null;
    target.focusView = null;
  }
}

/*
 * Binds the spring page's focus view and root view by id into its fields, failing if either id is
 * absent; reset nulls both.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevex.wbx.R;

public class NewYearSpringActivity$$ViewInjector<T extends NewYearSpringActivity> implements ButterKnife.Injector<T>
{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.newyear_spring_focus, "field 'focus_view'");
    target.focusView = view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'root_view'");
    target.rootView = view;
  }
  @Override public void reset(T target)
  {
    target.focusView = null;
    target.rootView = null;
  }
}

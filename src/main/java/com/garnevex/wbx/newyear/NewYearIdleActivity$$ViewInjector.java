/*
 * Binds the idle screen's time and date labels, root view, focus view and message list into
 * NewYearIdleActivity. rootView and focusView are plain Views and need no cast. reset sets all
 * five to null, after which any use of them fails.
 */
package com.garnevex.wbx.newyear;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class NewYearIdleActivity$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearIdleActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.timeTv = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'");
    activity.dateTv = finder.castView(finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'"), R.id.date_tv, "field 'date_tv'");
    activity.rootView = finder.findRequiredView(source, R.id.rootView, "field 'root_view'");
    activity.focusView = finder.findRequiredView(source, R.id.focus_view, "field 'focus_view'");
    activity.listView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'list_view'"), R.id.list_view, "field 'list_view'");
  }

  @Override
  public void reset(T activity)
  {
    activity.timeTv = null;
    activity.dateTv = null;
    activity.rootView = null;
    activity.focusView = null;
    activity.listView = null;
  }
}

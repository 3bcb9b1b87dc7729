package com.garnevex.wbx.newyear;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class NewYearIdleActivity$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearIdleActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    // Any id missing from the layout makes findRequiredView throw, so all five fields are non-null
    // once inject returns.
    activity.timeTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131492904, "field 'time_tv'"), 2131492904, "field 'time_tv'"));
    activity.dateTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131492905, "field 'date_tv'"), 2131492905, "field 'date_tv'"));
    // rootView and focusView are plain View fields, so they skip castView.
    activity.rootView = finder.findRequiredView(source, 2131492890, "field 'root_view'");
    activity.focusView = finder.findRequiredView(source, 2131492903, "field 'focus_view'");
    activity.listView = ((ListView)finder.castView(finder.findRequiredView(source, 2131492906, "field 'list_view'"), 2131492906, "field 'list_view'"));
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

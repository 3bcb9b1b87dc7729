package com.garnevex.wbx.newyear;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.view.CallView;

public class NewYearComingCallActivity$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearComingCallActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    // Each lookup searches the given source. findRequiredView throws when the id is missing, and
    // castView throws when the view has another type.
    activity.focusView = ((ImageView)finder.castView(finder.findRequiredView(source, 2131492893, "field 'focus_view'"), 2131492893, "field 'focus_view'"));
    activity.rootView = finder.findRequiredView(source, 2131492890, "field 'root_view'");
    activity.nameTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131492891, "field 'name_tv'"), 2131492891, "field 'name_tv'"));
    activity.countryTv = ((TextView)finder.castView(finder.findRequiredView(source, 2131492892, "field 'country_tv'"), 2131492892, "field 'country_tv'"));
    activity.dradView = ((CallView)finder.castView(finder.findRequiredView(source, 2131492894, "field 'drad_view'"), 2131492894, "field 'drad_view'"));
  }

  @Override
  public void reset(T activity)
  {
    activity.focusView = null;
    activity.rootView = null;
    activity.nameTv = null;
    activity.countryTv = null;
    activity.dradView = null;
  }
}

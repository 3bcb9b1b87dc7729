/*
 * Binds the five views of the incoming-call layout into NewYearComingCallActivity: each id is
 * looked up in the source and, except for rootView, cast to the field's type. A missing id or
 * wrong type fails at once, and the quoted field text is used only in that message. reset sets all
 * five back to null.
 */
package com.garnevex.wbx.newyear;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class NewYearComingCallActivity$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearComingCallActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.focusView = finder.castView(finder.findRequiredView(source, R.id.head_focus_view, "field 'focus_view'"), R.id.head_focus_view, "field 'focus_view'");
    // rootView is typed as View, so the found view is assigned without a cast.
    activity.rootView = finder.findRequiredView(source, R.id.rootView, "field 'root_view'");
    activity.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'"), R.id.name_tv, "field 'name_tv'");
    activity.countryTv = finder.castView(finder.findRequiredView(source, R.id.country_tv, "field 'country_tv'"), R.id.country_tv, "field 'country_tv'");
    activity.dradView = finder.castView(finder.findRequiredView(source, R.id.drad_view, "field 'drad_view'"), R.id.drad_view, "field 'drad_view'");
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

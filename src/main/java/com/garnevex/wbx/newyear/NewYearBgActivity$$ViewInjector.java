/*
 * Copies the grid view from the inflated layout into NewYearBgActivity.gridView on inject and sets
 * it back to null on reset. The lookup fails at once if grid_view is absent, and the quoted field
 * text appears only in that failure message.
 */
package com.garnevex.wbx.newyear;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.garnevex.wbx.R;

public class NewYearBgActivity$$ViewInjector<T extends com.garnevex.wbx.newyear.NewYearBgActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T activity, Object source)
  {
    activity.gridView = finder.castView(finder.findRequiredView(source, R.id.grid_view, "field 'gridView'"), R.id.grid_view, "field 'gridView'");
  }

  @Override
  public void reset(T activity)
  {
    activity.gridView = null;
  }
}

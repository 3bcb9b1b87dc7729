/*
 * Binds NewYearMainActivity's views from its layout: it looks up four required views by id, stores
 * the two spring-party views in the activity's fields, and routes clicks on all four to the
 * activity's onClick, where the view id picks the next screen. reset clears only the two stored
 * fields, since no field holds the other two views.
 */
package com.garnevex.wbx.newyear;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garnevex.wbx.R;

public class NewYearMainActivity$$ViewInjector<T extends NewYearMainActivity> implements ButterKnife.Injector<T>
{

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so all
    // four ids must exist in it.
    view = finder.findRequiredView(source, R.id.newyear_springparty_menu, "field 'newyear_springparty_menu' and method 'onClick'");
    target.springPartyMenu = view;
    // DebouncingOnClickListener drops a click that follows another before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {

      @Override public void doClick(View v)
      {
         target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.newyear_springparty, "field 'newyear_springparty' and method 'onClick'");
    target.springParty = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {

      @Override public void doClick(View v)
      {
         target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.newyear_idle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {

      @Override public void doClick(View v)
      {
         target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.newyear_comingcall, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {

      @Override public void doClick(View v)
      {
         target.onClick(v);
      }
    });
  }
  
  @Override public void reset(T target)
  {
    target.springPartyMenu = null;
    target.springParty = null;
  }
}

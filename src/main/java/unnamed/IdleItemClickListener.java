/*
 * Opens the editor for a tapped row of the idle activity's list, handing over that row's
 * CallMessage through NewYearEditActivity's static mCallMessage field.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearEditActivity;
import com.garnevex.wbx.newyear.NewYearIdleActivity;

public class IdleItemClickListener implements AdapterView.OnItemClickListener {
    final NewYearIdleActivity activity;

    public IdleItemClickListener(NewYearIdleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The static field is set before start runs, since start receives only the activity;
        // position indexes the activity's items list.
        NewYearEditActivity.mCallMessage = (CallMessage) NewYearIdleActivity.getItems(activity).get(position);
        NewYearEditActivity.start(activity);
    }
}

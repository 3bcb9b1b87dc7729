package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garnevex.wbx.newyear.NewYearBgActivity;

public class BgItemClickListener implements AdapterView.OnItemClickListener {
    final NewYearBgActivity activity;

    public BgItemClickListener(NewYearBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The lock screen or the call screen shows this background when it comes back.
        NewYearBgActivity.res = (Integer) NewYearBgActivity.getBgIds(activity).get(position);
        activity.finish();
    }
}

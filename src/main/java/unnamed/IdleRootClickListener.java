package unnamed;

import android.view.View;

import com.garnevex.wbx.newyear.NewYearIdleActivity;

public class IdleRootClickListener implements View.OnClickListener {
    final NewYearIdleActivity activity;

    public IdleRootClickListener(NewYearIdleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hides the navigation keys that a tap brought back, and takes the focus from the fields.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        activity.focusView.requestFocus();
    }
}

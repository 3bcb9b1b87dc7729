/*
 * Retry from the error view: a tap calls the fragment's getNetData to request the avatar list
 * again.
 */
package unnamed;

import android.view.View;

import com.garnevex.wbx.fragment.WxHeaderFragment;

public class WxHeaderErrorClickListener implements View.OnClickListener {
    final WxHeaderFragment fragment;

    public WxHeaderErrorClickListener(WxHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getNetData();
    }
}

/*
 * Shows a toast when the network is reported lost; a regained connection shows nothing.
 */
package unnamed;

import com.garnevex.common.observable.NetObserver;
import com.garnevex.common.tools.ToastUtils;
import com.garnevex.wbx.MApplication;

public class AppNetObserver implements NetObserver {
    final MApplication application;

    public AppNetObserver(MApplication application) {
        this.application = application;
    }

    @Override
    public void onNetChanged(boolean connected) {
        if (!connected) {
            // The application is used as the context, so the toast depends on no activity.
            ToastUtils.showToast(application, "网络连接已断开", false);
        }
    }
}

/*
 * Works in two steps: doInBackground lists the files under dir in the assets and turns each into a
 * User of one group, then onPostExecute, back on the main thread, either hands that group to
 * WxHeaderDataCallback.show or shows the error on the fragment's loadingLayout.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.garnevex.common.local.bean.User;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.fragment.WxHeaderFragment;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Loads the avatars shipped in the app's assets folder as one group, in the background; with none
 * there, the error view shows.
 */
public class WxHeaderImageLoadTask extends AsyncTask<Void, Void, ArrayList<WxUserList>> {
    final WxHeaderFragment fragment;
    final String dir;
    final AssetManager assets;

    public WxHeaderImageLoadTask(WxHeaderFragment fragment, String dir) {
        this.fragment = fragment;
        this.dir = dir;
        // The AssetManager is fetched in the constructor, on the calling thread, so the fragment
        // needs an activity when the task is made.
        this.assets = fragment.getActivity().getAssets();
    }

    @Override
    protected ArrayList<WxUserList> doInBackground(Void... params) {
        ArrayList<WxUserList> groups = new ArrayList<WxUserList>();
        try {
            WxUserList list = new WxUserList();
            list.type_name = "默认头像";
            for (String file : assets.list(dir)) {
                User user = new User();
                // The nick is the name before the last dot, so xiaobai.png gives xiaobai, and a
                // name with no dot is kept whole.
                user.nick = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
                user.logo = "assets://" + dir + "/" + file;
                list.users.add(user);
            }
            if (!list.users.isEmpty()) {
                groups.add(list);
            }
        } catch (IOException e) {
            // If listing fails, groups stays empty and onPostExecute shows the error view.
            e.printStackTrace();
        }
        return groups;
    }

    @Override
    protected void onPostExecute(ArrayList<WxUserList> groups) {
        if (groups.isEmpty()) {
            if (fragment.loadingLayout != null) {
                fragment.loadingLayout.showError();
            }
        } else {
            WxHeaderDataCallback.show(fragment, groups);
        }
    }
}

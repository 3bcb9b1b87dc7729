package unnamed;

import com.garnevex.common.DataCallback;
import com.garnevex.common.local.bean.User;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.adapter.WxHeaderAdatper;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.fragment.WxHeaderFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shows the avatar list the server gave: [{"type_name":..,"users":[{"nick":..,"logo":..}]}]. When
 * it gave nothing, the avatars shipped in the app stand in.
 */
public class WxHeaderDataCallback implements DataCallback {
    final WxHeaderFragment fragment;

    public WxHeaderDataCallback(WxHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // Groups collect here, and on any JSON error the list is cleared, so a partly parsed reply
        // is never shown.
        ArrayList<WxUserList> groups = new ArrayList<WxUserList>();
        try {
            // data has to be a JSON array; an object or non-JSON text throws and lands in the
            // catch below.
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject group = array.getJSONObject(i);
                WxUserList list = new WxUserList();
                // getString and getJSONArray throw when a key is missing, so one incomplete group
                // discards the whole reply.
                list.type_name = group.getString("type_name");
                JSONArray users = group.getJSONArray("users");
                for (int j = 0; j < users.length(); j++) {
                    User user = new User();
                    user.nick = users.getJSONObject(j).getString("nick");
                    user.logo = users.getJSONObject(j).getString("logo");
                    list.users.add(user);
                }
                groups.add(list);
            }
        } catch (JSONException e) {
            LogManager.e(fragment.TAG, "avatar list", e);
            groups.clear();
        }
        if (groups.isEmpty()) {
            // An empty array or a failed parse both take the onFailure path, which falls back to
            // the bundled avatars.
            onFailure(null);
        } else {
            show(fragment, groups);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Returns early once the fragment has no activity, that is, after it is detached.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.onNoData();
        WxHeaderFragment.callStartImageLoadTask(fragment);
    }

    /**
     * Shows groups in the fragment's list, in place of loading or an error.
     */
    static void show(WxHeaderFragment fragment, ArrayList<WxUserList> groups) {
        // Same detached check as onFailure; WxHeaderImageLoadTask.onPostExecute also calls this
        // method, and its background work may finish after the fragment is gone.
        if (fragment.getActivity() == null) {
            return;
        }
        WxHeaderFragment.setUserList(fragment, groups);
        // The adapter built from groups goes through the fragment's setAdapter, and that call's
        // result is what the list view gets.
        WxHeaderFragment.getListView(fragment).setAdapter(
                WxHeaderFragment.setAdapter(fragment, new WxHeaderAdatper(fragment.getActivity(), groups)));
        // The loading view is hidden only after the list is in place.
        fragment.loadingLayout.hide();
    }
}

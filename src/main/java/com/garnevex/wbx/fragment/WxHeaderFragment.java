/*
 * Fragment showing a list whose data is loaded from the URL that getUrl returns. onCreateView
 * inflates a list and wraps it in a LoadingLayout. onActivityCreated calls initViews, starts the
 * load and sets an error-click listener. getNetData shows the loading state and hands the URL to
 * DataProvider with a WxHeaderDataCallback. The static accessors expose the private list view,
 * adapter and user list, and the image-load start, to classes that hold a reference to this
 * fragment.
 */
package com.garnevex.wbx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.garnevex.common.DataProvider;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.R;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.constant.MUrlFactory;
import com.garnevex.widget.LoadingLayout;

import java.util.ArrayList;

import unnamed.WxHeaderErrorClickListener;
import unnamed.WxHeaderImageLoadTask;
import unnamed.WxHeaderDataCallback;

public class WxHeaderFragment extends RootFragment {
    /**
     * Used as the log tag; onActivityCreated assigns it the same value again.
     */
    public String TAG = WxHeaderFragment.class.getSimpleName();
    private ListView listView;
    private BaseAdapter adapter;
    private ArrayList<WxUserList> userList;
    public LoadingLayout loadingLayout;

    /**
     * Passed to DataProvider.getData as the cache flag on every request.
     */
    protected boolean mUserCache = true;
    protected boolean mStatistics = false;

    // 供外部监听器和任务访问
    public static BaseAdapter setAdapter(WxHeaderFragment fragment, BaseAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * Hands back the same list object the fragment holds, not a copy, typed as a raw ArrayList.
     */
    public static ArrayList getUserList(WxHeaderFragment fragment) {
        return fragment.userList;
    }

    /**
     * Returns its argument so a caller can store and use the list in one expression.
     */
    public static ArrayList setUserList(WxHeaderFragment fragment, ArrayList userList) {
        fragment.userList = userList;
        return userList;
    }

    public static BaseAdapter getAdapter(WxHeaderFragment fragment) {
        return fragment.adapter;
    }

    public static ListView getListView(WxHeaderFragment fragment) {
        return fragment.listView;
    }

    public static void callStartImageLoadTask(WxHeaderFragment fragment) {
        fragment.startImageLoadTask();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wx_header_list, null);
        listView = (ListView)view.findViewById(R.id.list);

        // LoadingLayout is built around the list view here, so it already exists when
        // onActivityCreated starts the first load.
        loadingLayout = new LoadingLayout(getActivity(), listView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        TAG = WxHeaderFragment.class.getSimpleName();

        // initViews is empty here; getNetData relies on loadingLayout, which onCreateView has
        // already created.
        initViews();
        getNetData();

        if (loadingLayout != null) {
            loadingLayout.setErrorClickListener(new WxHeaderErrorClickListener(this));
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void startImageLoadTask() {
        // Creates a new task on every call, labelled "img", and runs it with no parameters.
        new WxHeaderImageLoadTask(this, "img").execute(new Void[0]);
    }

    public void initViews() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads on becoming visible only if the last load left the LoadingLayout in its error
        // state; a hint that arrives before onCreateView finds loadingLayout null and does
        // nothing.
        if (isVisibleToUser == true && loadingLayout != null && loadingLayout.isError) {
            getNetData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mStatistics) {
            }
        } catch (Exception e) {
            LogManager.e(TAG, "refreshData", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mStatistics) {
            }
        } catch (Exception e) {
            LogManager.e(TAG, "refreshData", e);
        }
    }

    public void getNetData() {

        String url = getUrl();

        // A subclass whose getUrl returns null never sends a request; the loading layout is simply
        // hidden.
        if (url == null) {
            loadingLayout.hide();
            return;
        }
        loadingLayout.showLoading();
        LogManager.d(TAG, "url " + url);
        // Results are handled in WxHeaderDataCallback, which receives this fragment.
        DataProvider.getInstance().getData(url, mUserCache, new WxHeaderDataCallback(this));
    }

    public String getUrl() {
        return MUrlFactory.getWxUsers();
    }

    public void onNoData() {
    }

}

/*
 * Sets up app-wide state once per process and publishes it through public static fields that other
 * classes read: the context, screen sizes, the emoticon table, title bar height, package name and
 * partner number. onCreate calls initApp, which runs the setup steps in a fixed order inside one
 * try block. The steps are the channel, the screen metrics, the emoticon table, config, the image
 * loader, network tools, network monitoring, the local store, URLs and the user. The network
 * observer is created when the field is initialised, with this application, and is registered with
 * the monitor during initApp.
 */
package com.garnevex.wbx;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnevex.common.constant.APPConstant;
import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.net.UrlCommon;
import com.garnevex.common.net.monitor.NetMonitor;
import com.garnevex.common.observable.NetObserver;
import com.garnevex.common.tools.AppVersionHelper;
import com.garnevex.common.tools.ChannelUtil;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.tools.NetTools;
import com.garnevex.wbx.local.YJLocal;
import com.garnevex.wbx.tools.WxUserManager;

import config.MyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppNetObserver;

public class MApplication extends Application {

    /**
     * Built with this application before onCreate runs, and added to NetMonitor only after the
     * monitor's init in initApp.
     */
    private NetObserver netObserver = new AppNetObserver(this);
    public static MApplication mApplication;
    public static Context context;
    /**
     * Filled by initApp in order, from "[expression_2x_1]" to "[expression_2x_105]".
     */
    public static List<String> mEmoticons = new ArrayList<String>();
    /**
     * Maps each emoticon name to its drawable id; getIdentifier gives 0 when no drawable of that
     * name exists.
     */
    public static Map<String, Integer> mEmoticonsId = new HashMap<String, Integer>();
    /** 屏幕宽度 */
    public static int mScreenWidth;
    /** 屏幕高度 */
    public static int mScreenHeight;
    /**屏幕密度*/
    public static float mDensity;
    /** 实际宽度 */
    public static int mRealWidth;
    /** 实际高度 */
    public static int mRealHeight;
    public static int mTitleHeight;
    /** 状态栏高度 */
    public static int mStatusBarHeight;
    public static boolean is360 = false;
    public static String PACKAGE_NAME = "com.garnevex.tese";
    public static String level;
    public static String TEST_CHANNEL = "1010101";
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        this.initApp();
    }

    private void initApp()
    {
        // Any exception stops the remaining steps. Later statics then keep their defaults, so
        // PACKAGE_NAME stays "com.garnevex.tese".
        try
        {
            mApplication = this;

            // Runs first so mPartnerNo is set before it is logged below and before MainActivity
            // hands it to analytics; initChannel catches its own exceptions, so a failure there
            // does not stop the other steps.
            initChannel();

            this.initScreenMetrics();

            // For example, count 7 adds the key "[expression_2x_7]" and looks up the drawable
            // "expression_2x_7".
            for(int emoticonCount = 1; emoticonCount <= 105; ++emoticonCount)
            {
                String emotionName = "[expression_2x_" + emoticonCount + "]";
                int emoticonId = this.getResources().getIdentifier("expression_2x_" + emoticonCount, "drawable", this.getPackageName());
                mEmoticons.add(emotionName);
                mEmoticonsId.put(emotionName, emoticonId);
            }
            // Title bar height in pixels, taken from the app's dimension resource.
            mTitleHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
            MyConfig.init(this);
            initImageLoader();
            NetTools.initApplicationContext(this);
            // Must precede the YJLocal init, which names its database after it, e.g.
            // "com.garnevex.tese" gives "com.garnevex.tese.db".
            PACKAGE_NAME = AppVersionHelper.getPackageName(this);
            NetMonitor.getInstance().init(this);
            // Added after init so the observer is registered with a monitor that is already set
            // up.
            NetMonitor.getInstance().addObserver(this.netObserver);
            YJLocal.getInstance().init(this, PACKAGE_NAME + ".db");
            MyConfig.init(this);
            URLFactory.init(this);
            UrlCommon.setCommon(URLFactory.getUrlCommonParts());
            LogManager.d(" nono "
                    + APPConstant.mPartnerNo);
            WxUserManager.getUser();
            LogManager.setSHOW_LOG(false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 初始化dm
     */
    private void initScreenMetrics() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        // Makes width the shorter side whatever the orientation: a 1920x1080 landscape reading
        // becomes width 1080 and height 1920.
        if (mScreenWidth > mScreenHeight) {// 比较屏幕高宽，把比较大的赋值给高
            mScreenWidth = mScreenHeight;
            mScreenHeight = dm.widthPixels;
        }
        mDensity = dm.density;
        // Pixels are divided by the density and then by 160, then truncated: 1080 px at density
        // 3.0 gives 360, then 2.25, stored as 2.
        mRealWidth = (int) (mScreenWidth / dm.density / 160);// 通过密度求得实际的宽
        mRealHeight = (int) (mScreenHeight / dm.density / 160);// 通过密度求得实际的高
        
        mStatusBarHeight = getStatusBarHeight();
        // Subtracted only after the real sizes are computed, so mRealHeight uses the full height;
        // for example, 1920 minus a 72 px bar gives 1848.
        mScreenHeight = mScreenHeight - mStatusBarHeight;
        
        LogManager.d("MapTools", "mRealWidth-->" + mRealWidth + "  mRealHeight-->" + mRealHeight + "  mScreenWidth-->" + mScreenWidth + "  mScreenHeight-->" + mScreenHeight + "  dm.density-->" + dm.density);
    }
    
    private void initImageLoader(){
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);
    }

    private void initChannel() {
        try {
            // The returned channel gets "0101" appended; if getChannel throws, mPartnerNo keeps
            // whatever value it already had.
            APPConstant.mPartnerNo = ChannelUtil.getChannel(this, "101") + "0101";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Asks for a garbage collection after the framework's own handling.
        System.gc();
    }

    /** 获取状态栏高度 */
    public static int getStatusBarHeight() {
        // Reads the platform's "status_bar_height" dimension; if the identifier lookup gives 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        return Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
    }
    
}

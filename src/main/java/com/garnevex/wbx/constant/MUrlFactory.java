package com.garnevex.wbx.constant;

import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.net.UrlCommon;

/**
 * The app's own request URLs.
 */
public class MUrlFactory {

    /**
     * The avatar list, grouped.
     */
    public static String getWxUsers() {
        return UrlCommon.append(URLFactory.getServer() + "/wx/users");
    }
}

package com.garnevex.wbx.tools;

import com.garnevex.common.local.bean.User;
import com.garnevex.wbx.local.YJLocal;

/**
 * The two people of the mock chats: me and the partner, kept in YJLocal.
 */
public class WxUserManager {

    public static User mMe;
    public static User mUser;

    /**
     * Loads both users; one never saved gets a default name and no logo.
     */
    public static void getUser() {
        mMe = YJLocal.getInstance().getUser("me");
        if (mMe == null) {
            mMe = new User("我", "");
        }
        mUser = YJLocal.getInstance().getUser("user");
        if (mUser == null) {
            mUser = new User("微信好友", "");
        }
    }

    public static void save() {
        YJLocal.getInstance().saveUser("me", mMe);
        YJLocal.getInstance().saveUser("user", mUser);
    }
}

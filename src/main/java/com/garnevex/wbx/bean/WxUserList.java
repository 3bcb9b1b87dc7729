package com.garnevex.wbx.bean;

import com.garnevex.common.local.bean.User;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the avatar list.
 */
public class WxUserList {

    public String type_name;
    public List<User> users = new ArrayList<User>();
}

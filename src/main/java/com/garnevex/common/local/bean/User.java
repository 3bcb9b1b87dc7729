package com.garnevex.common.local.bean;

/**
 * A chat user or an avatar of the avatar list: name, nick and logo (a local path or a URL).
 */
public class User {

    public String name;
    public String nick;
    public String logo;

    public User() {
    }

    public User(String name, String logo) {
        this.name = name;
        this.logo = logo;
    }
}

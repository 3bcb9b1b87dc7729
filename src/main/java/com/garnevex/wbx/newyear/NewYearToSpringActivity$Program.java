package com.garnevex.wbx.newyear;

/**
 * One programme of the spring party list.
 */
public class NewYearToSpringActivity$Program {

    public String type;
    public String name;
    public String actor;

    public NewYearToSpringActivity$Program(String type, String name, String actor) {
        this.type = type;
        this.name = name;
        this.actor = actor;
    }
}

package com.garnevex.wbx.newyear;

import com.garnevex.wbx.RootActivity;

import java.util.ArrayList;

/**
 * History of the programme list: programmes moved out of it, newest first.
 */
public class HistoryActivity extends RootActivity {

    private static final ArrayList<NewYearToSpringActivity$Program> histories = new ArrayList<NewYearToSpringActivity$Program>();

    public static void addHistoryEntity(NewYearToSpringActivity$Program program) {
        histories.add(0, program);
    }
}

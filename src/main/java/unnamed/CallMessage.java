package unnamed;

import com.garnevex.wbx.newyear.NewYearIdleActivity;

/**
 * One entry of the lock screen: a message, or a missed call with its count.
 */
public class CallMessage {
    final NewYearIdleActivity activity;
    public boolean isMessage;
    public String name;
    public String content;
    public int count;

    public CallMessage(NewYearIdleActivity activity, boolean isMessage, String name, String content, int count) {
        this.activity = activity;
        this.isMessage = isMessage;
        this.name = name;
        this.content = content;
        this.count = count;
    }
}

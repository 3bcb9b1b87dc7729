package com.garnevex.wbx.tools;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.garnevex.common.local.bean.User;
import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.MApplication;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the editable fields of the mock screens, and makes up amounts and names.
 */
public class InputTools {

    private static final String[] RECEIVER_NAMES = {"张三", "李四", "王五", "赵六", "小明", "小红", "阿强", "老王"};
    private static final Random random = new Random();
    private static final Pattern EMOTICON = Pattern.compile("\\[[^\\[\\]]*\\]");

    /**
     * Shows user's name in editText; each edit becomes the user's name, is saved, and redraws
     * adapter when one is given.
     */
    public static void setEditName(EditText editText, final User user, final BaseAdapter adapter) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(user.name);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                user.name = s.toString();
                WxUserManager.save();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    public static void setEditHongbaoContent(EditText editText) {
        editText.setText("恭喜发财，大吉大利");
    }

    public static void setEditTotal(EditText editText) {
        editText.setText("￥" + DoubleUtils.formatD(100));
    }

    /**
     * An amount from 0.01 to 200.00.
     */
    public static double getRandomDouble() {
        return (1 + random.nextInt(20000)) / 100.0;
    }

    public static String getReceiverName() {
        return RECEIVER_NAMES[random.nextInt(RECEIVER_NAMES.length)];
    }

    /**
     * A red packet count from 1 to 10.
     */
    public static int getRandomHongCount() {
        return 1 + random.nextInt(10);
    }

    /**
     * Shows each emoticon code in text (a key of MApplication.mEmoticonsId) as its picture; the
     * text still holds the codes, and other bracketed text stays as it is.
     */
    public static CharSequence getEmoticonText(Context context, CharSequence text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = EMOTICON.matcher(text);
        while (matcher.find()) {
            Integer id = MApplication.mEmoticonsId.get(matcher.group());
            if (id != null) {
                spannable.setSpan(new ImageSpan(context, id), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}

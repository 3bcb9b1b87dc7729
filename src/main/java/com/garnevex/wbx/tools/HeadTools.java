package com.garnevex.wbx.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.garnevex.common.local.bean.User;
import com.garnevex.common.tools.StringUtils;
import com.garnevex.wbx.WxHeaderActivity;
import com.garnevex.wbx.WxPhotoEditorActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Shows heads and pictures, and changes a head through the avatar picker.
 */
public class HeadTools {

    public static final int REQUEST_HEADER = 103;

    /** The head whose change is under way, and the user it belongs to, if any. */
    public static ImageView currentImageview;
    public static User currentUser;

    /**
     * Lets the user pick up to max pictures; the "path" list comes back to requestCode.
     */
    public static void choose(Activity activity, int max, int requestCode) {
        WxPhotoEditorActivity.start(activity, max, requestCode);
    }

    /**
     * Lets the user pick one picture, cut to a centred square.
     */
    public static void clip(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, WxPhotoEditorActivity.class);
        intent.putExtra(WxPhotoEditorActivity.EXTRA_MAX, 1);
        intent.putExtra(WxPhotoEditorActivity.EXTRA_CLIP, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows logo (a local path or a URL), or defaultRes when there is none.
     */
    public static void setHeader(ImageView imageView, String logo, int defaultRes) {
        if (imageView == null) {
            return;
        }
        if (StringUtils.isEmpty(logo)) {
            imageView.setImageResource(defaultRes);
        } else {
            setImg(imageView, logo);
        }
    }

    public static void setImg(ImageView imageView, String path) {
        ImageLoader.getInstance().displayImage(path.contains("://") ? path : "file://" + path, imageView);
    }

    public static void setHeaderClick(Activity activity, ImageView imageView) {
        setHeaderClick(activity, imageView, null);
    }

    /**
     * A tap on imageView opens the avatar picker; onActivityResult then shows the new head in it
     * and, with a user, keeps it as that user's logo and name.
     */
    public static void setHeaderClick(final Activity activity, final ImageView imageView, final User user) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentImageview = imageView;
                currentUser = user;
                activity.startActivityForResult(new Intent(activity, WxHeaderActivity.class), REQUEST_HEADER);
            }
        });
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_HEADER || resultCode != Activity.RESULT_OK || currentImageview == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("path");
        if (paths == null || paths.isEmpty() || StringUtils.isEmpty(paths.get(0))) {
            return;
        }
        setImg(currentImageview, paths.get(0));
        if (currentUser != null) {
            currentUser.logo = paths.get(0);
            String nick = data.getStringExtra("nick");
            if (StringUtils.isNotEmpty(nick)) {
                currentUser.name = nick;
            }
            WxUserManager.save();
        }
    }
}

/*
 * Builds the update query from the server address and the lowercased app name, and fetches it
 * through DataProvider. The callback then compares the answered versionCode with the installed
 * package's versionCode. Only a strictly larger answer, with the activity not finishing, leads to
 * a dialog whose download button opens the answered url. Bad JSON, an unknown package and a failed
 * request are only logged.
 */
package com.garnevex.wbx.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.garnevex.common.DataCallback;
import com.garnevex.common.DataProvider;
import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.net.UrlCommon;
import com.garnevex.common.tools.LogManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Asks the app's server for the newest version of an app and offers its download when it is newer
 * than the one installed.
 */
public class UpdateApp {

    public enum APP {
        WBX
    }

    private static final UpdateApp instance = new UpdateApp();

    public static UpdateApp getInstance() {
        return instance;
    }

    /**
     * The server answers {"versionCode":..,"versionName":..,"url":..}; when it can't be reached,
     * or its version is not newer, nothing shows.
     */
    public void updateAppOnLaunch(final Activity activity, final String packageName, APP app) {
        // For APP.WBX the query is app=wbx; Locale.US keeps the lowercasing independent of the
        // device language.
        String url = UrlCommon.append(URLFactory.getServer() + "/update?app=" + app.name().toLowerCase(Locale.US));
        DataProvider.getInstance().getData(url, false, new DataCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject version = new JSONObject(data);
                    // This is read inside the try, so a package name that is not installed ends as
                    // a logged NameNotFoundException with no dialog.
                    int installed = activity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                    // Example: an answer of 12 against an installed 11 shows the dialog, while 11
                    // or lower does not. The isFinishing check keeps the dialog off an activity
                    // that is already closing.
                    if (version.getInt("versionCode") > installed && !activity.isFinishing()) {
                        // versionName and url are read only here; a missing key throws
                        // JSONException, which is logged.
                        showUpdateDialog(activity, version.getString("versionName"), version.getString("url"));
                    }
                } catch (JSONException | PackageManager.NameNotFoundException e) {
                    LogManager.e("UpdateApp", "update answer", e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                LogManager.e("UpdateApp", "no update answer", e);
            }
        });
    }

    private void showUpdateDialog(final Activity activity, String versionName, final String url) {
        // The negative button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("新版本 " + versionName + " 已发布，是否下载？")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download is left to whichever app handles ACTION_VIEW for this url.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}

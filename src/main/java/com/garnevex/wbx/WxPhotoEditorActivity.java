/*
 * Opens the system picker as soon as this screen is first created, and handles the picker's answer
 * in onActivityResult. pickedUris gathers the chosen URIs from either a multi-item ClipData or a
 * single data URI. copy writes each one into filesDir/photos until max files are stored. The
 * activity then returns the stored paths, or RESULT_CANCELED if none could be stored, and finishes
 * itself without showing any UI.
 */
package com.garnevex.wbx;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.garnevex.common.tools.LogManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo picker: lets the user pick up to "max" pictures in the system's image picker, copies each
 * to a local file (cut to a centred square with "clip"), and returns their paths as "path".
 */
public class WxPhotoEditorActivity extends RootActivity {

    public static final String EXTRA_MAX = "max";
    public static final String EXTRA_CLIP = "clip";
    private static final int REQUEST_PICK = 1;

    /**
     * Does not set EXTRA_CLIP, so pictures chosen through this entry are copied unchanged.
     */
    public static void start(Activity activity, int max, int requestCode) {
        Intent intent = new Intent(activity, WxPhotoEditorActivity.class);
        intent.putExtra(EXTRA_MAX, max);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the activity is re-created with saved state, so the picker is not opened a
        // second time after the process or configuration changes.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            // Multiple selection is offered only when max is above 1; the count is still enforced
            // afterwards, because pickers do not honour any limit.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<String>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            for (Uri uri : pickedUris(data)) {
                // Stops once max copies have succeeded, so extra picks are ignored; with max 0 the
                // first check breaks at once and the result is a cancel.
                if (paths.size() == max) {
                    break;
                }
                try {
                    // paths.size() gives the next file index; failed copies don't advance it.
                    paths.add(copy(uri, paths.size()));
                } catch (IOException e) {
                    // A URI that fails to copy is logged and skipped, and the other picks are
                    // still kept.
                    LogManager.e("WxPhotoEditorActivity", "copy " + uri, e);
                }
            }
        }
        // Also reached when the user backs out of the picker or every copy failed.
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<Uri>();
        // Multi-select pickers fill ClipData, while single picks usually set only getData.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private String copy(Uri uri, int index) throws IOException {
        File dir = new File(getFilesDir(), "photos");
        dir.mkdirs();
        // The millisecond timestamp plus the index keeps names apart even when several files are
        // written within the same millisecond.
        File file = new File(dir, System.currentTimeMillis() + "_" + index + ".png");
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            if (getIntent().getBooleanExtra(EXTRA_CLIP, false)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not a picture: " + uri);
                }
                // Crops the centred square of the shorter side: for 1200x800, size is 800 with
                // offsets (200, 0).
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                        (bitmap.getHeight() - size) / 2, size, size);
                // Re-encoded as lossless PNG; the quality argument has no effect for PNG.
                square.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                // Without clipping, the original bytes are copied as they are, whatever the source
                // format.
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }
}

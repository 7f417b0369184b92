/*
 * Always shows the wallpaper array, whatever the intent carries. Each image gets a click handler
 * that decodes its drawable and installs the bitmap as the device wallpaper, then reports the
 * outcome in a short toast.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.gallery;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.R;

/**
 * Shows the wallpapers; tapping one makes it the device wallpaper.
 */
public class SetAsWallpaper extends AllPreviewsActivity {

    @Override
    protected int imageSet() {
        return R.array.wallpapers;
    }

    @Override
    protected void bind(ImageView image, final int resId) {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int message = R.string.wallpaper_set;
                try {
                    // Only an IOException from setBitmap switches the toast to the failure text;
                    // any other exception is not caught here.
                    WallpaperManager.getInstance(SetAsWallpaper.this)
                            .setBitmap(BitmapFactory.decodeResource(getResources(), resId));
                } catch (IOException e) {
                    message = R.string.wallpaper_failed;
                }
                Toast.makeText(SetAsWallpaper.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

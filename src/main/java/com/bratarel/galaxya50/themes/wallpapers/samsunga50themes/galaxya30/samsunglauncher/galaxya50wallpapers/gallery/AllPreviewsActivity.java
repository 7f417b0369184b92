/*
 * Fills a vertical grid with one image per entry of a drawable array, each half the display wide
 * and sized to a 9:16 portrait cell. onCreate gets the array from imageSet() and passes every
 * image, with its drawable id, to bind(). A subclass can therefore change which array is shown, or
 * attach behaviour to each image, without touching the layout loop.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.gallery;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.R;

/**
 * Shows one set of images in a grid: the wallpapers when "check" is 2, the theme previews
 * otherwise.
 */
public class AllPreviewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        GridLayout grid = findViewById(R.id.images);
        // Example: on a 1080-pixel-wide display each image is 540 wide and 540 * 16 / 9 = 960
        // tall, with integer division rounding down.
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        TypedArray images = getResources().obtainTypedArray(imageSet());
        for (int i = 0; i < images.length(); i++) {
            int resId = images.getResourceId(i, 0);
            ImageView image = new ImageView(this);
            image.setImageResource(resId);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            params.height = width * 16 / 9;
            grid.addView(image, params);
            bind(image, resId);
        }
        // The TypedArray is recycled only after the loop, because reading it after recycle() is
        // not allowed.
        images.recycle();
    }

    /** The array of drawables to show. */
    protected int imageSet() {
        // Any value but 2 selects the theme previews, and so does a missing extra, since it
        // defaults to 1.
        return getIntent().getIntExtra("check", 1) == 2 ? R.array.wallpapers : R.array.theme_previews;
    }

    /** Called for each image shown; previews only show. */
    protected void bind(ImageView image, int resId) {
    }
}

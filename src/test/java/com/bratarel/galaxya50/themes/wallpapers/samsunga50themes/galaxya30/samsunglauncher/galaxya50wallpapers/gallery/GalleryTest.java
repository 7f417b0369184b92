/*
 * Builds the gallery screens with chosen intents and compares each grid cell's drawable with the
 * expected resource id through Robolectric's shadow drawable. One test covers each way check
 * selects an array. The other taps a wallpaper, then reads back the bitmap that the shadow
 * WallpaperManager stored and the toast text. Native graphics mode lets the decoded bitmap carry
 * real pixels.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    private static ViewGroup grid(Class<? extends AllPreviewsActivity> screen, Intent intent) {
        // With a null intent Robolectric supplies a default one, which has no check extra.
        return Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.images);
    }

    private static void assertShows(int[] images, ViewGroup grid) {
        // The count is checked first, so a grid with extra images fails even when the listed ones
        // match.
        assertEquals(images.length, grid.getChildCount());
        for (int i = 0; i < images.length; i++) {
            assertEquals(images[i], shadowOf(((ImageView) grid.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void previewsShowTheThemeOrTheWallpaperSet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPreviewsActivity.class);
        int[] previews = {R.drawable.theme_preview1, R.drawable.theme_preview2};
        assertShows(previews, grid(AllPreviewsActivity.class, intent));
        assertShows(previews, grid(AllPreviewsActivity.class, new Intent(intent).putExtra("check", 1)));
        assertShows(new int[]{R.drawable.wallpaper1, R.drawable.wallpaper2},
                grid(AllPreviewsActivity.class, new Intent(intent).putExtra("check", 2)));
    }

    @Test
    public void tappingAWallpaperSetsIt() {
        // SetAsWallpaper ignores check, so no intent is needed.
        ViewGroup grid = grid(SetAsWallpaper.class, null);
        assertShows(new int[]{R.drawable.wallpaper1, R.drawable.wallpaper2}, grid);
        // Index 1 is the second cell, which shows wallpaper2.
        grid.getChildAt(1).performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The top-left pixel is compared as opaque ARGB, so the decoded bitmap, not only the call,
        // is checked.
        assertEquals(0xFFD81B60, wallpaper.getPixel(0, 0));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }
}

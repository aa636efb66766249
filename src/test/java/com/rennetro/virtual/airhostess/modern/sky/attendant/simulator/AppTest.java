/*
 * Robolectric tests that build a plain Activity and check the app's resources: its title and theme
 * window flags, switching to the translucent theme, that the Play services version integer matches
 * the manifest meta-data, and that the RecyclerView and LoadingImageView styleables parse a built
 * attribute set.
 */
package com.rennetro.virtual.airhostess.modern.sky.attendant.simulator;

import static android.R.attr.*;
import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Reads one boolean theme attribute, and an attribute the theme leaves unset reads as false.
     */
    private boolean has(int attr) {
        return activity.getTheme().obtainStyledAttributes(new int[] {attr}).getBoolean(0, false);
    }

    @Test
    public void start() {
        assertEquals("Program", activity.getTitle());
        assertTrue(has(windowNoTitle) && has(windowFullscreen) && !has(windowIsTranslucent));
        // Changing the theme after setup makes later lookups in has read the translucent style.
        activity.setTheme(R.style.UnityThemeSelector_Translucent);
        assertTrue(has(windowIsTranslucent));
    }

    @Test
    public void playServicesVersion() throws Exception {
        assertEquals(activity.getResources().getInteger(R.integer.google_play_services_version),
            activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                android.content.pm.PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void widgetAttributes() {
        var set = Robolectric.buildAttributeSet().addAttribute(R.attr.spanCount, "3")
            .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_width").build();
        assertEquals(3, activity.obtainStyledAttributes(set, R.styleable.RecyclerView)
            .getInt(R.styleable.RecyclerView_spanCount, 0));
        // Passes only if the enum name adjust_width resolves to 1.
        assertEquals(1, activity.obtainStyledAttributes(set, R.styleable.LoadingImageView)
            .getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
    }
}

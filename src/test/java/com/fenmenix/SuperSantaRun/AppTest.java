/*
 * Runs under Robolectric to check that the packaged application resources and manifest are wired
 * together: the app name string, the icon and theme in the application info, the Play services
 * version meta-data, and how LoadingImageView's styled attributes are parsed.
 */
package com.fenmenix.SuperSantaRun;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() throws Exception {
        assertEquals("Program", app.getString(R.string.app_name));
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // Passes only if the manifest's meta-data value matches the google_play_services_version
        // integer resource.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void loadingImageViewAttributes() {
        var attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height").addAttribute(R.attr.circleCrop, "true").build();
        var a = app.obtainStyledAttributes(attrs, R.styleable.LoadingImageView);
        // The attribute is given as the name "adjust_height", and the styleable resolves it to the
        // integer 2.
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    }
}

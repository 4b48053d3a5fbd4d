/*
 * Checks that the app's resources were linked with the libraries' resources. The app name
 * resolves, and a MaterialButton built under AppTheme takes its enabled background tint from the
 * app's colorPrimary.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource step of the build: the app's theme over the libraries' res, as aapt linked them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesBuildTest {
  @Test
  public void appThemeInflatesMaterialViews() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("Status Saver", app.getString(R.string.app_name));
    ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
    MaterialButton button = new MaterialButton(themed);
    LinearLayout root = new LinearLayout(themed);
    root.addView(button);
    // The enabled state is the one a new button shows; 0 comes back if the tint list has no entry
    // for it.
    int enabled = button.getBackgroundTintList()
        .getColorForState(new int[] {android.R.attr.state_enabled}, 0);
    assertEquals(app.getColor(R.color.colorPrimary), enabled);
  }
}

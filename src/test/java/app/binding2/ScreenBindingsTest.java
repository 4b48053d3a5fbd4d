/*
 * Inflates every screen binding class through its static inflate method under the app theme and
 * requires a non-null result. Method.invoke wraps anything inflate throws in an
 * InvocationTargetException, which fails the test, so whatever the binding rejects during
 * inflation surfaces here with the binding's stack trace.
 */
package app.binding2;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every screen layout inflates through its binding: a missing id or a wrong view type fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenBindingsTest {
  /**
   * A screen binding is only covered once its class is added to this array; order does not matter.
   */
  private static final Class<?>[] BINDINGS = {
    TwoPanelBinding.class, ImageCropBinding.class, HeaderToolbarBinding.class,
    RecyclerToolbarBinding.class, MainActivityBinding.class, ListScreenBinding.class,
    MessageRecoveryBinding.class, NewFeatureBinding.class, MainScreenBinding.class,
    PhotoEditBinding.class, WebWhatsAppBinding.class, PrivateFolderBinding.class,
    ActivityPrivateBinding.class, SelectLanguageBinding.class, SplashBinding.class,
    TutorialBinding.class, ActivityBinding.class, DirectChatBinding.class,
    FragmentMediaBinding.class, TabsBinding.class, PreviewCardBinding.class,
    MediaTabsBinding.class, MoreBinding.class, FragmentPrivateBinding.class,
    MediaListBinding.class, LinearBinding.class, ShortsFragmentBinding.class,
    ShortsFragment2Binding.class, VideoPlayerBinding.class
  };

  @Test
  public void everyScreenBindingInflates() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LayoutInflater inflater =
        LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    for (Class<?> binding : BINDINGS) {
      // Looked up by exact parameter types; a binding without this signature fails with
      // NoSuchMethodException.
      Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
          boolean.class);
      // The simple name labels the assertion, so a null result points straight at the binding.
      assertNotNull(binding.getSimpleName(), inflate.invoke(null, inflater, null, false));
    }
  }
}

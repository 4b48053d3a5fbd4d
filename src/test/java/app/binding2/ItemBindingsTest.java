/*
 * Checks item and dialog layouts under the app theme in two ways. Binding classes are inflated
 * through their static inflate method, and every public field of the result must be non-null.
 * Layouts without a binding are inflated directly, and each listed id must resolve to an instance
 * of the class paired with it. A missing id gives null, which isInstance rejects, so an absent
 * view and a wrong type both fail.
 */
package app.binding2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every item and dialog layout inflates under the app's theme: through its binding class where the
 * code has one, else with the views the code looks up, of the types it casts them to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemBindingsTest {
  @Test
  public void itemAndDialogLayoutsHaveTheViewsTheCodeReads() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    // Wrapping the application in AppTheme lets theme attributes that the layouts reference
    // resolve as they would in the app.
    LayoutInflater inflater =
        LayoutInflater.from(new ContextThemeWrapper(application, R.style.AppTheme));
    // Each class here must expose a static inflate(LayoutInflater, ViewGroup, boolean); a class
    // without one makes getMethod throw and fails the test.
    Class<?>[] bindings = {databinding.DialogInternetBinding.class,
        databinding.PermissionDialogBinding.class, DialogRateUsNewBinding.class,
        ItemRecoverMessageBinding.class, app.features.FeatureBinding.class,
        app.common.MediaItemBinding.class, app.common.ImageBinding.class,
        app.holders.SimpleItemBinding.class, app.viewbinding.CompactMediaBinding.class,
        app.viewbinding.ItemMediaGridBinding.class, app.bindings.MessageBinding.class};
    for (Class<?> binding : bindings) {
      // The receiver is null because inflate is static; a null parent with attach false needs no
      // container view.
      Object bound = binding
          .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
          .invoke(null, inflater, null, false);
      // getFields returns only public fields, inherited ones included; the message names the
      // failing class and field, for example MessageBinding.someField.
      for (java.lang.reflect.Field field : binding.getFields()) {
        assertNotNull(binding.getSimpleName() + "." + field.getName(), field.get(bound));
      }
    }
    // Each row holds a layout id, then pairs of view id and expected class; id 0 stands for the
    // inflated root. For example, the dialog_delete row checks that the root is a ConstraintLayout
    // and that four ids are TextViews.
    Object[][] lookups = {
        {R.layout.dialog_app_not_found, R.id.tvOK, TextView.class, R.id.tvDescription, TextView.class},
        {R.layout.dialog_delete, 0, ConstraintLayout.class, R.id.tvCancel, TextView.class,
            R.id.tvDelete, TextView.class, R.id.tvDltdesp, TextView.class, R.id.tvRename, TextView.class},
        {R.layout.dialog_delete_progress, 0, ConstraintLayout.class, R.id.progress, ProgressBar.class,
            R.id.tvDelete, TextView.class},
        {R.layout.dialog_progress, 0, ConstraintLayout.class, R.id.progress, ProgressBar.class,
            R.id.tvDelete, TextView.class},
        {R.layout.dialog_delete_remove_a, R.id.tvDelete, TextView.class, R.id.tvCancel, TextView.class,
            R.id.rbPrivateFolder, RadioButton.class, R.id.rbDeletePermanently, RadioButton.class,
            R.id.tvRemovePrivateFolder, TextView.class, R.id.tvDeletePermanently, TextView.class},
        {R.layout.dialog_exit, R.id.tvDelete, TextView.class, R.id.tvCancel, TextView.class},
        {R.layout.dialog_permission_q, R.id.tvDelete, TextView.class, R.id.tvCancel, TextView.class},
        {R.layout.dialog_permission_a, R.id.tvTitle, TextView.class, R.id.ivArrow, ImageView.class,
            R.id.tvDes, TextView.class, R.id.ivPermission, ImageView.class, R.id.tvNext, TextView.class,
            R.id.clNext, ConstraintLayout.class},
        {R.layout.dialog_questions, R.id.tvPetName, TextView.class, R.id.tvBirthCity, TextView.class},
        {R.layout.rename_dialog_new, R.id.tvOk, TextView.class, R.id.ivCross, ImageView.class,
            R.id.tvCancel, TextView.class, R.id.etName, EditText.class},
        {R.layout.layout_whats_app_type, R.id.rbWhatsApp, RadioButton.class,
            R.id.rbWhatAppBusiness, RadioButton.class}};
    for (Object[] layout : lookups) {
      View root = inflater.inflate((Integer) layout[0], null, false);
      // Stepping by 2 from index 1 keeps layout[i] an id and layout[i + 1] its class, so every row
      // must have odd length, or layout[i + 1] runs past the end.
      for (int i = 1; i < layout.length; i += 2) {
        int id = (Integer) layout[i];
        View view = id == 0 ? root : root.findViewById(id);
        // The message joins the layout's entry name with the numeric view id, such as dialog_exit/
        // followed by a number, not the id's name.
        String name = application.getResources().getResourceEntryName((Integer) layout[0]) + "/" + id;
        assertTrue(name, ((Class<?>) layout[i + 1]).isInstance(view));
      }
    }
  }
}

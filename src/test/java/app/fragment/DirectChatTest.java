/*
 * Drives the home screen's chat tab in Robolectric. openChatTab builds MainActivityA, registers
 * fake installed packages, selects the chat tab and drains the main looper; type fills country
 * code 44, the number and the message; click performs a click and drains the looper again. The
 * tests then read the next started intent, the latest toast, the clipboard, or the number filled
 * in from a contact pick served by PhoneRows.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hbb20.CountryCodePicker;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.DirectChatActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home screen's direct chat tab opens a chat with the typed number and message. */
@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

  /**
   * The varargs list is the set of packages the device reports as installed; calling it with no
   * arguments means none.
   */
  private static MainActivityA openChatTab(String... installed) {
    // The user has allowed notifications, which the home screen asks for on Android 13+.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    // setup runs the activity through create, start and resume, so its views exist before the
    // packages are registered.
    MainActivityA activity = Robolectric.buildActivity(MainActivityA.class).setup().get();
    for (String pkg : installed) {
      PackageInfo info = new PackageInfo();
      info.packageName = pkg;
      shadowOf(activity.getPackageManager()).installPackage(info);
    }
    ((BottomNavigationView) activity.findViewById(R.id.bttm_nav)).setSelectedItemId(R.id.chatFragment);
    // Selecting the tab posts fragment work; idling runs it so the chat tab's views can be found
    // by id.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * The country is set before the number so that the code 44 prefixes whatever is sent.
   */
  private static void type(Activity activity, String number, String message) {
    ((CountryCodePicker) activity.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(44);
    ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText(number);
    ((EditText) activity.findViewById(R.id.etMsg)).setText(message);
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // Idling after the click lets posted work, such as toasts and started activities, finish
    // before the assertions.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void sendOpensWhatsAppChat() {
    MainActivityA activity = openChatTab("com.whatsapp");
    type(activity, "7700 900123", "hi there");
    click(activity, R.id.ivSend);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.whatsapp", started.getPackage());
    // The expected data is a worked case: code 44 plus 7700 900123 with its space removed gives
    // 447700900123, and the message's space is encoded as a plus sign.
    assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=hi+there", started.getDataString());
  }

  @Test
  public void sendWithoutNumberOrAppOnlyTellsWhy() {
    MainActivityA activity = openChatTab();
    // A number of only spaces counts as empty, so the no-number toast appears; the second send has
    // a number but no installed package, so only the install toast appears.
    type(activity, "  ", "hi");
    click(activity, R.id.ivSend);
    assertEquals(activity.getString(R.string.err_no_phone_number), ShadowToast.getTextOfLatestToast());
    type(activity, "7700 900123", "hi");
    click(activity, R.id.ivSend);
    assertEquals(activity.getString(R.string.install_whatsapp), ShadowToast.getTextOfLatestToast());
    // Neither failed send may start an activity.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void businessSwitchSendsWaMeLinkToBusinessApp() {
    MainActivityA activity = openChatTab("com.whatsapp", "com.whatsapp.w4b");
    // With both packages installed, the switch moves sending to com.whatsapp.w4b, and the link
    // changes from the send-query form to the wa.me path form.
    activity.getBinding().btnSwitchWhatsApp.performClick();
    type(activity, "7700900123", "hi there");
    click(activity, R.id.ivSend);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.whatsapp.w4b", started.getPackage());
    assertEquals("https://wa.me/447700900123?text=hi+there", started.getDataString());
  }

  @Test
  public void cutPasteAndClearActOnTheMessage() throws Exception {
    MainActivityA activity = openChatTab();
    type(activity, "7700900123", "hello");
    EditText message = activity.findViewById(R.id.etMsg);
    // Cut empties the field; the later paste can only restore hello if cut put it on the
    // clipboard.
    click(activity, R.id.ivCut);
    assertEquals("", message.getText().toString());
    click(activity, R.id.ivPaste);
    // The paste reads the clipboard on the helper's scope and sets the text back on the main thread.
    for (int i = 0; i < 100 && message.length() == 0; i++) {
      // Polls at most 100 times with 20 ms sleeps, about 2 s, idling the main looper each round,
      // and stops early once the field has text.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("hello", message.getText().toString());
    click(activity, R.id.ivCopy);
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    // Clearing empties the message even after it has just been copied.
    click(activity, R.id.ivClearChat);
    assertEquals("", message.getText().toString());
  }

  @Test
  public void fullScreenOpensChatScreenThatSendsAndCopies() {
    MainActivityA home = openChatTab("com.whatsapp");
    type(home, "7700900123", "hi there");
    click(home, R.id.ivFull);
    Intent full = shadowOf(home).getNextStartedActivity();
    assertEquals(DirectChatActivityA.class.getName(), full.getComponent().getClassName());
    assertEquals("hi there", full.getStringExtra("KEY_MSG"));
    // The chat screen is built from the very intent the home screen started, so it receives
    // KEY_MSG and any other extras.
    DirectChatActivityA chat = Robolectric.buildActivity(DirectChatActivityA.class, full).setup().get();
    click(chat, R.id.ivSend);
    Intent started = shadowOf(chat).getNextStartedActivity();
    assertEquals("com.whatsapp", started.getPackage());
    // No number is typed on this screen, yet the expected data still carries 447700900123 typed on
    // the home screen.
    assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=hi+there", started.getDataString());
    click(chat, R.id.ivCopy);
    ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("hi there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void contactsPickFillsTheNumber() {
    MainActivityA activity = openChatTab();
    // The provider is registered under the contacts authority before the result arrives, so the
    // screen's query of the picked data URI reaches PhoneRows.
    Robolectric.setupContentProvider(PhoneRows.class, "com.android.contacts");
    click(activity, R.id.ivContacts);
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    assertEquals(Phone.CONTENT_TYPE, pick.getType());
    // Delivers a successful pick whose data URI points at the contacts authority; the screen reads
    // the number from the row that the URI resolves to.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
    shadowOf(Looper.getMainLooper()).idle();
    // The number is filled in exactly as stored, spaces included.
    assertEquals("7700 900123", ((EditText) activity.findViewById(R.id.etPhoneNumber)).getText().toString());
  }

  /** The device's contacts: one phone row. */
  public static class PhoneRows extends ContentProvider {
    /**
     * Returning true marks the provider as ready, which Robolectric expects before queries are
     * served.
     */
    @Override public boolean onCreate() { return true; }
    /**
     * Ignores the URI, projection, selection and order: every query gets the same cursor with one
     * Phone.NUMBER column and one row.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {Phone.NUMBER});
      cursor.addRow(new Object[] {"7700 900123"});
      return cursor;
    }
    /**
     * Reports a single phone item for any URI.
     */
    @Override public String getType(Uri uri) { return Phone.CONTENT_ITEM_TYPE; }
    /**
     * Inserts, deletes and updates are no-ops, since the tests only read.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}

/*
 * Exercises the PIN lock that guards the private folder. It covers creating a PIN with a security
 * question, unlocking with it, refusing a mismatched or wrong PIN, and setting a new one after the
 * forgotten-PIN answer. The lock screen is built either from the intent the home screen's toolbar
 * button starts or from a bare intent, and digits are typed one per field as the keyboard does.
 * The PIN, answer and state live in the app's preferences DataStore, and the unlocked flag lives
 * in SessionFlags. Both outlive a test in this JVM, so forget wipes them before and after each
 * test. Background work is awaited by idling the main looper between short real sleeps.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.GridLayoutManager
import app.fragment.PrivateMediaFragment
import app.status.DataStoreHolder
import app.status.MediaScanner
import app.status.PreferenceStore
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.DataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import session.SessionFlags

/** The private folder behind its PIN, opened from the home screen's toolbar; the PIN rules. */
@RunWith(RobolectricTestRunner::class)
class PrivateFolderTest {
    /**
     * A getter, so every use asks Robolectric for the current application instead of keeping one
     * across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * create fills this with the question text the dialog showed. The forgotten-PIN test later
     * expects that same text back as the screen title.
     */
    private var question = ""

    @Before
    fun freshDevice() {
        forget()
        // Each test gets a new external storage root, so files written by an earlier test are not
        // listed.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("emulated0").toPath())
    }

    /** The "SaveData" store and the session flag outlive a test in this JVM: none starts or leaves a PIN. */
    @After
    fun forget() {
        runBlocking { DataStoreHolder.getDataStore(app).edit { it.clear() } }
        SessionFlags.unlocked = false
    }

    /**
     * Five rounds of 100 ms looper time, each followed by 20 ms of real sleep. This gives
     * coroutine and disk work off the main thread time to post back.
     */
    private fun idle() = repeat(5) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun waitFor(done: () -> Boolean) {
        // Idles at most 100 times, skipping the idle once done holds, then asserts done. That is
        // up to about 10 s of real sleep before a failure.
        repeat(100) { if (!done()) idle() }
        assertTrue(done())
    }

    /** The lock screen as the toolbar icon of [main] opens it, or without [main] as "add to private" does. */
    private fun lock(main: MainActivityA? = null): PrivateFolderActivityA {
        // With a home screen, the toolbar button is clicked and the intent it started for a result
        // is reused, so the lock opens just as from the app. Without one, a plain intent to the
        // lock screen is used.
        val intent = main?.let {
            it.binding.btnPrivateFolder.performClick()
            shadowOf(it).nextStartedActivityForResult.intent
        } ?: Intent(app, PrivateFolderActivityA::class.java)
        // The idle lets the screen's start-up work finish before the caller checks which fields
        // are shown.
        return Robolectric.buildActivity(PrivateFolderActivityA::class.java, intent).setup().get().also { idle() }
    }

    /** Types one digit of [digits] into each field, as the keyboard does. */
    private fun type(digits: String, vararg fields: EditText) {
        // Field i gets character i of digits. For example, "12341234" across eight fields fills
        // the four PIN fields and then the four confirm fields. digits must be at least as long as
        // the list of fields.
        fields.forEachIndexed { i, field ->
            field.requestFocus()
            field.setText(digits.substring(i, i + 1))
        }
        idle()
    }

    /** Creates [pin] with the birth-city question and [answer]; the lock screen then finishes. */
    private fun create(lock: PrivateFolderActivityA, pin: String, answer: String) = with(lock.binding) {
        // pin + pin makes the confirmation equal the PIN. The question picker only opens when both
        // match, as the rules test shows.
        type(pin + pin, etPin1, etPin2, etPin3, etPin4, etConfirmPin1, etConfirmPin2, etConfirmPin3, etConfirmPin4)
        tvQuestion.performClick()
        val city = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tvBirthCity)
        // The question text is read before the tap that picks it.
        question = city.text.toString()
        city.performClick()
        etAnswer.setText(answer)
        ivSave.performClick()
        // Saving completes asynchronously, so the test waits for the screen to finish instead of
        // asserting at once.
        waitFor { lock.isFinishing }
    }

    /**
     * Blocks the test thread until the stored PIN flow yields its first value.
     */
    private fun storedPin() = runBlocking { PreferenceStore(app).pinFlow().first() }

    /**
     * Blocks for the first value that DataMapper gives over the same DataStore. The tests compare
     * it with 1 and 2.
     */
    private fun pinState() = runBlocking { DataMapper<Int>(DataStoreHolder.getDataStore(app).data, 5).first() }

    @Test
    fun setPinThenUnlockAndRestoreAFile() {
        // The home screen is built with alwaysShowLangScreen stored as false, the same setup the
        // other home-screen tests use.
        app.getSharedPreferences("APP_TAG", 0).edit().putBoolean("alwaysShowLangScreen", false).commit()
        val main = Robolectric.buildActivity(MainActivityA::class.java, StartJobsTest.startFromLauncher()).setup().get()
        val first = lock(main)
        create(first, "1234", "Paris")
        // Robolectric does not route results between activities, so the lock screen's result is
        // fed to main by hand. main then starts the private folder screen.
        shadowOf(main).receiveResult(first.intent, shadowOf(first).resultCode, shadowOf(first).resultIntent)
        assertEquals(PrivatePhotoVideoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Back home, with a photo in the private folder: the PIN unlocks it.
        File(main.getDir("privateFolder", Context.MODE_PRIVATE), "a.jpg").writeText("a")
        val second = lock(main)
        // Once a PIN is stored, the answer field is not shown and the screen asks only for the
        // PIN.
        assertFalse(second.binding.etAnswer.isShown)
        // Only the four PIN fields are typed, because unlocking asks for no confirmation.
        type("1234", second.binding.etPin1, second.binding.etPin2, second.binding.etPin3, second.binding.etPin4)
        waitFor { second.isFinishing }
        shadowOf(main).receiveResult(second.intent, shadowOf(second).resultCode, shadowOf(second).resultIntent)
        val folder = Robolectric.buildActivity(PrivatePhotoVideoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        assertEquals(3, folder.binding.tabLayout.tabCount)
        val photos = folder.supportFragmentManager.findFragmentByTag("f0") as PrivateMediaFragment
        val list = photos.binding.recyclerView
        // Both counts are awaited, so a row is actually bound as a child before its option button
        // is tapped.
        waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        // The grid/list toggle steps the saved layout: two columns, then three.
        folder.binding.gridListToggle.performClick()
        // One click moves the layout from the first one, two columns, to three columns.
        waitFor { (list.layoutManager as GridLayoutManager).spanCount == 3 }

        // Its menu's "remove" puts it back into Status Saver.
        File(MediaScanner.savedPath()).mkdirs()
        // The row's option button opens a popup menu. Its entry at index 1 leads to the remove
        // dialog.
        list.getChildAt(0).findViewById<View>(R.id.ivListOptions).performClick()
        idle()
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        menu.performItemClick(menu.getChildAt(1), 1, 1)
        idle()
        val remove = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog's remove choice is picked, then confirmed with tvDelete.
        remove.findViewById<View>(R.id.tvRemovePrivateFolder).performClick()
        remove.findViewById<View>(R.id.tvDelete).performClick()
        idle()
        // The content "a" must arrive unchanged in the saved folder. The private folder must end
        // up empty and the list must drop the row.
        assertEquals("a", File(MediaScanner.savedPath(), "a.jpg").readText())
        assertEquals(0, main.getDir("privateFolder", Context.MODE_PRIVATE).list()!!.size)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun pinRules_confirmMustMatchAndWrongPinIsRefused() {
        // Without a home screen, the lock opens as "add to private" opens it. With no PIN stored,
        // it shows the creation fields.
        val screen = lock()
        with(screen.binding) {
            // "12341243" makes the PIN 1234 and the confirmation 1243, which differ in the last
            // two digits.
            type("12341243", etPin1, etPin2, etPin3, etPin4, etConfirmPin1, etConfirmPin2, etConfirmPin3, etConfirmPin4)
            tvQuestion.performClick()
            // On a mismatch, no question dialog opens and the security-code error is toasted
            // instead.
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals(screen.getString(R.string.err_security_code), ShadowToast.getTextOfLatestToast())
            etAnswer.setText("Paris")
            ivSave.performClick()
            idle()
            // Saving with an answer but without a matching PIN and a chosen question shows the
            // combined error and keeps the screen open.
            assertEquals(screen.getString(R.string.err_security_code_or_question), ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
        }
        // The same screen still accepts a correct creation afterwards, so the refused attempts
        // left nothing behind.
        create(screen, "1234", "Paris")
        assertEquals("1234", storedPin())

        val again = lock()
        // 1111 is wrong, so the screen stays open, the session stays locked, a toast explains and
        // the device vibrates.
        type("1111", again.binding.etPin1, again.binding.etPin2, again.binding.etPin3, again.binding.etPin4)
        assertFalse(again.isFinishing)
        assertFalse(SessionFlags.unlocked)
        assertEquals(again.getString(R.string.err_pin_mis_match), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // Retyping into the same four fields replaces the wrong digits.
        type("1234", again.binding.etPin1, again.binding.etPin2, again.binding.etPin3, again.binding.etPin4)
        waitFor { again.isFinishing }
        assertTrue(SessionFlags.unlocked)
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        // A right PIN finishes the screen with RESULT_OK, and its intent carries "SaveFile" set to
        // true.
        assertTrue(shadowOf(again).resultIntent.getBooleanExtra("SaveFile", false))
        // With a PIN stored, the screen asks for it again, unlocked session or not.
        assertFalse(lock().isFinishing)
    }

    @Test
    fun forgotPin_onlyTheRightAnswerLetsANewPinBeSet() {
        // A PIN is created first, so the next lock screen opens in unlock mode, where the forgot
        // button applies.
        create(lock(), "1234", "Paris")
        val screen = lock()
        with(screen.binding) {
            forgotPinButton.performClick()
            idle()
            // The title must show the question chosen at creation, as recorded in question.
            assertEquals(question, titleText.text.toString())
            assertTrue(etForgotAnswer.isShown)
            assertFalse(etPin1.isShown)
            etForgotAnswer.setText("London")
            ivSave.performClick()
            idle()
            // A wrong answer toasts the no-PIN error and leaves the answer field up for another
            // try.
            assertEquals(screen.getString(R.string.err_no_pin), ShadowToast.getTextOfLatestToast())
            assertTrue(etForgotAnswer.isShown)
            // The answer is compared ignoring case.
            etForgotAnswer.setText("paris")
            ivSave.performClick()
            idle()
            // The right answer hides the answer field and shows the PIN fields together with the
            // confirmation fields.
            assertFalse(etForgotAnswer.isShown)
            assertTrue(etConfirmPin1.isShown)
        }
        // create types into this same screen, so PIN 5678 with the answer Rome replaces the old
        // PIN and answer.
        create(screen, "5678", "Rome")
        assertEquals("5678", storedPin())

        // Leaving after a right answer, with no new PIN, puts the stored one back in force.
        val third = lock()
        third.binding.forgotPinButton.performClick()
        third.binding.etForgotAnswer.setText("rome")
        third.binding.ivSave.performClick()
        idle()
        // After a right answer and before any new PIN is set, the state read back is 1.
        assertEquals(1, pinState())
        // Navigating up without setting a PIN must finish the screen and bring the state back to
        // 2. Both are awaited together because the write completes asynchronously.
        third.onSupportNavigateUp()
        waitFor { third.isFinishing && pinState() == 2 }
    }
}

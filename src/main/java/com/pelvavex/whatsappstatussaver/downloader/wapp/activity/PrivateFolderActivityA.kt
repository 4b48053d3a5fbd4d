package com.pelvavex.whatsappstatussaver.downloader.wapp.activity

import analytics.AnalyticsHolder
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp
import app.handlers.ActionRunnable
import app.handlers.ActionRunnable2
import app.handlers.ActivityInjectorB
import common.BackPressTask
import app.handlers.DialogConfirmClickListener
import app.handlers.InputTextWatcher
import app.handlers.PrivateFolderCountCoroutine
import app.handlers.PrivateFolderTextHandler
import common.SyncPrivateFiles
import app.handlers.VibrationStopCoroutine
import common.VibratorStopDelayCoroutine
import app.handlers.VibratorStopTask
import app.binding2.PrivateFolderBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mapper.DataMapper
import session.SessionFlags
import app.status.AppState
import app.status.AppUtils
import app.status.DataStoreHolder
import app.status.PreferenceStore
import vibration.VibrationPatterns

/**
 * Screen for the private folder's PIN. State 1 creates a PIN: four PIN fields, four confirmation
 * fields and an answer to a chosen question. State 2 checks the four PIN fields against storedPin.
 * The forgot flow replaces both rows with a single answer field. Handlers built in onCreate pass
 * the activity itself to the helper classes, so they share its digit fields, state and binding.
 */
class PrivateFolderActivityA : ActivityInjectorB(1), View.OnClickListener {

    companion object {
        const val startMode = 0

        /**
         * Joins the four digit fields into pin, so "1","2","3","4" gives "1234", and compares it
         * with storedPin. On a match, it sets state to 2 and the session flag, starts
         * SyncPrivateFiles, clears the fields, then finishes with a result. On a mismatch, it
         * shows a toast, vibrates, and launches VibratorStopTask on the same vibrator. The
         * activity stays open in that case.
         */
        @JvmStatic
        fun verifyPin(activity: PrivateFolderActivityA) {
            // Compare the entered PIN with the stored one
            activity.hideKeyboard(activity)
            activity.pin = activity.pinDigit1 + activity.pinDigit2 + activity.pinDigit3 + activity.pinDigit4
            if (activity.pin == activity.storedPin) {
                activity.state = 2
                SessionFlags.unlocked = true
                activity.lifecycleScope.launch(block = SyncPrivateFiles(activity))
                activity.clearPinFields()
                activity.finishWithResult()
            }
            else {
                val msg = activity.getString(R.string.err_pin_mis_match)
                AppUtils.showToast(activity, msg)
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // API 26 and later pass the array to VibrationPatterns.waveform. Older versions
                // use the one-shot vibrate(long) for 300 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(VibrationPatterns.waveform(longArrayOf(0, 300, 500, 300)))
                else vibrator.vibrate(300)

                activity.lifecycleScope.launch(block = VibratorStopTask(vibrator))
            }
        }

        /**
         * Counts characters of the joined string, not filled fields. It also overwrites pin as a
         * side effect, so pinNumber reflects the last call.
         */
        @JvmStatic
        fun isPinComplete(activity: PrivateFolderActivityA): Boolean {
            activity.pin = activity.pinDigit1 + activity.pinDigit2 + activity.pinDigit3 + activity.pinDigit4
            return activity.pin.length == 4
        }
    }

    /**
     * Read at setContentView in onCreate. Every handler and focus rule below reaches the views
     * through it.
     */
    lateinit var binding: PrivateFolderBinding
    @JvmField
    var pinDigit1 = ""
    @JvmField
    var pinDigit2 = ""
    @JvmField
    var pinDigit3 = ""
    @JvmField
    var pinDigit4 = ""
    /**
     * Rebuilt from the four digits by verifyPin, isPinComplete and validatePinMatch, so it is only
     * current right after one of them runs.
     */
    var pin = ""
    @JvmField
    var confirmDigit1 = ""
    @JvmField
    var confirmDigit2 = ""
    @JvmField
    var confirmDigit3 = ""
    @JvmField
    var confirmDigit4 = ""
    /**
     * Built from the four confirmation digits only by validatePinMatch.
     */
    var confirmPin = ""
    /**
     * Captured in onCreate from tvQuestionName before the observers are registered, so it holds
     * the layout's own text. Exposed as securityQuestion.
     */
    @JvmField
    var originalLabelText = ""
    var isFromMain = false

    /**
     * verifyPin sets 2 on success, and a correct forgot answer sets 1 again. ivSave only saves a
     * new PIN while this is 1.
     */
    @JvmField
    var state = 1           // 1=creation, 2=verify
    /**
     * Set true by the forgot click and never cleared here. While true, ivSave checks the answer
     * instead of saving a PIN.
     */
    @JvmField
    var isForgotPasswordFlow = false
    /**
     * dispatchKeyEvent only moves from etPin4 into the confirmation row while this is empty.
     */
    @JvmField
    var storedPin = ""

    // The names the PIN coroutines read: the DataStore, the PIN state, the new PIN and its question.
    fun getPreferenceStore(): PreferenceStore = getDataStoreManager()

    /**
     * Alias over state: reading and writing go straight to that field.
     */
    var pinState: Int
        get() = state
        set(value) {
            state = value
        }

    val pinNumber: String get() = pin

    val securityQuestion: String get() = originalLabelText

    /**
     * Sends the toolbar's Up through the same exit path as back. Returning true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        initPinState()
        return true
    }

    override fun onBackAction() = initPinState()

    /**
     * Blocks the main thread twice with runBlocking, taking the first value of viewModel.pinFlow()
     * and of DataMapper key 5. Null becomes "" and 1 respectively. For example, a stored "  Pet?
     * " trims to "Pet?" and a missing key 5 gives 1, so BackPressTask is launched before the
     * keyboard is hidden and the activity finishes.
     */
    fun initPinState() {
        var question = ""
        runBlocking { viewModel.pinFlow().first() }.let {
            question = (it ?: "").trim()
        }
        var savedState = 0
        runBlocking { DataMapper<Int>(DataStoreHolder.getDataStore(viewModel.context).data, 5).first() }.let {
            savedState = (it ?: 1)
        }
        if (question.isNotEmpty() && savedState == 1) {
            lifecycleScope.launch(block = BackPressTask(this@PrivateFolderActivityA))
        }
        hideKeyboard(this)
        finish()
    }

    /**
     * True only when both strings are four characters and equal: "1234" with "1234" passes, "1234"
     * with "1243" fails. On success it turns both question labels black and focuses etAnswer.
     * Otherwise it greys them with the hint colour. The tvQuestion click and the state 1 save both
     * depend on this result.
     */
    fun validatePinMatch(): Boolean {
        pin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4
        confirmPin = confirmDigit1 + confirmDigit2 + confirmDigit3 + confirmDigit4
        return if (pin.length == 4 && confirmPin.length == 4 && pin == confirmPin) {
            binding.tvQuestionName.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvSecurityQuestion.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.etAnswer.requestFocus()
            true
        } else {
            binding.tvQuestionName.setTextColor(ContextCompat.getColor(this, R.color.color_hint_dark))
            binding.tvSecurityQuestion.setTextColor(ContextCompat.getColor(this, R.color.color_hint_dark))
            false
        }
    }

    /**
     * Acts only on ACTION_UP, after the field has applied the key from the down event. The event
     * is always passed on to super, so the field still receives it. Only the first matching branch
     * of each when runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Handle backspace (DEL key)
        binding.run {
            // Backspace in an empty field moves focus one field back. etConfirmPin1 goes back to
            // etPin4, and etPin1 has no earlier field.
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Backspace pressed → move focus backward
                if (event.action == KeyEvent.ACTION_UP) {
                    when {
                        // Confirm PIN fields
                        etConfirmPin1.hasFocus() && etConfirmPin1.text.toString().trim().isEmpty() -> etPin4.requestFocus()
                        etConfirmPin2.hasFocus() && etConfirmPin2.text.toString().trim().isEmpty() -> etConfirmPin1.requestFocus()
                        etConfirmPin3.hasFocus() && etConfirmPin3.text.toString().trim().isEmpty() -> etConfirmPin2.requestFocus()
                        etConfirmPin4.hasFocus() && etConfirmPin4.text.toString().trim().isEmpty() -> etConfirmPin3.requestFocus()

                        // PIN fields (for backward navigation)
                        etPin2.hasFocus() && etPin2.text.toString().trim().isEmpty() -> etPin1.requestFocus()
                        etPin3.hasFocus() && etPin3.text.toString().trim().isEmpty() -> etPin2.requestFocus()
                        etPin4.hasFocus() && etPin4.text.toString().trim().isEmpty() -> etPin3.requestFocus()
                    }
                }
            } else {
                // This key leaves focus where it is.
                if (event.keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT) {}
                else {
                    if (event.action == KeyEvent.ACTION_UP) {
                        when {
                            // PIN fields
                            etPin1.hasFocus() && etPin1.text.toString().trim().isNotEmpty() -> etPin2.requestFocus()
                            etPin2.hasFocus() && etPin2.text.toString().trim().isNotEmpty() -> etPin3.requestFocus()
                            etPin3.hasFocus() && etPin3.text.toString().trim().isNotEmpty() -> etPin4.requestFocus()
                            // The focus chain runs from etPin4 into etConfirmPin1 only while no
                            // PIN is stored. When storedPin is set, focus stays on etPin4.
                            etPin4.hasFocus() && etPin4.text.toString().trim().isNotEmpty() -> if (storedPin.isEmpty()) etConfirmPin1.requestFocus()

                            // Confirm PIN fields
                            etConfirmPin1.hasFocus() && etConfirmPin1.text.toString().trim().isNotEmpty() -> etConfirmPin2.requestFocus()
                            etConfirmPin2.hasFocus() && etConfirmPin2.text.toString().trim().isNotEmpty() -> etConfirmPin3.requestFocus()
                            etConfirmPin3.hasFocus() && etConfirmPin3.text.toString().trim().isNotEmpty() -> etConfirmPin4.requestFocus()
                            // Unlike the other fields, etConfirmPin4 is not checked for text.
                            // Focus moves to etForgotAnswer only when that field already holds
                            // text.
                            etConfirmPin4.hasFocus() -> {
                                if (etForgotAnswer.text.toString().trim().isNotEmpty()) {
                                    etForgotAnswer.requestFocus()
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Each setText("") fires the text watcher attached to that field in onCreate. etAnswer and
     * etForgotAnswer keep their text.
     */
    fun clearPinFields() = binding.run {
        etPin1.setText("")
        etPin2.setText("")
        etPin3.setText("")
        etPin4.setText("")
        etConfirmPin1.setText("")
        etConfirmPin2.setText("")
        etConfirmPin3.setText("")
        etConfirmPin4.setText("")
    }

    /**
     * With the isFromMain extra set, it returns RESULT_OK without data. Otherwise it adds
     * SaveFile=true. onCreate's early exit runs before isFromMain is read, so that path always
     * sends the SaveFile extra.
     */
    fun finishWithResult() {
        if (isFromMain) setResult(RESULT_OK)
        else {
            val returnIntent = Intent()
            returnIntent.putExtra("SaveFile", true)
            setResult(RESULT_OK, returnIntent)
        }
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The question picker opens only after the PIN and its confirmation match. Each of the
            // two options gets a DialogConfirmClickListener with the shared dialog and index 0 or
            // 1.
            R.id.tvQuestion -> {
                if (validatePinMatch()) {
                    val dialogBuilder = AlertDialog.Builder(this)
                    val inflater = layoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_questions, null)
                    val tvPetQuestion = dialogView.findViewById<TextView>(R.id.tvPetName)
                    val tvCityQuestion = dialogView.findViewById<TextView>(R.id.tvBirthCity)

                    dialogBuilder.setView(dialogView)
                    val customDialog = dialogBuilder.create()

                    tvPetQuestion.setOnClickListener(DialogConfirmClickListener(this, tvPetQuestion, customDialog, 0))
                    tvCityQuestion.setOnClickListener(DialogConfirmClickListener(this, tvCityQuestion, customDialog, 1))
                    customDialog.show()
                } else AppUtils.showToast(this, getString(R.string.err_security_code))
            }

            // Hides the PIN and confirmation rows, clears the digits and shows forgotLayout. It
            // also observes the DataMapper key 3 string into PrivateFolderTextHandler with mode 1.
            // ivSave is hidden first and shown again within the same call.
            R.id.tvForgotPwd -> {
                hideKeyboard(this)
                isForgotPasswordFlow = true
                clearPinFields()
                binding.ivSave.visibility = View.GONE
                DataMapper<String>(DataStoreHolder.getDataStore(viewModel.context).data, 3).asLiveData()
                    .observe(this@PrivateFolderActivityA, Observer(PrivateFolderTextHandler(this, 1)))
                binding.apply {
                    pinLayout.visibility = View.GONE
                    confirmPinLayout.visibility = View.GONE
                    tvQuestion.visibility = View.GONE
                    forgotLayout.visibility = View.VISIBLE
                    ivHeader.setImageResource(R.drawable.forget_password)
                    binding.ivSave.visibility = View.VISIBLE
                }
            }

            // The isForgotPasswordFlow flag picks between the answer check and PIN creation.
            R.id.ivSave -> {
                if (isForgotPasswordFlow) {
                    val userAnswerText = binding.etForgotAnswer.text.toString().trim()
                    // An empty answer marks the field with an error and vibrates the same way as
                    // verifyPin. VibratorStopDelayCoroutine then gets the vibrator.
                    if (userAnswerText.isEmpty()) {
                        binding.etForgotAnswer.error = getString(R.string.err_no_pin)
                        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(VibrationPatterns.waveform(longArrayOf(0, 300, 500, 300)))
                        else vibrator.vibrate(300)
                        lifecycleScope.launch(block = VibratorStopDelayCoroutine(vibrator))
                    } else if (userAnswerText.isNotEmpty()) {
                        var privatePin = ""
                        // Blocking read of the DataMapper key 1 string, the same value onCreate
                        // reads. Null becomes "".
                        runBlocking { DataMapper<String>(DataStoreHolder.getDataStore(viewModel.context).data, 1).first() }.let {
                            privatePin = (it ?: "")
                        }
                        var shouldProceed = true
                        // The comparison ignores case, so "Rex" matches "rex". A match resets
                        // state to 1 and launches PrivateFolderCountCoroutine.
                        if (userAnswerText.equals(privatePin, ignoreCase = true)) {
                            state = 1 // new pin creation
                            lifecycleScope.launch(block = PrivateFolderCountCoroutine(this))
                        } else {
                            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationPatterns.waveform(longArrayOf(0, 300, 500, 300)))
                            } else vibrator.vibrate(300)
                            lifecycleScope.launch(block = VibrationStopCoroutine(vibrator))
                            // A wrong answer stops here. shouldProceed stays false, so no ad load
                            // and no follow-up action run.
                            AppUtils.showToast(this, getString(R.string.err_no_pin))
                            shouldProceed = false
                        }
                        // After a correct answer, AppState.initAdLoad receives ActionRunnable(4,
                        // this) together with the verify-answer ad key and flag.
                        if (shouldProceed) AppState.initAdLoad(getContainer(), AppState.verifyAnswerAdKey, adUnit, placement, ActionRunnable(4, this), AppState.verifyAnswerAdFlag)
                    }
                } else {
                    hideKeyboard(this)
                    // Outside the forgot flow, a save happens only in state 1. It needs a matching
                    // PIN pair and a non-empty answer. The trimmed answer goes to ActionRunnable2
                    // with mode 0, through initAdLoad with the save-PIN key and flag.
                    if (state == 1) {
                        val answer = binding.etAnswer.text.toString().trim()
                        if (validatePinMatch() && answer.isNotEmpty()) {
                            val runnable = ActionRunnable2(this, answer, 0)
                            AppState.initAdLoad(getContainer(), AppState.savePinAdKey, adUnit, placement, runnable, AppState.savePinAdFlag)
                        } else AppUtils.showToast(this, getString(R.string.err_security_code_or_question))
                    }
                }
            }
        }
    }

    /**
     * Reads the DataMapper key 1 string with runBlocking before any views are wired. If the
     * session flag is set and that string is empty, the activity finishes at once, and no
     * listeners or observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        var privatePin = ""
        runBlocking { DataMapper<String>(DataStoreHolder.getDataStore(viewModel.context).data, 1).first() }.let { privatePin = (it ?: "") }

        if (SessionFlags.unlocked && privatePin == "") finishWithResult()
        else {
            binding.etPin1.requestFocus()
            // Creates the shared FirebaseAnalytics from the application context only when none
            // exists yet. Any exception is swallowed, so logging cannot stop the screen from
            // opening.
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) WhatsAppStatusApp.applicationContext?.let { AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                AnalyticsHolder.firebaseAnalytics?.logEvent(("Private_Lock_Screen").toString().trim(), Bundle())
            } catch (_: Exception) {}
            isFromMain = intent.getBooleanExtra("isFromMain", false)

            setupToolbar(binding.toolbar, getString(R.string.str_title_private_folder))
            originalLabelText = binding.tvQuestionName.text.toString().trim()
            binding.tvQuestion.setOnClickListener(this)
            binding.ivSave.setOnClickListener(this)
            binding.forgotPinButton.setOnClickListener(this)
            // PIN fields get watcher codes 4 to 7 and confirmation fields get 0 to 3. The last
            // field of each row uses the constructor that takes the activity first.
            binding.etPin1.addTextChangedListener(InputTextWatcher(binding, this, 4))
            binding.etPin2.addTextChangedListener(InputTextWatcher(binding, this, 5))
            binding.etPin3.addTextChangedListener(InputTextWatcher(binding, this, 6))
            binding.etPin4.addTextChangedListener(InputTextWatcher(this, binding, 7))
            binding.etConfirmPin1.addTextChangedListener(InputTextWatcher(binding, this, 0))
            binding.etConfirmPin2.addTextChangedListener(InputTextWatcher(binding, this, 1))
            binding.etConfirmPin3.addTextChangedListener(InputTextWatcher(binding, this, 2))
            binding.etConfirmPin4.addTextChangedListener(InputTextWatcher(this, binding, 3))

            // Observes the question flow into PrivateFolderTextHandler mode 2 and DataMapper key 5
            // into mode 0. These are the same two sources initPinState reads in blocking form.
            viewModel.pinFlow().asLiveData().observe(this@PrivateFolderActivityA, Observer(PrivateFolderTextHandler(this, 2)))
            DataMapper<Int>(DataStoreHolder.getDataStore(viewModel.context).data, 5).asLiveData().observe(this, Observer(PrivateFolderTextHandler(this, 0)))

            // AppState.collapsibleBannerEnabled picks between a collapsible banner and the native
            // setup. Both calls receive the same privateLockAdEnabled flag and nativeLayout
            // container.
            if (AppState.collapsibleBannerEnabled) nativesetup(AppState.privateLockAdEnabled, binding.nativeLayout, "Private_Lock", getString(R.string.collapsable_banner_private_folder_pin), false)
            else setup(AppState.nativeAdUnitId, AppState.privateLockAdEnabled, binding.nativeLayout, 4, "Private_Lock", true)
        }
    }
}

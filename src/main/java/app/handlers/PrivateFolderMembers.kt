package app.handlers

import app.binding.BaseActivity
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA

/** The injected PreferenceStore under the name the private folder coroutines read it by. */
fun BaseActivity.getPreferenceStore() = getDataStoreManager()

/** The PIN state (1 creation, 2 verify) under the name the coroutines use. */
var PrivateFolderActivityA.pinState: Int
    get() = state
    set(value) { state = value }

/** The entered PIN and the chosen security question, as the restore coroutine saves them. */
val PrivateFolderActivityA.pinNumber: String get() = pin
val PrivateFolderActivityA.securityQuestion: String get() = originalLabelText

fun PrivateFolderActivityA.getBinding() = binding

/** Once the new PIN is saved the screen returns its result, as after a verified PIN. */
fun PrivateFolderActivityA.afterPinSaved() = finishWithResult()

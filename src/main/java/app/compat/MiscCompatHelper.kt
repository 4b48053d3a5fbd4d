/*
 * Collects stub and small adapter implementations of many unrelated interfaces in one open class.
 * Most overrides do nothing or return a fixed value, so one instance can stand in wherever a
 * harmless default is needed. The parts that do real work are reflection on View's declared
 * setFrame method and mViewFlags field, building and running OMID bridge JavaScript in a WebView,
 * checking a byte range as UTF-8, rebuilding a SavedStateHandle from Bundles, serializing and
 * parsing key parameters, and buffering an HTTP response body. The reflected Method and Field and
 * their fetched flags live in the companion, so every instance shares one lookup.
 */
package app.compat

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

import androidx.lifecycle.SavedStateHandle

import buffer.Buffer

import cache.DiskStore

import callback.Callback

import com.google.android.gms.internal.ads.a21
import com.google.android.gms.internal.ads.b21
import com.google.android.gms.internal.ads.b30
import com.google.android.gms.internal.ads.b61
import com.google.android.gms.internal.ads.c21
import com.google.android.gms.internal.ads.cu0
import com.google.android.gms.internal.ads.d21
import com.google.android.gms.internal.ads.ds0
import com.google.android.gms.internal.ads.g21
import com.google.android.gms.internal.ads.gr0
import com.google.android.gms.internal.ads.h31
import com.google.android.gms.internal.ads.hj1
import com.google.android.gms.internal.ads.ij1
import com.google.android.gms.internal.ads.j31
import com.google.android.gms.internal.ads.jr
import com.google.android.gms.internal.ads.jv0
import com.google.android.gms.internal.ads.k_2
import com.google.android.gms.internal.ads.l31
import com.google.android.gms.internal.ads.l61
import com.google.android.gms.internal.ads.le1
import com.google.android.gms.internal.ads.m61
import com.google.android.gms.internal.ads.n4_2
import com.google.android.gms.internal.ads.nj
import com.google.android.gms.internal.ads.o_2
import com.google.android.gms.internal.ads.p51
import com.google.android.gms.internal.ads.q31
import com.google.android.gms.internal.ads.r31
import com.google.android.gms.internal.ads.r71
import com.google.android.gms.internal.ads.s81
import com.google.android.gms.internal.ads.t00
import com.google.android.gms.internal.ads.t11
import com.google.android.gms.internal.ads.t31
import com.google.android.gms.internal.ads.tn
import com.google.android.gms.internal.ads.u40
import com.google.android.gms.internal.ads.um
import com.google.android.gms.internal.ads.v21
import com.google.android.gms.internal.ads.xi1
import com.google.android.gms.internal.ads.y31
import com.google.android.gms.internal.ads.z51
import com.google.android.gms.internal.ads.z81
import com.google.android.gms.internal.ads.zzgsc
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.play_billing.p1_2

import consumer.ValueConsumer

import convert.ValueConverter

import app.coroutines.ContextKey

import decoder.DecoderInputBuffer

import extractor.ExtractorInput
import extractor.SeekMap
import extractor.UnseekableSeekMap

import format.FormatHolder

import http.DownloadFragment
import http.ResponseBody
import http.TrackSelector

import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.GeneralSecurityException

import keys.CacheKey

import message.MessageTarget

import org.json.JSONException
import org.json.JSONObject

import sample.SampleSource

import seek.Seeker

import session.SessionHandle
import session.SessionHandles
import session.SessionProvider
import session.SessionRequest

import shared.CryptoKey
import shared.RefHolder

import sqlite.SQLiteDatabaseWrapper

import ui.StatusListFragment

import writers.CacheWriter

/** Shared no-op and compatibility implementations of several interfaces. */
open class MiscCompatHelper() :
  Seeker, DiskStore, SampleSource, StatusListFragment, k_2, jr, b30, nj, u40, h31, j31,
  v21, l31, jv0, hj1, SessionProvider, ContextKey, ValueConverter, MessageTarget, ValueConsumer {

  /**
   * The value is discarded, so this builds the same object as the no-argument constructor.
   */
  constructor(value: Int) : this()

  @Throws(JSONException::class)
  constructor(json: JSONObject) : this() {
    // Only requires the discount field to be present and numeric.
    json.getInt("percentageDiscount")
  }

  /**
   * This and the next three setters ignore their argument; they are open so subclasses can give
   * them behavior.
   */
  open fun setPrimaryFlag(bubbleId: Boolean) {
    // Do nothing.
  }

  open fun setSecondaryFlag(k: Boolean) {
    // Do nothing.
  }

  open fun setTertiaryFlag(k: Boolean) {
    // Do nothing.
  }

  open fun setQuaternaryFlag(window: Boolean) {
    // Do nothing.
  }

  /**
   * Always false, and not open, so subclasses cannot change the answer.
   */
  fun isEnabled(): Boolean {
    return false
  }

  fun update() {
    // Do nothing.
  }

  /**
   * Calls View's declared setFrame with the four edges; when the lookup failed, every later call
   * silently does nothing.
   */
  fun setViewFrame(view: View, left: Int, top: Int, right: Int, b: Int) {
    if (!frameFetched) {
      try {
        frameMethod =
          View::class
            .java
            .getDeclaredMethod(
              "setFrame",
              Integer.TYPE,
              Integer.TYPE,
              Integer.TYPE,
              Integer.TYPE
            )
            .also { it.isAccessible = true }
      } catch (e: NoSuchMethodException) {
        Log.i(TAG, "Failed to retrieve setFrame method", e)
      }

      // Set even after a failed lookup, so the reflection is tried once per process rather than on
      // every call.
      frameFetched = true
    }
    if (frameMethod != null) {
      try {
        frameMethod!!.invoke(view, left, top, right, b)
      } catch (ignored: IllegalAccessException) {
      } catch (e: InvocationTargetException) {
        // An exception thrown inside setFrame comes out as the cause of a RuntimeException, while
        // access failures are swallowed.
        throw RuntimeException(e.cause)
      }
    }
  }

  fun onReset() {
    // Do nothing.
  }

  /**
   * Sets flags on `view`.
   *
   * @param view The [View] object on which the flags must be set.
   * @param flags The flag mask to set `mViewFlags` with on the passed in [View].
   */
  fun setViewFlags(view: View, flags: Int) {
    // Same fetch-once pattern as setViewFrame, using its own field and flag pair in the companion.
    if (!viewFlagsFetched) {
      try {
        viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also { it.isAccessible = true }
      } catch (e: NoSuchFieldException) {
        Log.i(TAG, "fetchViewFlagsField: ")
      }

      viewFlagsFetched = true
    }
    try {
      if (viewFlagsField != null) {
        val oldFlags = viewFlagsField!!.getInt(view)
        // Clears the two bits of the mask, then ORs in flags; e.g. old 0x1C with flags 0x4 gives
        // 0x10 or 0x4 = 0x14. Bits of flags outside the mask are ORed in too.
        val newFlags = oldFlags and VISIBILITY_MASK.inv() or flags
        viewFlagsField!!.setInt(view, newFlags)
      }
    } catch (ignored: IllegalAccessException) {
    }
  }

  /**
   * Returns [inputConnection] unchanged; [editorInfo] is not used.
   */
  fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
    return inputConnection
  }

  /**
   * Returns [listener] unchanged.
   */
  fun wrapKeyListener(listener: KeyListener?): KeyListener? {
    return listener
  }

  /**
   * Returns [filter] unchanged.
   */
  fun applyInputFilters(filter: Array<InputFilter>) : Array<InputFilter> {
    return filter
  }

  /**
   * Returns [transformationMethod] unchanged.
   */
  fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod? {
    return transformationMethod
  }

  /**
   * Calls [command] with [args] on the OMID bridge of [webView], posting to the view's handler
   * when called from another thread.
   */
  fun callOmidBridge(webView: WebView?, command: String?, vararg args: Any?) {
    if (webView == null) {
      gr0.a
      return
    }
    // 128 is only the starting capacity; the builder grows for longer scripts.
    val builder = StringBuilder(128)
    // Guarding on window.omidBridge makes the script a no-op in pages where the bridge is not
    // defined.
    builder.append("if(window.omidBridge!==undefined){omidBridge.")
    builder.append(command)
    builder.append("(")
    val length: Int = args.size

    if (length > 0) {
      for (i in 0 until length) {
        val next = args[i]
        if (next == null) {
          // A null argument becomes an empty string literal, keeping the argument count unchanged.
          builder.append("\"\"")
        } else if (next is String) {
          val asString: String = next.toString()
          // Strings that start with "{" are inserted as-is, so JSON object text becomes a
          // JavaScript object literal; other strings are wrapped in double quotes.
          if (asString.startsWith("{")) {
            builder.append(asString)
          } else {
            builder.append('"')
            builder.append(asString)
            builder.append('"')
          }
        } else {
          // Non-string values use their toString form, e.g. 3 or true.
          builder.append(next)
        }
        builder.append(",")
      }
      // Drops the comma after the last argument; with no arguments this block is skipped and the
      // call ends in "()". E.g. command setState with ("a", 3, null) yields
      // if(window.omidBridge!==undefined){omidBridge.setState("a",3,"")}.
      builder.setLength(builder.length - ",".length)
    }
    builder.append(")}")
    val scriptToEvaluate = builder.toString()
    val webViewHandler: Handler? = webView.getHandler()
    // Runs directly when the view has no handler or the caller is already on the handler's looper;
    // otherwise the script is posted to that handler.
    if (webViewHandler != null && Looper.myLooper() != webViewHandler.getLooper()) {
      webViewHandler.post(n4_2(this, webView, scriptToEvaluate, 7))
      return
    }

    evaluateScript(webView, scriptToEvaluate)
  }

  companion object {
    /** Bit mask used with mViewFlags. */
    private const val VISIBILITY_MASK = 0xc
    private const val TAG = "ViewUtilsBase"
    /** Delegates calls of the potentially hidden setFrame method. */
    @JvmField
    var frameMethod: Method? = null
    @JvmField
    var frameFetched = false

    @JvmStatic
    fun isUtf8(bytes: ByteArray, i: Int, j: Int): Boolean {
      // Scans bytes from i up to but not including j. Bytes are signed, so ASCII is non-negative,
      // and every continuation byte must be at most -65. E.g. a lead byte of -61 is below -32 and
      // not below -62, so it needs exactly one continuation byte.
      var i: Int = i
      // Skip the leading ASCII bytes.
      while (i < j && bytes[i] >= 0) {
        i++
      }
      while (i < j) {
        var bytesFetched: Int = i + 1
        val b: Int = bytes[i].toInt()
        if (b < 0) {
          if (b < -32) {
            // Two-byte sequence.
            if (bytesFetched >= j) {
              return false
            }
            if (b < -62 || bytes[bytesFetched] > -65) {
              return false
            }
            bytesFetched++
          } else if (b < -16) {
            // Three-byte sequence.
            if (bytesFetched >= j - 1) {
              // If the range ends before the sequence is complete, the answer comes from p1_2.a
              // over the remaining bytes and is true only when it returns 0.
              return p1_2.a(bytes, bytesFetched, j) == 0
            }
            val secondByte: Int = bytes[bytesFetched].toInt()
            if (secondByte > -65
              || b == -32 && secondByte < -96
              || b == -19 && secondByte >= -96
              || bytes[bytesFetched + 1] > -65
            ) {
              return false
            }
            bytesFetched += 2
          } else {
            // Four-byte sequence.
            if (bytesFetched >= j - 2) {
              return p1_2.a(bytes, bytesFetched, j) == 0
            }
            val secondByte: Int = bytes[bytesFetched].toInt()
            if (secondByte > -65
              || (b shl 28) + (secondByte + 112) shr 30 != 0
              || bytes[bytesFetched + 1] > -65
              || bytes[bytesFetched + 2] > -65
            ) {
              return false
            }
            bytesFetched += 3
          }
        }
        // Non-negative bytes inside the loop advance by one; a multi-byte sequence advances past
        // all its bytes.
        i = bytesFetched
      }
      return true
    }

    @JvmStatic
    fun evaluateScript(webView: WebView?, scriptToEvaluate: String?) {
      // A null view or a null or empty script does nothing.
      if (webView != null && !TextUtils.isEmpty(scriptToEvaluate)) {
        try {
          webView.evaluateJavascript(scriptToEvaluate!!, null)
        } catch (e: IllegalStateException) {
          // If evaluateJavascript throws IllegalStateException, the same script is loaded as a
          // javascript: URL instead.
          webView.loadUrl("javascript: " + scriptToEvaluate)
        }
      }
    }
    @JvmField
    var viewFlagsField: Field? = null
    @JvmField
    var viewFlagsFetched = false

    @JvmStatic
    fun restoreStateFromBundle(
      inputs: Bundle?,
      outputs: Bundle?,
    ): SavedStateHandle {
      // With no restored state, the defaults in outputs are copied key by key, or an empty handle
      // is returned when both are null.
      if (inputs == null) {
        return if (outputs == null) {
          SavedStateHandle()
        } else {
          val state = HashMap<String, Any?>()
          for (key in outputs.keySet()) {
            state[key] = outputs.get(key)
          }
          SavedStateHandle(state)
        }
      } else {
        // When restored state exists, outputs is ignored and state comes from the parallel "keys"
        // and "values" lists.
        val keys: ArrayList<*>? = inputs.getParcelableArrayList<Parcelable>("keys")
        val values: ArrayList<*>? = inputs.getParcelableArrayList<Parcelable>("values")
        // A missing list or a length mismatch throws IllegalStateException.
        check(keys != null && values != null && keys.size == values.size) {
          "Invalid bundle passed as restored state"
        }
        val map =
          linkedMapOf<String, Any?>().apply {
            for (idx in keys.indices) {
              // Each key must be a String or the cast throws; a repeated key overwrites the
              // earlier value but keeps its first position in the linked map.
              put(keys[idx] as String, values[idx])
            }
          }
        return SavedStateHandle(map)
      }
    }

    /**
     * Twenty separate instances are created when the companion is initialized; instances hold no
     * fields of their own, so they differ only in identity.
     */
    @JvmField
    val sharedInstance1: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance2: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance3: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance4: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance5: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance6: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance7: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance8: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance9: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance10: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance11: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance12: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance13: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance14: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance15: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance16: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance17: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance18: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance19: MiscCompatHelper = MiscCompatHelper()
    @JvmField
    val sharedInstance20: MiscCompatHelper = MiscCompatHelper()

    @JvmStatic
    fun getOrCreateDatabaseHelper(
      holder: RefHolder,
      database: SQLiteDatabase
    ): SQLiteDatabaseWrapper {
      // Caches one wrapper in holder; a non-null value of another type makes this cast throw.
      val helper = holder.value as SQLiteDatabaseWrapper?
      if (helper == null || helper.delegate != database) {
        // A new wrapper replaces the cached one when none exists or the cached one wraps a
        // different database by equals, so alternating databases rebuilds it each time.
        return SQLiteDatabaseWrapper(database).also { holder.value = it }
      }
      return helper
    }
  }

  override fun n(
    context: Boolean,
    activity: Context?,
    context1: t00?
  ) {
    // Do nothing.
  }

  /**
   * The argument must be a Callback, or the cast throws ClassCastException; on success its
   * onCallback runs once.
   */
  override fun accept(animation: Any?) {
    var animation = animation
    animation = animation as Callback
    animation.onCallback()
  }

  override fun release() { // Do nothing.
  }

  /**
   * Every lookup misses, and put below discards writes, so a get after a put still returns null.
   */
  override fun get(key: CacheKey): File? {
    return null
  }

  /**
   * Reads the whole body into memory, then returns its content type, length and buffer together.
   */
  override fun convert(value: Any?): Any? {
    val body = value as ResponseBody
    try {
      val buffer = Buffer()
      body.source().readAll(buffer)
      val contentType: TrackSelector? = body.contentType()
      val contentLength = body.contentLength()
      return DownloadFragment(contentType, contentLength, buffer)
    } finally {
      // The body is closed whether reading succeeds or throws.
      body.close()
    }
  }

  override fun b_4(): Any {
    return le1()
  }

  @Throws(GeneralSecurityException::class)
  override fun j(key: CryptoKey): Any {
    // The key must be a y31, or the cast throws ClassCastException.
    val aesKey = key as y31
    return r71(aesKey)
  }

  @Throws(GeneralSecurityException::class)
  override fun o(
    serialization: t31
  ): CryptoKey {
    val parameters = serialization as q31
    g21.a
    // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, so callers
    // catching only the declared type will not see it.
    if (parameters.a != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
      throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
    }
    try {
      val protoKey = b61.y(parameters.c, s81.b)
      // Only version 0 passes; parse failures are reported as GeneralSecurityException.
      if (protoKey.v() != 0) {
        throw GeneralSecurityException("Only version 0 keys are accepted")
      }
      return d21.M(g21.a(parameters.e), cu0.c(protoKey.z().g()), parameters.f)
    } catch (e: zzgsc) {
      throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
    }
  }

  @Throws(GeneralSecurityException::class)
  override fun k(bi_1: n3_2): r31 {
    val parameters = bi_1 as b21
    c21.a
    // Builds an AesGcmSivKey template whose format carries the key size from parameters.h.
    val keyTemplate: l61 = m61.v()
    keyTemplate.n("type.googleapis.com/google.crypto.tink.AesGcmSivKey")
    val formatBuilder: z81 = z51.x()
    val keySize = parameters.h
    formatBuilder.k()
    z51.A(formatBuilder.H as z51, keySize)
    keyTemplate.o((formatBuilder.i() as z51).c())
    val variant: a21 = parameters.i
    val outputPrefix: Int
    // The variant picks the output prefix: a21.b gives 2, a21.c gives 5, a21.d gives 4, and any
    // other variant throws GeneralSecurityException.
    if (a21.b == variant) {
      outputPrefix = 2
    } else if (a21.c == variant) {
      outputPrefix = 5
    } else {
      if (a21.d != variant) {
        throw GeneralSecurityException("Unable to serialize variant: " + variant)
      }
      outputPrefix = 4
    }
    keyTemplate.l(outputPrefix)
    return r31.a(keyTemplate.i() as m61)
  }

  override fun startSeek(primary: Long) { // Do nothing.
  }

  override fun skipData(previousPrimary: Long): Int { // Do nothing.
    return 0
  }

  override fun maybeThrowError() { // Do nothing.
  }

  /**
   * Scores a codec by name: names starting with OMX.google or c2.android score 1. For other names,
   * when ds0.a is 26 or more, the score is 0. Below 26, only OMX.MTK.AUDIO.DECODER.RAW scores -1
   * and all others return 0. E.g. ds0.a of 23 with OMX.MTK.AUDIO.DECODER.RAW gives -1.
   */
  override fun g_5(codecInfo: Any?): Int {
    val info = codecInfo as xi1
    ij1.a
    val name = info.a
    val startsWith = name.startsWith("OMX.google")
    var score = 1
    if (!startsWith && !name.startsWith("c2.android")) {
      if (ds0.a < 26) {
        if (name != "OMX.MTK.AUDIO.DECODER.RAW") {
          return 0
        }
        score = -1
      } else {
        score = 0
      }
    }
    return score
  }

  override fun acquire(mode: SessionRequest): SessionHandle {
    // The requested mode is ignored; every caller gets the same NONE handle.
    return SessionHandles.NONE
  }

  /**
   * Reads no sample and never touches next; every call marks the buffer and returns -4.
   */
  override fun readData(next: FormatHolder, buffer: DecoderInputBuffer, flags: Int): Int {
    // Flags the buffer as the end of the stream.
    buffer.flags = 4
    return -4
  }

  override fun isReady(): Boolean {
    return true
  }

  /**
   * Consumes nothing from input and returns -1 on every call.
   */
  override fun read(input: ExtractorInput): Long {
    return -1L
  }

  override fun createSeekMap(): SeekMap {
    // The seek map reports that seeking is not possible, so callers cannot jump within the stream.
    return UnseekableSeekMap(-9223372036854775807L)
  }

  override fun r(second: JSONObject): Any? {
    return tn(second)
  }

  override fun put(h: CacheKey, k: CacheWriter) { // Do nothing.
  }

  override fun handleMessage(j: Int, thumbnailLayout: Any?) { // Do nothing.
  }

  @Throws(GeneralSecurityException::class)
  override fun w(serialization: r31): n3_2 {
    t11.a
    val keyTemplate = serialization.b
    // Only the AesEaxKey type URL is accepted; any other throws IllegalArgumentException that
    // includes the URL found.
    if (keyTemplate.B() != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
      throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters: " + keyTemplate.B())
    }
    val format: p51 = try {
      p51.y(keyTemplate.A(), s81.b)
    } catch (e: zzgsc) {
      throw GeneralSecurityException("Parsing AesEaxParameters failed: ", e)
    }
    val builder = um()
    builder.Q(format.v())
    builder.G(format.z().v())
    // J is always 16 here; the other builder fields come from the parsed format and the template.
    builder.J = 16
    builder.K = t11.a(keyTemplate.z())
    return builder.e0()
  }

  override fun clear() { // Do nothing.
  }

  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
  )
  override fun b(): Constructor<*>? {
    // Comparing with true makes a null or non-Boolean result count as unavailable; a missing class
    // throws ClassNotFoundException instead of returning null.
    if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
        .getMethod("isAvailable").invoke(null)
    ) {
      // asSubclass throws ClassCastException if the loaded class is not an o_2; the returned
      // constructor takes one int.
      return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(o_2::class.java)
        .getConstructor(Integer.TYPE)
    }
    return null
  }
}

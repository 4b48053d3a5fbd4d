/*
 * Packs many unrelated callback and helper roles into one class. Each constructor records an
 * integer kind and builds or stores a single target, and every method later casts that target to
 * the type its role expects. onMenuModeChange, onMenuItemSelected, getDataClass and wrapBuffer
 * switch on kind to choose a branch, while the other methods assume the instance was built for one
 * role, so calling them on an instance made for another role fails with a ClassCastException. The
 * byte-reading methods share the target as an InputStream, and readId3Header reuses the target as
 * a ten-byte scratch buffer on every pass of its loop.
 */
package media.actions;

import app.util.Checks;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c4;
import androidx.appcompat.widget.i4_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m0_2;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import app.handlers.DialogDismissListener;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;

import d5.JobCompletionListener;
import d5.LoadJob;
import d5.ResourceReleaseListener;

import app.analytics.AnalyticsHolder;

import f.LauncherCallback;
import f.ToolbarClickDispatcher;

import fa.CallbackTarget;

import g0.AppComponentHolder;

import i4.SelectionObserver;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import k.MenuCallback;
import k.MenuModel;

import k1.MetadataList;

import n1.ByteReader;
import n1.Logger;

import o0.ContentBuilderApi31;
import o0.ContentBuilderCompat;
import o0.ViewCallback;
import o0.WindowControllerImpl20;
import o0.WindowControllerImpl23;
import o0.WindowControllerImpl26;
import o0.WindowControllerImpl30;

import p0.ViewCommand;

import app.fragment.CancelRenameListener;
import app.fragment.ClearIconWatcher;
import app.fragment.ClearTextClickListener;
import app.fragment.DeleteClickListener;
import app.fragment.ItemCheckListener;
import app.fragment.MediaListFragment;
import app.fragment.MediaTabFragment;
import app.fragment.PrivateMediaFragment;
import app.fragment.RadioChoiceListener;
import app.fragment.RadioExclusiveListener;
import app.fragment.RenameClickListener;

import q2.FramePredicate;
import q2.Id3FrameDecoder;

import app.model.StatusMediaItem;

import t1.PopupItemListener;

import t6.AdRequestParams;

import v1.AudioEventTask;
import v1.AudioRenderer;

import app.status.AppState;
import app.status.StatusMediaUtils;
import kotlin.text.StringsKt;
import app.strings.StringUtils;

/** A class that holds the callback for various listener implementations. */
public class MultiHandler implements MenuCallback, AppComponentHolder, ViewCallback, ViewCommand, u5.PoolFactory,
        h5.ByteArrayConverter, k5.HeaderReader {

    /**
     * Static slot shared across threads; volatile so a reference written by one thread is visible
     * to readers on others.
     */
    public static volatile MultiHandler instance;
    /**
     * Its runtime class depends on which constructor ran, and being final it never changes after
     * construction.
     */
    public final Object target;
    /**
     * Set by every constructor; it decides the branch taken in the methods that switch on it.
     */
    public int kind;

    public MultiHandler(CallbackTarget callback) {
        kind = 5;
        target = callback;
    }

    public MultiHandler(WorkDatabase workDatabase) {
        kind = 20;
        Checks.checkNotNullParameter("workDatabase", workDatabase);
        target = workDatabase;
    }

    public MultiHandler(w1.OutputTarget callback) {
        this(15, callback);
    }

    public MultiHandler(AudioRenderer callback) {
        this(14, callback);
    }

    public MultiHandler() {
        kind = 26;
        target = new app.ads.dispatch.LinkedPool(this);
    }

    public MultiHandler(ViewGroup viewGroup) {
        kind = 18;
        target = viewGroup.getOverlay();
    }

    /**
     * Kind chooses the container: 16 a copy-on-write list (what removeListener iterates), 17 a
     * ten-byte ByteReader (readId3Header's scratch), 28 an empty ArrayDeque (the queue recycle
     * offers to), 29 ad request parameters; any other value gets a HashSet, the Set that snapshot
     * locks and wraps.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        if (kind == 16) {
            target = new CopyOnWriteArrayList<>();
        } else if (kind == 17) {
            // Ten bytes fits exactly one ID3 header, which is all readId3Header peeks into this
            // buffer at a time.
            target = new ByteReader(10);
        } else if (kind == 28) {
            target = new ArrayDeque<>(0);
        } else if (kind == 29) {
            AdRequestParams params = new AdRequestParams();
            target = params;
            // The test device entry added here is the one putAdapterExtras may remove later.
            params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        } else {
            target = new HashSet<>();
        }
    }

    public MultiHandler(Window window, View decorView) {
        kind = 10;
        // Checks API levels newest first, so a device at level 28 falls through to the level-26
        // controller and anything below 23 gets the level-20 one.
        if (Build.VERSION.SDK_INT >= 30) {
            target = new WindowControllerImpl30(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            target = new WindowControllerImpl26(window, decorView);
        } else if (Build.VERSION.SDK_INT >= 23) {
            target = new WindowControllerImpl23(window, decorView);
        } else {
            target = new WindowControllerImpl20(window, decorView);
        }
    }

    public MultiHandler(Uri uri, ClipDescription description, Uri linkUri) {
        kind = 11;
        // From API 25 the platform-level content holder is used; older levels keep the same three
        // values in a generic holder.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new r0.InputContentInfoApi25(uri, description, linkUri);
        } else {
            target = new s4.TripleHolder(uri, description, linkUri, 6, 0);
        }
    }

    public MultiHandler(Context context, GestureDetector.OnGestureListener listener) {
        kind = 8;
        target = new GestureDetector(context, listener, null);
    }

    public MultiHandler(ClipData clip, int flags) {
        kind = 7;
        // Level 31 and above get the platform content builder, every lower level the compatibility
        // builder.
        if (Build.VERSION.SDK_INT >= 31) {
            target = new ContentBuilderApi31(clip, flags);
        } else {
            target = new ContentBuilderCompat(clip, flags);
        }
    }

    /**
     * Generic form behind the kind 15 and kind 14 constructors above and for any caller supplying
     * its own target.
     */
    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Decodes the payload of a base64 "data:image" URL. */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        // Checks run in order: image prefix, then a comma, then the ;base64 marker on the header
        // part only, so for data:image/png;base64,<payload> only the text after the first comma is
        // decoded.
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Step past the comma so decoding starts at the payload; flag 0 is Base64.DEFAULT, and
        // malformed base64 makes decode throw IllegalArgumentException.
        commaIndex++;
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 3 ignores the change, kind 2 forwards it to the action menu view's own e0 callback,
        // and every other kind treats the target as a Toolbar.
        switch (kind) {
            case 3:
                return;
            case 2:
                MenuCallback callback = ((ActionMenuView) target).e0;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                break;
            default:
                Toolbar toolbar = (Toolbar) target;
                n_2 overflowMenu = toolbar.G.c0;
                // While the overflow menu reports h() true, the listeners in p0.I are skipped, but
                // x0 below is still notified either way.
                if (overflowMenu != null && overflowMenu.h()) {
                    // Menu providers are only notified while the overflow menu is not showing.
                } else {
                    // A CopyOnWriteArrayList iterates a snapshot, so listeners added or removed
                    // during s() do not disturb this loop.
                    for (m0_2 listener : (CopyOnWriteArrayList<m0_2>) toolbar.p0.I) {
                        listener.a.s();
                    }
                }
                MenuCallback subMenuCallback = toolbar.x0;
                if (subMenuCallback != null) {
                    subMenuCallback.onMenuModeChange(menu);
                }
                break;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        int kind = this.kind;
        Object target = this.target;
        // Returns whether the item was handled: kind 2 asks the toolbar dispatcher, kind 3 the
        // popup's click listener, any other kind the toolbar's x0 callback; a missing listener
        // gives false.
        switch (kind) {
            case 2: {
                androidx.appcompat.widget.q_2 clickListener = ((ActionMenuView) target).j0;
                if (clickListener != null) {
                    ToolbarClickDispatcher dispatcher = (ToolbarClickDispatcher) clickListener;
                    boolean handled;
                    // When the toolbar's p0 claims the item, the window callback is never
                    // consulted.
                    if (((Toolbar) dispatcher.target).p0.w()) {
                        handled = true;
                    } else {
                        c4 itemClickListener = ((Toolbar) dispatcher.target).r0;
                        handled = itemClickListener != null
                                ? ((LauncherCallback) itemClickListener).actionBar.windowCallback.onMenuItemSelected(0, item)
                                : false;
                    }
                    if (handled) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                // The popup's actions stand in t1.PopupItemListener, which the popup calls itself.
                PopupMenu.OnMenuItemClickListener listener = (PopupMenu.OnMenuItemClickListener) ((ha.MenuPopup) target).itemClickListener;
                return listener != null && listener.onMenuItemClick(item);
            }
            default: {
                MenuCallback callback = ((Toolbar) target).x0;
                return callback != null && callback.onMenuItemSelected(menu, item);
            }
        }
    }

    @Override
    public final long skipBytes(long byteCount) throws IOException {
        // Negative counts skip nothing and return 0.
        if (byteCount < 0) {
            return 0;
        }

        long toSkip = byteCount;
        // InputStream.skip may return 0 without being at the end, so one read() tells the cases
        // apart: -1 stops, any byte counts as one skipped. Asking for 10 with 4 bytes left returns
        // 4.
        while (toSkip > 0) {
            long skipped = ((InputStream) target).skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
                int testEofByte = ((InputStream) target).read();
                if (testEofByte == -1) {
                    break;
                } else {
                    toSkip--;
                }
            }
        }
        return byteCount - toSkip;
    }

    @Override
    public final short readShort() throws IOException {
        // Reads a single byte; end of stream throws the header parser's EndOfFileException instead
        // of returning -1.
        int b = ((InputStream) target).read();
        if (b == -1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        return (short) b;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Combines two successive reads big-endian: 0x12 then 0x34 give 0x1234.
        return (readShort() << 8) | readShort();
    }

    @Override
    public final int readBytes(int length, byte[] data) throws IOException {
        int numRead = 0;
        int read = 0;

        // Loops because read may return fewer bytes than asked; at end of stream it stops and
        // keeps the count so far, e.g. 6 when 10 were asked and 6 remained.
        while (numRead < length) {
            read = ((InputStream) target).read(data, numRead, length - numRead);
            if (read == -1) {
                break;
            }
            numRead += read;
        }

        // Throws only when end of stream came before any byte was read; a partial read returns
        // normally, and a length of 0 returns 0 without reading.
        if (numRead == 0 && read == -1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }

        return numRead;
    }

    @Override
    public final boolean onNextClick(View v) {
        ViewPager2 currentPager = (ViewPager2) v;
        // Targets the page after the clicked pager's current item, but moves the observer's pager,
        // with smooth scrolling, only when its a0_3 is set; the click is reported as consumed
        // either way.
        int nextItem = currentPager.getCurrentItem() + 1;
        ViewPager2 pager = ((SelectionObserver) target).viewPager;
        if (pager.a0_3) {
            pager.d(nextItem, true);
        }
        return true;
    }

    public final void putAdapterExtras(Bundle extras) {
        AdRequestParams params = (AdRequestParams) target;
        Class<AdMobAdapter> c = AdMobAdapter.class;
        // Extras are stored under the AdMob adapter's class name; Bundle.getBoolean gives false
        // for a missing _emulatorLiveAds, so the test device stays unless the flag is explicitly
        // true.
        params.networkExtras.putBundle(c.getName(), extras);
        if (c.equals(c) && extras.getBoolean("_emulatorLiveAds")) {
            params.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public final Class getDataClass() {
        // Kind 24 works with ByteBuffer, every other kind with InputStream; wrapBuffer follows the
        // same split, so the object it returns matches this class.
        switch (kind) {
            case 24:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final Object wrapBuffer(byte[] buffer) {
        if (kind != 24) {
            return new ByteArrayInputStream(buffer);
        }
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to buffer show
        // through.
        Object byteBufferWrapper = ByteBuffer.wrap(buffer);

        return byteBufferWrapper;
    }

    public final Set snapshot() {
        // Locks on the set itself and returns an unmodifiable view, not a copy, so later changes
        // to the set appear through it.
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    public final void onAudioSinkError(Exception e) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e);
        // Always logs; the AudioEventTask is posted only when the dispatcher's H handler exists.
        m3_2 eventDispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.H;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, e, 1));
        }
    }

    public final MetadataList readId3Header(f2.PeekableInput input, FramePredicate framePredicate) throws IOException {
        Object target = this.target;
        MetadataList metadata = null;
        int peekedBytes = 0;

        while (true) {
            try {
                // Peeks without consuming, so the loop can walk consecutive ID3 tags; running out
                // of data ends the loop, as does a header that lacks the marker.
                input.peekFully(((ByteReader) target).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ByteReader scratch = (ByteReader) target;
            scratch.setPosition(0);
            // 0x494433 is the "ID3" tag marker.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte; the next four bytes are the
            // synchsafe size, which excludes the ten-byte header.
            scratch.skipBytes(3);
            int frameLength = scratch.readSynchSafeInt();
            // A synchsafe size of 1000 gives a tagLength of 1010.
            int tagLength = frameLength + 10;
            // Only the first tag is decoded, reusing the ten header bytes already peeked; later
            // tags are stepped over but still counted in peekedBytes.
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(scratch.data, 0, tagData, 0, 10);
                input.peekFully(tagData, 10, frameLength);
                metadata = new Id3FrameDecoder(framePredicate).decode(tagLength, tagData);
            } else {
                input.advancePeekPosition(frameLength);
            }
            peekedBytes += tagLength;
        }

        // Rewinds and then re-advances by the total, leaving the peek position just past the last
        // tag: tags of 1010 and 510 bytes leave it at 1520. With no tag present the method returns
        // null and the position ends back at the start.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    /**
     * Clears key and value before queueing so pooled keys hold no references; synchronized on this
     * handler so concurrent recycle calls cannot interleave their offers.
     */
    public final synchronized void recycle(a5.RecyclableKey key) {
        key.key = null;
        key.value = null;
        ((Queue) this.target).offer(key);
    }

    @Override
    public final Object createInstance() {
        // Builds a new LoadJob on every call from the seven fields of the i4_2 target, each cast
        // to the type the LoadJob constructor takes.
        i4_2 holder = (i4_2) this.target;
        return new LoadJob((g5.TaskExecutor) holder.H, (g5.TaskExecutor) holder.I, (g5.TaskExecutor) holder.J,
                (g5.TaskExecutor) holder.K, (JobCompletionListener) holder.L, (ResourceReleaseListener) holder.M,
                (n0.ObjectPool) holder.N);
    }

    @Override
    public final int getSize(Object obj) {
        // Both this and isLoaded assume obj is an f0.FontEntry; any other object throws
        // ClassCastException.
        return ((f0.FontEntry) obj).weight;
    }

    @Override
    public final boolean isLoaded(Object obj) {
        return ((f0.FontEntry) obj).italic;
    }

    public final void removeListener(u1.EventListener listener) {
        Object listeners = this.target;
        // Matches by identity, marks each matching holder released and removes it; removal inside
        // the loop works because the copy-on-write list iterates a snapshot, so every match,
        // duplicates included, is handled.
        for (c2.ListenerHolder holder : (CopyOnWriteArrayList<c2.ListenerHolder>) listeners) {
            if (holder.listener == listener) {
                holder.released = true;
                ((CopyOnWriteArrayList) listeners).remove(holder);
            }
        }
    }
}

package app.status;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.ShortsPreCachingService;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Post;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import app.model.StatusMediaItem;

/**
 * Static helpers and shared state for the status media screens: date formatting, tab badges, file
 * checks, sharing and shorts prefetch.
 */
public abstract class StatusMediaUtils {
    public static final androidx.lifecycle.p0_2 liveRefresh = new androidx.lifecycle.p0_2();
    public static final androidx.lifecycle.p0_2 liveEvents = new androidx.lifecycle.p0_2();
    /**
     * These indexes start at -1, below any valid position.
     */
    public static int lastTabIndex = -1;
    public static int lastBottomIndex = -1;
    public static int lastCategoryIndex = -1;
    public static boolean initialized = false;
    /**
     * Formats epoch milliseconds in the default locale and time zone. For example, pattern
     * "dd/MM/yyyy" with 0 gives "01/01/1970" in UTC.
     */
    public static final String formatDate(String pattern, long milies) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        fa.d0_2.j("getInstance(...)", calendar);
        calendar.setTimeInMillis(milies);
        String format = sdf.format(calendar.getTime());
        fa.d0_2.j("format(...)", format);
        return format;
    }

    /**
     * Writes each badge setting to both K.a and K.b, then calls the matching refresh. Q and V are
     * rewritten only when they differ, which avoids a needless refresh.
     */
    public static final void applyToolbarStyle(d9.e_2 tab, final Activity activity) {
        h8.a_2 badge = tab.a();
        badge.l(c0.g_2.b(activity, R.color.orange_bg_new));
        badge.m(c0.g_2.b(activity, R.color.white));
        badge.o(false);
        badge.n(0);
        h8.c_2 state = badge.K;
        if (state.b.Q != 3) {
            state.a.Q = 3;
            state.b.Q = 3;
            badge.k();
        }
        h8.c_2 second = badge.K;

        // 8388661 equals Gravity.TOP | Gravity.END (0x30 | 0x800005).
        if (second.b.V.intValue() != 8388661) {
            h8.c_2 gravityState = badge.K;
            gravityState.a.V = 8388661;
            h8.c_2 gravityState2 = badge.K;
            gravityState2.b.V = 8388661;
            badge.h();
        }
        h8.c_2 offsetState = badge.K;
        offsetState.a.X = -10;
        h8.c_2 offsetState2 = badge.K;
        offsetState2.b.X = -10;
        badge.q();
        int offset = -10;
        h8.c_2 offsetState3 = badge.K;
        offsetState3.a.Z = offset;
        h8.c_2 offsetState4 = badge.K;
        offsetState4.b.Z = offset;
        badge.q();
    }


    /**
     * Reads the display name and last_modified from the first row. A null or empty result gives ""
     * and 0.
     */
    public static final od.e_2 queryFileInfo(ContentResolver resolver, Uri file) {
        String fileName = "";
        long lastModified = 0;
        Cursor cursor = resolver.query(file, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            // Retrieve file name
            int idName = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            fileName = cursor.getString(idName);

            // Retrieve last modified date
            int idDate = cursor.getColumnIndexOrThrow("last_modified");
            lastModified = cursor.getLong(idDate);

            // Close cursor to release resources
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        // Return the file name and last modified time
        return new od.e_2(fileName, lastModified);
    }

    /**
     * Checks for a saved copy by file name only. Any exception reads as not saved.
     */
    public static final boolean fileExists(StatusMediaItem item) {
        try {
            File checkFile;

            // On API 30 and above the path is fixed to the primary storage volume under the app's
            // media folder. Older versions use the external storage root.
            if (Build.VERSION.SDK_INT >= 30) {
                // Set specific path for Android 11 and above
                checkFile = new File("/storage/emulated/0/Android/media/com.pelvavex.whatsappstatussaver.downloader.wapp/Status Saver/", item.fileName);
            } else {
                // Fallback for older devices
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/";
                checkFile = new File(path + item.fileName);
            }

            return checkFile.exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only NameNotFoundException is caught, so other failures reach the caller.
     */
    public static final boolean isPackageInstalled(Context context, String packageName) {
        fa.d0_2.k("context", context);
        PackageManager packageManager = context.getPackageManager();

        try {
            // Retrieving package information for the given package name
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found, return false
            return false;
        }
    }

    /**
     * The badge is shown only when badge.e() is positive. This differs from applySelectedTabStyle
     * only in background color.
     */
    public static final void applyTabStyle(d9.e_2 tab, Activity activity) {
        h8.a_2 badge = tab.a();
        if (badge.e() > 0) {
            badge.o(true);
            badge.l(c0.g_2.b(activity, R.color.orange_bg_new));
            badge.m(c0.g_2.b(activity, R.color.white));
        } else {
            badge.o(false);
        }
    }

    /**
     * Flips the selection and moves AppState.selectedCount by one in the matching direction.
     */
    public static final void toggleSelection(StatusMediaItem item) {
        item.selected = !item.selected;
        androidx.lifecycle.p0_2 selectedCount;
        if (item.selected) {
            selectedCount = AppState.selectedCount;
            Integer currentValue = (Integer) selectedCount.d();
            selectedCount.k(currentValue != null ? currentValue + 1 : 1);
        } else {
            selectedCount = AppState.selectedCount;
            Integer currentValue = (Integer) selectedCount.d();
            selectedCount.k(currentValue != null ? currentValue - 1 : 1);
        }
    }

    /**
     * Finds the mPopup field by reflection and calls setForceShowIcon(true) on it so the menu
     * items show icons. It stops at the first match. On any reflection failure the menu stays as
     * it was.
     */
    public static final void forceShowPopupIcons(ha.b_2 popupMenu) {
        try {
            Field[] declaredFields = ha.b_2.class.getDeclaredFields();
            fa.d0_2.j("getDeclaredFields(...)", declaredFields);
            Field[] fields = declaredFields;
            int index = 0;
            int count = declaredFields.length;

            while (index < count) {
                Field field = fields[index];
                if (fa.d0_2.b("mPopup", field.getName())) {
                    field.setAccessible(true);
                    Object popup = field.get(popupMenu);
                    fa.d0_2.j("get(...)", popup);
                    Method setForceShowIcon = Class.forName(popup.getClass().getName()).getMethod("setForceShowIcon", Boolean.TYPE);
                    setForceShowIcon.invoke(popup, true);
                    break;
                }
                ++index;
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the
     * receiving app read the listed URIs. There is no try block, so a failing startActivity
     * reaches the caller.
     */
    public static final void shareAudioList(androidx.fragment.app.e0_2 activity, ArrayList uriList) {

        fa.d0_2.k("uriList", uriList);
        Intent share = new Intent();
        share.setType("audio/*");
        share.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        share.setAction("android.intent.action.SEND_MULTIPLE");
        share.addFlags(268435456);
        share.addFlags(1);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    /**
     * Uses the same flags as shareAudioList, with only the MIME type changed.
     */
    public static final void shareImageList(androidx.fragment.app.e0_2 activity, ArrayList uriList) {
        fa.d0_2.k("uriList", uriList);
        Intent share = new Intent();
        share.setType("image/*");
        share.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        share.setAction("android.intent.action.SEND_MULTIPLE");
        share.addFlags(268435456);
        share.addFlags(1);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    public static final void shareVideoList(androidx.fragment.app.e0_2 activity, ArrayList uriList) {
        fa.d0_2.k("uriList", uriList);

        Intent share = new Intent();
        share.setType("video/mp4");
        share.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        share.setAction("android.intent.action.SEND_MULTIPLE");
        share.addFlags(268435456);
        share.addFlags(1);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    /**
     * Failures to start the chooser are ignored.
     */
    public static final void shareAudio(androidx.fragment.app.e0_2 activity, Uri uri) {
        try {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("audio/*");
            share.putExtra("android.intent.extra.STREAM", uri);
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
        } catch (Exception e) {
        }
    }

    public static final void shareImage(Activity activity, Uri uri) {
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        try {
            share.putExtra("android.intent.extra.STREAM", uri);
            // This chooser title is a fixed English string, not a resource.
            activity.startActivity(Intent.createChooser(share, "Share image via"));
        } catch (Exception e) {
        }
    }

    /**
     * Prefers MediaStore.getMediaUri on API 30 and above. If that throws or returns null, it falls
     * back to callStatePath, parsed as a Uri on API 23 and above or as a file Uri before that.
     */
    public static final void shareMediaPath(Activity activity, Uri uri, String callStatePath) {
        fa.d0_2.k("path", callStatePath);
        Uri mediaUri = null;

        try {
            if (Build.VERSION.SDK_INT >= 30) {
                mediaUri = MediaStore.getMediaUri(activity, uri);
            }
        } catch (Exception ignored) {
        }
        if (mediaUri == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mediaUri = Uri.parse(callStatePath);
            } else {
                mediaUri = Uri.fromFile(new File(callStatePath));
            }
        }
        if (mediaUri != null) {
            shareImage(activity, mediaUri);
        }
    }

    public static final void shareVideo(Activity activity, Uri uri) {
        try {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("video/*");
            share.putExtra("android.intent.extra.STREAM", uri);
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
        } catch (Exception ignored) {
        }
    }

    public static final void shareFile(Activity activity, File file) {
        fa.d0_2.k("file", file);

        try {
            Uri fileUri = null;
            if (Build.VERSION.SDK_INT >= 23) {
                fileUri = Uri.parse(file.getAbsolutePath());
            } else {
                fileUri = Uri.fromFile(file);
            }
            if (fileUri != null) {
                shareVideo(activity, fileUri);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills a URL array by position from the Post and TrendVideoModel items. Other item types
     * leave a null slot. One request for ShortsPreCachingService is then enqueued with the array
     * under KEY_PRE_FETCH_SHORTS_VIDEO_URLS. A null or empty list does nothing, and any Exception
     * or OutOfMemoryError is dropped.
     */
    public static final void prefetchShortsVideos(androidx.fragment.app.e0_2 activity, ArrayList list) {
        if (list != null && !list.isEmpty()) {
            try {
                HashMap map = new HashMap();
                String[] links = new String[list.size()];
                ArrayList results = new ArrayList(ee.e_2.Y(list));
                Iterator data = list.iterator();
                int index = 0;

                while (data.hasNext()) {
                    Object item = data.next();
                    int nextIndex = index + 1;
                    // The index turns negative only if it overflows past Integer.MAX_VALUE.
                    if (index < 0) {
                        p9.a_2.G();
                        throw null;
                    }

                    if (item instanceof Post) {
                        // A Post link is prefix + id + suffix from string resources. For example,
                        // id "abc" gives GAG_DOWN_URL_PRE + "abc" + GAG_DOWN_URL_POST.
                        links[index] = activity.getString(R.string.GAG_DOWN_URL_PRE) + ((Post) item).getId() + activity.getString(R.string.GAG_DOWN_URL_POST);
                    } else if (item instanceof TrendVideoModel) {
                        links[index] = ((TrendVideoModel) item).getUrl();
                    }
                    results.add(od.h_2.a);
                    index = nextIndex;
                }

                map.put("KEY_PRE_FETCH_SHORTS_VIDEO_URLS", links);
                j4.a0_2 request = new j4.t_2(ShortsPreCachingService.class);
                j4.i_2 inputData = new j4.i_2(map);
                j4.i_2.b(inputData);
                request.b.e = inputData;
                j4.u request2 = request.a();
                k4.a0_2 manager = k4.a0_2.a0(activity);
                manager.Y(Collections.singletonList(request2));
            } catch (Exception | OutOfMemoryError ignored) {}
        }
    }

    /**
     * Same as applyTabStyle, but with the unselected tab color as background.
     */
    public static final void applySelectedTabStyle(d9.e_2 tab, Activity activity) {
        h8.a_2 badge = tab.a();
        if (badge.e() > 0) {
            badge.o(true);
            badge.l(c0.g_2.b(activity, R.color.unselected_tab_color));
            badge.m(c0.g_2.b(activity, R.color.white));
        } else {
            badge.o(false);
        }
    }
}

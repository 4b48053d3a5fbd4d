/*
 * Static helpers for the status media screens. Sharing methods build ACTION_SEND or
 * ACTION_SEND_MULTIPLE intents and open a chooser, with shareMediaPath and shareFile first turning
 * a path or file into a content Uri and then delegating to shareImage or shareVideo. Tab badges
 * are set up by applyToolbarStyle and later shown or hidden by the two tab-style methods according
 * to their number. Selection toggling keeps AppState.selectedCount in step, and
 * prefetchShortsVideos hands video links to a background worker.
 */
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

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.StatusMediaItem;

public abstract class StatusMediaUtils {
    /**
     * Static LiveData, one instance shared by every caller in the process.
     */
    public static final MutableLiveData liveRefresh = new MutableLiveData();
    public static final MutableLiveData liveEvents = new MutableLiveData();
    /**
     * All three start at -1, below any valid position.
     */
    public static int lastTabIndex = -1;
    public static int lastBottomIndex = -1;
    public static int lastCategoryIndex = -1;
    public static boolean initialized = false;
    public static final String formatDate(String pattern, long milies) {
        // A fresh formatter per call, so nothing is shared between threads; the default locale
        // picks month and day names.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        // The default time zone applies: pattern "dd MMM yyyy" with millis 0 gives "01 Jan 1970"
        // in UTC but "31 Dec 1969" in any zone west of it, under an English locale.
        calendar.setTimeInMillis(milies);
        String format = sdf.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Styles the tab's badge: colours, hidden, number 0, at most 3 characters, top-end gravity,
     * and -10 horizontal and vertical offsets.
     */
    public static final void applyToolbarStyle(TabLayout.Tab tab, final Activity activity) {
        // Leaves the badge hidden at 0; applyTabStyle and applySelectedTabStyle show it only after
        // its number becomes positive.
        BadgeDrawable badge = tab.getOrCreateBadge();
        badge.setBackgroundColor(ContextCompat.getColor(activity, R.color.orange_bg_new));
        badge.setBadgeTextColor(ContextCompat.getColor(activity, R.color.white));
        badge.setVisible(false);
        badge.setNumber(0);
        // With a limit of three characters, counts above 99 appear as "99+".
        badge.setMaxCharacterCount(3);
        badge.setBadgeGravity(8388661);
        badge.setHorizontalOffset(-10);
        badge.setVerticalOffset(-10);
    }


    /**
     * Reads the display name and last-modified time of the first row the resolver returns for the
     * Uri; with a null or empty cursor it returns ("", 0).
     */
    public static final Pair<String, Long> queryFileInfo(ContentResolver resolver, Uri file) {
        String fileName = "";
        long lastModified = 0;
        // A null projection asks for every column.
        Cursor cursor = resolver.query(file, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            // Only the first row is read; getColumnIndexOrThrow below throws
            // IllegalArgumentException if the provider lacks a column, and that exception leaves
            // this method.
            cursor.moveToFirst();

            // Retrieve file name
            int idName = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            fileName = cursor.getString(idName);

            // Retrieve last modified date
            int idDate = cursor.getColumnIndexOrThrow("last_modified");
            // Matches DocumentsContract's COLUMN_LAST_MODIFIED, which is in milliseconds since the
            // epoch.
            lastModified = cursor.getLong(idDate);

            // Close cursor to release resources
            cursor.close();
        } else if (cursor != null) {
            // Closed on the empty path too, so the cursor is released either way.
            cursor.close();
        }

        // Return the file name and last modified time
        return new Pair<>(fileName, lastModified);
    }

    /**
     * Looks for a saved copy by file name only, so a different file saved under the same name also
     * counts as present.
     */
    public static final boolean fileExists(StatusMediaItem item) {
        try {
            File checkFile;

            if (Build.VERSION.SDK_INT >= 30) {
                // Set specific path for Android 11 and above
                checkFile = new File(MediaScanner.savedPath(), item.fileName);
            } else {
                // Fallback for older devices
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/";
                // Example: fileName "a.mp4" checks "<external storage>/Status Saver/a.mp4"; a null
                // fileName becomes the literal text "null".
                checkFile = new File(path + item.fileName);
            }

            return checkFile.exists();
        } catch (Exception e) {
            // Any failure, such as a null fileName on the API 30 path or a storage error, counts
            // as not found.
            return false;
        }
    }

    /**
     * Deletes the item's file (a downloaded short) from storage.
     */
    public static final void removeMedia(StatusMediaItem item) {
        // The boolean from delete is dropped, so a missing or undeletable file fails silently; a
        // null path throws NullPointerException.
        new File(item.path).delete();
    }

    /**
     * Returns false only when the package manager reports NameNotFoundException; other exceptions
     * propagate.
     */
    public static final boolean isPackageInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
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
     * The badge is shown only when its number is positive. This differs from applySelectedTabStyle
     * only in background color.
     */
    public static final void applyTabStyle(TabLayout.Tab tab, Activity activity) {
        BadgeDrawable badge = tab.getOrCreateBadge();
        // Zero or a negative number hides the badge; a positive number reapplies the colours on
        // every call.
        if (badge.getNumber() > 0) {
            badge.setVisible(true);
            badge.setBackgroundColor(ContextCompat.getColor(activity, R.color.orange_bg_new));
            badge.setBadgeTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            badge.setVisible(false);
        }
    }

    /**
     * Flips the item's flag and moves AppState.selectedCount by one to match; LiveData.setValue
     * requires the main thread.
     */
    public static final void toggleSelection(StatusMediaItem item) {
        item.isSelected = !item.isSelected;
        MutableLiveData selectedCount;
        if (item.isSelected) {
            selectedCount = AppState.selectedCount;
            Integer currentValue = (Integer) selectedCount.getValue();
            // A missing count is treated as 0, so selecting gives 1; otherwise, for example, 3
            // becomes 4.
            selectedCount.setValue(currentValue != null ? currentValue + 1 : 1);
        } else {
            selectedCount = AppState.selectedCount;
            Integer currentValue = (Integer) selectedCount.getValue();
            // Deselecting with no count stored sets 0 instead of -1.
            selectedCount.setValue(currentValue != null ? currentValue - 1 : 0);
        }
    }

    /**
     * Makes a PopupMenu draw icons next to its items by reaching its mPopup field through
     * reflection.
     */
    public static final void forceShowPopupIcons(PopupMenu popupMenu) {
        try {
            Field[] declaredFields = PopupMenu.class.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
            Field[] fields = declaredFields;
            int index = 0;
            int count = declaredFields.length;

            while (index < count) {
                Field field = fields[index];
                // Stops at the first field named mPopup; if none exists the loop ends and the menu
                // is left unchanged.
                if (Intrinsics.areEqual("mPopup", field.getName())) {
                    field.setAccessible(true);
                    Object popup = field.get(popupMenu);
                    Intrinsics.checkNotNullExpressionValue(popup, "get(...)");
                    // Resolves the public setForceShowIcon(boolean) on the field's runtime class
                    // and calls it with true; a null field value, a missing method or an access
                    // failure is swallowed below.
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
     * All three list-sharing methods build the same SEND_MULTIPLE intent and differ only in MIME
     * type; a null list fails the non-null check before any intent exists.
     */
    public static final void shareAudioList(FragmentActivity activity, ArrayList uriList) {

        Intrinsics.checkNotNullParameter(uriList, "uriList");
        Intent share = new Intent();
        share.setType("audio/*");
        share.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        share.setAction("android.intent.action.SEND_MULTIPLE");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the
        // chosen app read every Uri in the list.
        share.addFlags(268435456);
        share.addFlags(1);
        // Exceptions from startActivity are not caught here, unlike in the single-item share
        // methods.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    public static final void shareImageList(FragmentActivity activity, ArrayList uriList) {
        Intrinsics.checkNotNullParameter(uriList, "uriList");
        Intent share = new Intent();
        share.setType("image/*");
        share.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        share.setAction("android.intent.action.SEND_MULTIPLE");
        share.addFlags(268435456);
        share.addFlags(1);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    public static final void shareVideoList(FragmentActivity activity, ArrayList uriList) {
        Intrinsics.checkNotNullParameter(uriList, "uriList");

        Intent share = new Intent();
        share.setType("video/mp4");
        share.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        share.setAction("android.intent.action.SEND_MULTIPLE");
        share.addFlags(268435456);
        share.addFlags(1);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    public static final void shareAudio(FragmentActivity activity, Uri uri) {
        try {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("audio/*");
            share.putExtra("android.intent.extra.STREAM", uri);
            // Any exception, including one from startActivity, is swallowed.
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
        } catch (Exception e) {
        }
    }

    public static final void shareImage(Activity activity, Uri uri) {
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        try {
            share.putExtra("android.intent.extra.STREAM", uri);
            // The chooser title here is a fixed English string rather than the share_via resource
            // used by the other share methods.
            activity.startActivity(Intent.createChooser(share, "Share image via"));
        } catch (Exception e) {
        }
    }

    /**
     * Prefers MediaStore.getMediaUri on API 30 and above. If that throws or returns null, it falls
     * back to callStatePath: on API 23 and above a file path is served through the app's
     * FileProvider and any other path is parsed as a Uri; before that it is a file Uri.
     */
    public static final void shareMediaPath(Activity activity, Uri uri, String callStatePath) {
        Intrinsics.checkNotNullParameter(callStatePath, "path");
        Uri mediaUri = null;

        try {
            if (Build.VERSION.SDK_INT >= 30) {
                // getMediaUri converts a document Uri into its MediaStore Uri; if it throws or
                // returns null, the path fallback below is tried.
                mediaUri = MediaStore.getMediaUri(activity, uri);
            }
        } catch (Exception ignored) {
        }
        if (mediaUri == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    mediaUri = callStatePath.startsWith("/") ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(callStatePath)) : Uri.parse(callStatePath);
                } catch (Exception ignored) {
                }
            } else {
                mediaUri = Uri.fromFile(new File(callStatePath));
            }
        }
        // If every step failed, nothing is shared and the caller gets no signal.
        if (mediaUri != null) {
            shareImage(activity, mediaUri);
        }
    }

    public static final void shareVideo(Activity activity, Uri uri) {
        try {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("video/*");
            share.putExtra("android.intent.extra.STREAM", uri);
            // Lets the receiving app read the Uri, which matters for the FileProvider Uris that
            // shareFile passes in.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
        } catch (Exception ignored) {
        }
    }

    public static final void shareFile(Activity activity, File file) {
        Intrinsics.checkNotNullParameter(file, "file");

        // A file outside the provider's configured roots makes getUriForFile throw
        // IllegalArgumentException, which is swallowed so nothing is shared.
        try {
            Uri fileUri = null;
            if (Build.VERSION.SDK_INT >= 23) {
                // A content URI of the app's FileProvider, which the receiving app can open.
                fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            } else {
                // Below API 23 a plain file Uri is shared.
                fileUri = Uri.fromFile(file);
            }
            if (fileUri != null) {
                shareVideo(activity, fileUri);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Collects one download link per list item and enqueues a one-time ShortsPreCachingService
     * work request carrying them; a null or empty list does nothing.
     */
    public static final void prefetchShortsVideos(FragmentActivity activity, ArrayList list) {
        if (list != null && !list.isEmpty()) {
            try {
                HashMap map = new HashMap();
                // One slot per item; an item that is neither a Post nor a TrendVideoModel leaves
                // its slot null.
                String[] links = new String[list.size()];
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator data = list.iterator();
                int index = 0;

                while (data.hasNext()) {
                    Object item = data.next();
                    int nextIndex = index + 1;
                    // Guards against the counter wrapping negative; it cannot trigger for a list
                    // whose size fits in an int.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    if (item instanceof Post) {
                        // Post links join the GAG_DOWN_URL_PRE string, the post id and the
                        // GAG_DOWN_URL_POST string; id "abc" gives pre + "abc" + post.
                        links[index] = activity.getString(R.string.GAG_DOWN_URL_PRE) + ((Post) item).getId() + activity.getString(R.string.GAG_DOWN_URL_POST);
                    } else if (item instanceof TrendVideoModel) {
                        links[index] = ((TrendVideoModel) item).getUrl();
                    }
                    results.add(Unit.INSTANCE);
                    index = nextIndex;
                }

                // The worker receives the whole array under this key; WorkManager's Data limit of
                // 10240 bytes makes build throw for a long list, which the catch below swallows.
                map.put("KEY_PRE_FETCH_SHORTS_VIDEO_URLS", links);
                Data inputData = new Data.Builder().putAll(map).build();
                OneTimeWorkRequest request2 = new OneTimeWorkRequest.Builder(ShortsPreCachingService.class)
                        .setInputData(inputData).build();
                WorkManager manager = WorkManager.getInstance(activity);
                // Each call enqueues a new, non-unique request, so repeated calls start separate
                // prefetch jobs.
                manager.enqueue(Collections.singletonList(request2));
            } catch (Exception | OutOfMemoryError ignored) {}
        }
    }

    /**
     * Same show/hide rule as applyTabStyle, with unselected_tab_color as the background when
     * shown.
     */
    public static final void applySelectedTabStyle(TabLayout.Tab tab, Activity activity) {
        BadgeDrawable badge = tab.getOrCreateBadge();
        if (badge.getNumber() > 0) {
            badge.setVisible(true);
            badge.setBackgroundColor(ContextCompat.getColor(activity, R.color.unselected_tab_color));
            badge.setBadgeTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            badge.setVisible(false);
        }
    }
}

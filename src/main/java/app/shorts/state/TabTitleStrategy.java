package app.shorts.state;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;

import java.io.InputStream;
import java.util.List;

import app.fragment.DirectChatFragment;
import app.fragment.MediaTabFragment;
import app.fragment.MediaTabsFragment;
import app.fragment.MediaTabsFragment2;
import app.status.AppState;
import kotlin.jvm.functions.Function1;

/**
 * One callback type shared by several screens; kind picks the screen and what it does.
 * Results: 1 PhotoEditActivity (crop or effect), 4 DirectChatFragment (contact picker),
 * 5 MediaTabFragment (private folder). Tab titles: 2 PrivatePhotoVideoActivity,
 * 6 MediaTabsFragment2, 7 MediaTabsFragment. 3: the splash's update-check success, handed to a
 * function.
 */
public final class TabTitleStrategy implements ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy, OnSuccessListener {
    public final int kind;
    public final Object target;

    public TabTitleStrategy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        switch (kind) {
            case 1: {
                // CropImageActivity and EffectActivity leave their image in the private file
                // "croppedImage"; it becomes the shared bitmap the next edit and the save use.
                PhotoEditActivity activity = (PhotoEditActivity) target;
                try (InputStream in = activity.openFileInput("croppedImage")) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        AppState.sharedBitmap = bitmap;
                        activity.hasBitmap = true;
                        activity.getBinding().photoView.setImageBitmap(bitmap);
                    }
                } catch (Exception | OutOfMemoryError e) {
                }
                break;
            }
            case 4: {
                // The picker returns a phone row; its number fills the number field.
                DirectChatFragment fragment = (DirectChatFragment) target;
                Intent data = result.getData();
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    return;
                }
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                try (Cursor cursor = fragment.requireContext().getContentResolver().query(uri, projection, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        fragment.getBinding().etPhoneNumber.setText(cursor.getString(0));
                    }
                }
                break;
            }
            default: {
                // PrivateFolderActivityA sets "SaveFile" when it was opened to receive files:
                // the selected files move now that a PIN exists.
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("SaveFile", false)) {
                    MediaTabFragment.Companion.startMoveTask((MediaTabFragment) target, true, true);
                }
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 2:
                tab.setText(position == 0 ? R.string.photo : position == 1 ? R.string.video : R.string.audio);
                break;
            case 6:
                tab.setText((CharSequence) ((List) ((MediaTabsFragment2) target).viewPagerAdapter.titles).get(position));
                break;
            default:
                tab.setText((CharSequence) ((List) ((MediaTabsFragment) target).pagerAdapter.titles).get(position));
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}

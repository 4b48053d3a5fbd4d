package id;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.TransparentActivity;

import sd.ActivityTransparentBinding;

/**
 * Base of TransparentActivity: it provides the screen's binding before the screen's onCreate goes
 * on, the way the app's Hilt bases hand each screen its binding.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final int mode;

    public BaseActivity(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof TransparentActivity) {
            ((TransparentActivity) this).binding = ActivityTransparentBinding.inflate(getLayoutInflater());
        }
    }
}

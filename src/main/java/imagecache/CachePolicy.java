package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategy the thank-you and crop screens load their images with: both the source
 * data and the decoded result are cached.
 */
public final class CachePolicy {
    public static final DiskCacheStrategy LOAD_POLICY = DiskCacheStrategy.ALL;

    private CachePolicy() {
    }
}

/*
 * Applies a Result delivered by the LiveData observers in ShortsFragment. Mode 0 handles posts
 * pages: on success it records where new items start, launches FilterPostsJob on the fragment's
 * viewScope and stores the next cursor. On failure it falls back to trend videos when nothing is
 * loaded yet. Any other mode handles the trend list: it shuffles the list, caches it in AppState
 * and hands it to loadCachedTrends, or shows the error state on failure.
 */
package app.shorts;

import app.util.Checks;
import android.widget.ProgressBar;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Data;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.GAGModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Post;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.status.AppState;
import app.status.Result;
import app.status.ResultStatus;
import app.status.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;

public final class ShortsResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final ShortsFragment this$0;

    public ShortsResultHandler(ShortsFragment shortsFragment, int n) {
        super(1);
        this.mode = n;
        this.this$0 = shortsFragment;
    }

    public final void handleResult(Result result) {
        int n = this.mode;
        ShortsFragment shortsFragment = this.this$0;
        if (n == 0) {
            ShortsFragment this$0 = shortsFragment;
            // canLoad is reset before the status is read, so every outcome, success or not, allows
            // the next request.
            this$0.canLoad = true;
            ResultStatus status = result.status;
            ArrayList currentPosts = this$0.posts;
            switch (status) {
                // Every status other than SUCCESS lands here.
                default:
                    this$0.isLoading = false;
                    // Falls back to trend videos only when no item exists yet; later failures keep
                    // the list already shown.
                    if (currentPosts.size() == 0) {
                        this$0.loadTrendVideos();
                    }
                    return;
                case SUCCESS:
                    this$0.isLoading = true;
                    ProgressBar proBar = this$0.getBinding().progressBar;
                    Checks.checkNotNullExpressionValue("progressBar", proBar);
                    ViewUtils.setVisibleOrGone(proBar, false);
                    var api = (GAGModel) result.data;
                    Data data;
                    String string;
                    ArrayList<Post> newPosts;
                    if (api != null && (data = api.getData()) != null) {
                        // Example: with 12 items already loaded, insertPosition becomes 12, so the
                        // later insert notice starts right after the current last item.
                        this$0.insertPosition = currentPosts.size();
                        newPosts = data.getPosts();
                        if (newPosts != null) {
                            CoroutineScope cs = this$0.viewScope;
                            if (cs == null) {
                                Checks.throwUninitializedPropertyAccessException("coroutineScope");
                                throw null;
                            }
                            FilterPostsJob filterJob = new FilterPostsJob(this$0, newPosts, null);
                            // launch returns without waiting, so the cursor below is stored before
                            // the filtered posts are added.
                            kotlinx.coroutines.BuildersKt.launch(cs, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, filterJob);
                        }
                        string = data.getNextCursor();
                        // A null next cursor marks the last page: isLoading is cleared, so no
                        // further page is asked for. Otherwise it becomes the cursor for the next
                        // loadPosts page.
                        if (string == null) {
                            this$0.isLoading = false;
                            return;
                        }
                        this$0.nextCursor = string;
                        return;
                    }
                    // A null model or null data does nothing beyond hiding the progress bar;
                    // isLoading stays true.
                    return;
            }
        }
        else {
            ShortsFragment fragment = shortsFragment;
            fragment.canLoad = true;
            ResultStatus status = result.status;
            switch (status) {
                default:
                    fragment.showError();
                    return;
                case SUCCESS:
                    ArrayList trends = (ArrayList) result.data;
                    // A null list leaves canLoad reset but changes nothing else.
                    if (trends != null) {
                        // Shuffling happens once, in place, before caching, so every later
                        // loadCachedTrends call sees the same order.
                        Collections.shuffle(trends);
                        AppState.cachedTrendVideos = trends;
                        fragment.isLoading = true;
                        fragment.loadCachedTrends();
                        return;
                    }
                    return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Result throws ClassCastException.
        this.handleResult((Result) obj);
        return Unit.INSTANCE;
    }
}

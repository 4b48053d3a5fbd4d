/*
 * Builds a shared DEFAULT at class load: the builder is given a ThreadPool of 15 and the main
 * Looper when it lacks them. Both are passed to the constructor, which stores the pool as handler.
 */
package app.thread;

import android.os.Looper;

import image.ImageBinding;
import pool.ThreadPool;

public final class Scheduler {
    public static final Scheduler DEFAULT;
    public final ThreadPool handler;

    static {
        ImageBinding builder = new ImageBinding(16);
        if (((ThreadPool) builder.threadPool) == null) {
            builder.threadPool = new ThreadPool(15);
        }
        if (((Looper) builder.looper) == null) {
            builder.looper = Looper.getMainLooper();
        }
        DEFAULT = new Scheduler((ThreadPool) builder.threadPool, (Looper) builder.looper);
    }

    public Scheduler(ThreadPool threadPool, Looper looper) {
        this.handler = threadPool;
    }
}

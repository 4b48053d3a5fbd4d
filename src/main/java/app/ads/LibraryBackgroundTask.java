package app.ads;

/**
 * The library job that AdBackgroundTask's last branch ran: a cleaner loop that waits on the
 * cleaner for the delay its a() returns, until it returns -1.
 */
public final class LibraryBackgroundTask implements Runnable {
    public final Object data;

    public LibraryBackgroundTask(Object data) {
        this.data = data;
    }

    @Override
    public final void run() {
        // Loop on cleaner.a: -1 stops, a positive value is nanoseconds to wait, and
        // anything else repeats at once.
        ue.e_2 cleaner = (ue.e_2) this.data;
        while (true) {
            long waitNanos = cleaner.a(System.nanoTime());

            if (waitNanos == -1L) {
                break;
            } else if (waitNanos > 0L) {
                // Split for Object.wait, e.g. 2,500,000 ns gives 2 ms and 500,000 ns.
                long millis = waitNanos / 1000000L;
                waitNanos -= 1000000L * millis;

                // wait requires holding the cleaner's monitor.
                synchronized (cleaner) {
                    // The remainder is below 1,000,000, so the int cast cannot overflow.
                    int timeoutNanos = (int) waitNanos;
                    try {
                        // An interrupt only ends this wait; the loop then asks for the
                        // next delay.
                        cleaner.wait(millis, timeoutNanos);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }
}

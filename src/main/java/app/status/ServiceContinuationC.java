package app.status;

import coroutines.Downloader;

public final class ServiceContinuationC extends td.c_2 {
    public int label;
    public final Downloader service;
    public Object result;

    public ServiceContinuationC(Downloader coroutinesDownloader, rd.d_2 continuation) {
        super(continuation);
        this.service = coroutinesDownloader;
    }
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Saves the resumed value and sets the top bit of label, then re-enters run with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.run(null, this);
    }
}

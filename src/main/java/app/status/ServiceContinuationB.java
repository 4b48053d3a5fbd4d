package app.status;

import coroutines.Downloader;

public final class ServiceContinuationB extends td.c_2 {
    public int label;
    public final Downloader service;
    public Object result;

    public ServiceContinuationB(Downloader coroutinesDownloader, rd.d_2 continuation) {
        super(continuation);
        this.service = coroutinesDownloader;
    }
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit before calling run again with this
        // same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.run(null, this);
    }
}

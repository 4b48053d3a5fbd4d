package app.status;

import coroutines.Downloader;

public final class ServiceContinuation extends td.c_2 {
    public int label;
    public final Downloader service;
    public Object result;

    public ServiceContinuation(Downloader coroutinesDownloader, rd.d_2 continuation) {
        super(continuation);
        this.service = coroutinesDownloader;
    }
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label before calling run again with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.run(null, this);
    }
}

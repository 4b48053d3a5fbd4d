/*
 * Cold-start callback that only holds a shared AndroidLogger, fetched once at class load.
 */
package perf;

import appstate.ColdStartCallback;

import logging.AndroidLogger;

public final class LoggingListener implements ColdStartCallback
{
    public static final AndroidLogger logger;
    
    static {
        logger = AndroidLogger.getInstance();
    }
}

package com.xbq.xbqcore.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors of the library; network calls run here, never on the main thread.
 */
public class AppExecutors {
    /**
     * At most three tasks run at once; the rest wait in the queue.
     */
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}

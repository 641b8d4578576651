package com.lantafen.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background pool. Tasks run off the main thread, so they post UI work back
 * themselves.
 */
public class ThreadPoolUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}

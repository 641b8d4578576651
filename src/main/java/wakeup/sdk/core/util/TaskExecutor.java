/*
 * Holds one executor for the whole process, created lazily with double-checked locking. Its cached
 * pool reuses idle threads and adds new ones when all are busy, so tasks never queue behind each
 * other.
 */
package wakeup.sdk.core.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's network tasks off the calling thread.
 */
public class TaskExecutor {
    public static volatile TaskExecutor instance;

    public final Executor executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }
}

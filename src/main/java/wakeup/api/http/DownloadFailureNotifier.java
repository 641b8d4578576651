/*
 * Runs on the client's handler to pass a download failure to the task's callback as the
 * exception's toString text, and skips this when no callback was given.
 */
package wakeup.api.http;

public class DownloadFailureNotifier implements Runnable {

    public final DownloadTask task;
    public final Exception exception;

    public DownloadFailureNotifier(DownloadTask task, Exception e) {
        this.task = task;
        this.exception = e;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onFail(exception.toString());
        }
    }

}

/*
 * Runs on the client's handler to give the saved file's path to the task's callback, skipping this
 * when the callback is null.
 */
package wakeup.api.http;

public class DownloadSuccessNotifier implements Runnable {

    public final DownloadTask task;

    public DownloadSuccessNotifier(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onSuccess(task.path);
        }
    }

}

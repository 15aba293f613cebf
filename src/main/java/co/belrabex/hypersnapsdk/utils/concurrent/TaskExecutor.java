/*
 * Runs submitted Runnables on one shared thread pool owned by a lazily created singleton. Callers
 * get the instance through getInstance and pass work to submit, which returns a Future for waiting
 * on or cancelling the task.
 */
package co.belrabex.hypersnapsdk.utils.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static volatile TaskExecutor instance;
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(
            3, 5, 120, keepAliveUnit, workQueue);

    private TaskExecutor() {
    }

    /**
     * Synchronized makes the null check and the creation one atomic step, so concurrent first
     * calls all get the same instance.
     */
    public synchronized static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

}

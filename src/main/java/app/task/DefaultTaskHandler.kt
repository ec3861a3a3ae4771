/*
 * Runs SDK work on two executors: submit uses a single-thread executor, so tasks run in submission
 * order, and execute uses a cached pool. Synchronous tasks are deduplicated by name, and every
 * task is wrapped so its exceptions are logged.
 */
package app.task

import inapp.logging.SdkLogger
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Submitted tasks run one after another on a single worker, executed ones on a shared pool. A
 * synchronous task is dropped while one of the same name is pending.
 */
class DefaultTaskHandler(private val logger: SdkLogger) : TaskHandler {

    private val pending = Collections.synchronizedSet(HashSet<String>())
    private val serial: ExecutorService = Executors.newSingleThreadExecutor()
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    override fun submit(task: Task): Boolean = run(serial, task)

    override fun execute(task: Task): Boolean = run(pool, task)

    override fun submitRunnable(task: Runnable) {
        serial.submit(guarded(task))
    }

    override fun executeRunnable(task: Runnable) {
        pool.execute(guarded(task))
    }

    private fun run(executor: ExecutorService, task: Task): Boolean {
        // Set.add returns false when the name is already pending. Submitting synchronous "sync"
        // twice in quick succession returns true and then false, and this holds until the first
        // one finishes.
        if (task.isSynchronous && !pending.add(task.name)) {
            logger.log(2) { "TaskHandler: ${task.name} already pending, dropped" }
            return false
        }
        executor.execute {
            try {
                guarded(Runnable(task.block)).run()
            } finally {
                // The removal sits in finally, after the run, so the name stays blocked while the
                // task is running, even if the task fails.
                if (task.isSynchronous) pending.remove(task.name)
            }
        }
        return true
    }

    /**
     * Catches any Throwable and logs it, so a failing task never throws into the executor.
     */
    private fun guarded(task: Runnable) = Runnable {
        try {
            task.run()
        } catch (t: Throwable) {
            logger.log(1, t) { "TaskHandler: task failed" }
        }
    }
}

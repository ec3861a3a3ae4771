package io.q94d19230.y5dee29e0

import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * [CancellableTaskRunner] submits tasks to an [ExecutorService], which does the actual job, and
 * keeps the cancellable ones in a queue. Finished tasks are removed from the queue whenever a new
 * task is added, and [cancelTasks] cancels all tasks that are still pending.
 */
class CancellableTaskRunner(
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(),
) {
    /**
     * Tracks only futures from cancellable operations; non-cancellable tasks are never added, so
     * cancelTasks cannot touch them.
     */
    private val cancellableTasksQueue = LinkedList<Future<*>>()

    private fun Future<*>.isPending() = !isCancelled && !isDone

    private fun removeFinishedTasks() {
        cancellableTasksQueue.removeAll { !it.isPending() }
    }

    fun cancelTasks() {
        // cancel(true) also interrupts tasks already running; finished or cancelled futures are
        // skipped.
        cancellableTasksQueue.filter { it.isPending() }
            .forEach { it.cancel(true) }
            .also {
                // Clears finished entries too, leaving the queue empty.
                cancellableTasksQueue.clear()
            }
    }

    fun <T : Any?> execute(operation: Operation<out T>): Future<T> {
        val task = executor.submit(Callable { operation.function() })
        if (operation.cancellable) cancellableTasksQueue.add(task)
        // Runs after the add, so a task that already finished is dropped at once.
        removeFinishedTasks()
        return task
    }

    /**
     * A convenience wrapper class that allows to simply specify (cancellable) tasks.
     */
    data class Operation<T>(val cancellable: Boolean = false, val function: () -> T)
}

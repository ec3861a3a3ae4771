package app.task

/** Runs the SDK's work off the caller's thread. */
interface TaskHandler {
    /** Queues [task] for the SDK's own worker; false when it was dropped. */
    fun submit(task: Task): Boolean

    /** Runs [task] on a worker of the shared pool; false when it was dropped. */
    fun execute(task: Task): Boolean

    fun submitRunnable(task: Runnable)

    fun executeRunnable(task: Runnable)
}

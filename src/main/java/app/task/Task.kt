package app.task

/**
 * A unit of work run by a [TaskHandler]. [name] identifies the work; when [isSynchronous] is set,
 * a task is dropped while another task of the same name is still pending.
 */
class Task(val name: String, val isSynchronous: Boolean, val block: () -> Unit) {
    constructor(name: String, isSynchronous: Boolean, runnable: Runnable) : this(name, isSynchronous, { runnable.run() })
}

/*
 * Base for scheduled tasks; the no-argument constructor sets submission time 0 and the
 * non-blocking context.
 */
package app.dispatch

abstract class Task2(
    var submissionTime: Long,
    var taskContext: TaskContext
) : Runnable {
    constructor() : this(0, ActivityRetainedComponentImpl.NON_BLOCKING_CONTEXT)
}

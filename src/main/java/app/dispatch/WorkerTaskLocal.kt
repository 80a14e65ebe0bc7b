/*
 * Declares a TaskQueue specialised for Task2, with no members of its own.
 */
package app.dispatch

import queue.TaskQueue

public class WorkerTaskLocal : TaskQueue<Task2>()

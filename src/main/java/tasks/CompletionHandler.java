/*
 * Reacts to a task when Task2 drains its handlers after completion.
 */
package tasks;

public interface CompletionHandler<ResultT> {
    void dispatch(Task2<ResultT> task);
}

/*
 * Callback that receives the result value of a successful task.
 */
package tasks;

public interface OnSuccessListener2<ResultT> {
    void onSuccess(ResultT result);
}

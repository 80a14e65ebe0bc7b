// Stand-in: the failure listener of the copied Play Core tasks code (tasks.OnFailureListener2, missing
// from the tree): receives the exception of a failed task.
package tasks;

public interface OnFailureListener2 {
    void onFailure(Exception e);
}

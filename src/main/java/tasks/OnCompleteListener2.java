/*
 * Callback that receives the task itself once it has completed.
 */
package tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener2<ResultT> {
    void onComplete(@NonNull Task2<ResultT> task);
}

// Stand-in for Play Core tasks (the asset-delivery part is not served here): called when a Task completes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}

// Stand-in for Play Core tasks (the asset-delivery part is not served here): called with the result of a Task that succeeded.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}

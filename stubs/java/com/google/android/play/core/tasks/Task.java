// Stand-in for Play Core tasks (the asset-delivery part is not served here): the result of an asynchronous asset-pack call; listeners run on the main thread.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    public abstract ResultT getResult();

    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);
}

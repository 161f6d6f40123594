// Stand-in for Play Asset Delivery (not served here): a Task that has already succeeded; its listeners are posted to the main looper.
package com.google.android.play.core.assetpacks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

final class DoneTask<ResultT> extends Task<ResultT> {
    private final ResultT result;
    private final Handler main = new Handler(Looper.getMainLooper());

    DoneTask(ResultT result) {
        this.result = result;
    }

    @Override
    public ResultT getResult() {
        return result;
    }

    @Override
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        main.post(() -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        main.post(() -> listener.onSuccess(result));
        return this;
    }
}

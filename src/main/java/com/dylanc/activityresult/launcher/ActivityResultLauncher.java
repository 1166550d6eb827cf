/*
 * Wraps an androidx result launcher so each launch can carry its own callback. The contract is
 * registered once in the constructor with onResult as its sink. launchWithOptions stores the
 * callback and then launches, and onResult hands the result to that callback or, when none is
 * pending, to a lazily created LiveData.
 */
package com.dylanc.activityresult.launcher;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ActivityResultLauncher<I, O> {
  private final ActivityResultCaller caller;
  private final androidx.activity.result.ActivityResultLauncher<I> launcher;
  private MutableLiveData<O> liveResult;
  private androidx.activity.result.ActivityResultCallback<O> pendingCallback;

  public ActivityResultLauncher(@NonNull ActivityResultCaller caller, @NonNull ActivityResultContract<I, O> contract) {
    this.caller = caller;
    // Registration happens here, so an instance must be created before the caller reaches the
    // STARTED state, as androidx requires, for example as a field initializer or in onCreate.
    this.launcher = caller.registerForActivityResult(contract, o -> onResult(o));
  }

  private MutableLiveData<O> ensureLiveData() {
    if (liveResult == null) {
      liveResult = new MutableLiveData<>();
    }
    return liveResult;
  }

  private void onResult(O result) {
    // The callback is one-shot and is cleared before delivery. A result with no pending callback
    // goes to the LiveData instead, e.g. after the activity has been recreated.
    if (pendingCallback != null) {
      ActivityResultCallback<O> callback = pendingCallback;
      pendingCallback = null;
      callback.onActivityResult(result);
    } else {
      ensureLiveData().setValue(result);
    }
  }

  /**
   * Creates the LiveData on first use; a result that arrived earlier without a callback is already
   * held there for new observers.
   */
  public LiveData<O> getLiveData() {
    return ensureLiveData();
  }

  public Context getContext() {
    return ActivityResultCallerExt.getContext(caller);
  }

  public void launch(@SuppressLint("UnknownNullness") I input, @NonNull ActivityResultCallback<O> callback) {
    this.launchWithOptions(input, null, callback);
  }

  public void launchWithOptions(
      @SuppressLint("UnknownNullness") I input,
      @Nullable ActivityOptionsCompat options,
      @NonNull ActivityResultCallback<O> callback
  ) {
    // Each launch overwrites the pending callback: after launch(a, cb1) and launch(b, cb2) with no
    // result in between, the first result reaches cb2 and the second goes to the LiveData.
    pendingCallback = callback;
    launcher.launch(input, options);
  }
}

/*
 * A static helper only, for callers that register for results from an activity or a fragment.
 */
package com.dylanc.activityresult.launcher;

import android.content.Context;

import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The context behind an ActivityResultCaller: the activity itself, or a fragment's context.
 */
public final class ActivityResultCallerExt {
    private ActivityResultCallerExt() {
    }

    @NonNull
    public static Context getContext(@NonNull ActivityResultCaller caller) {
        if (caller instanceof Context) {
            return (Context) caller;
        }
        // requireContext throws while the fragment is not attached, so call this only after
        // attachment.
        if (caller instanceof Fragment) {
            return ((Fragment) caller).requireContext();
        }
        // Any other kind of caller is rejected rather than given a null context.
        throw new IllegalArgumentException("No context for " + caller);
    }
}

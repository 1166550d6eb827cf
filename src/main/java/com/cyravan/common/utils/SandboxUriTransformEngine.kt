/*
 * Implements PictureSelector's UriToFileTransformEngine by copying the source path into the app
 * sandbox with SandboxTransformUtils. The original path and the copied path are reported through
 * the callback, and create() only builds a new instance.
 */
package com.cyravan.common.utils

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 沙盒拷贝
 *
 */
class SandboxUriTransformEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // The source path is the key and the sandbox copy is the value. With a null callback, the
        // safe call skips the copy entirely.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }

    companion object {
        fun create(): SandboxUriTransformEngine {
            return SandboxUriTransformEngine()
        }
    }
}

/*
 * Holds shared string constants for response codes and a fixed value.
 */
package app.netlib

object ResponseCodes {
    const val SUCCESS_CODE = "200" //请求成功
    const val defaultCode = "0000"
    const val FIXED_VALUE = "<YOUR_APP_SECRET>"

}

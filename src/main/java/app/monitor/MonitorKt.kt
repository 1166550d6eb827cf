/*
 * Declares two private functions that take any object and throw UnsupportedOperationException.
 */
package app.monitor

private fun monitorEnter(monitor: Any) {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun monitorExit(monitor: Any) {
    throw UnsupportedOperationException("This function can only be used privately")
}

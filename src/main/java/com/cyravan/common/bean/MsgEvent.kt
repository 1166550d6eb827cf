package com.cyravan.common.bean

/**
 * The EventBus event that screens exchange: msg 1 logged in, 6 user refreshed, 100 logged out,
 * 101 account cleared, or a payload such as CustomerEvent.
 */
class MsgEvent<T>(val msg: T?)

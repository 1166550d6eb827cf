package com.cyravan.sunautodaren.bean

/** A task the app sets the agent; command is the deep link that carries it out. */
class DarenTask(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val isTaskFinished: Boolean = false,
    val command: String? = null
) : BaseBean()

package com.cyravan.sunautodaren.bean

/** The agent's day: shares, visitors and comments, the posters to share and the tasks. */
class Daren(
    val shareCounts: String? = null,
    val visitorCount: String? = null,
    val commentCount: String? = null,
    val posters: List<Poster>? = null,
    val tasks: List<DarenTask>? = null
) : BaseBean()

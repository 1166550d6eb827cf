package com.cyravan.sunautodaren.ui.poster

import app.ui.binding.PostersBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the poster-gallery issue fills it in.
 */
class PostersActivity : BaseBindingActivity<PostersBinding>()

package com.cyravan.sunautodaren.ui.agent

import app.ui.binding.AgentAuthApplyBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the agent-certification issue fills it in.
 */
class AgentAuthApplyActivity : BaseBindingActivity<AgentAuthApplyBinding>()

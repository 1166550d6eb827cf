/*
 * Checks a CodeRuleInput by handing its value to StringUtils.isCodeRule and returning that result
 * unchanged.
 */
package com.cyravan.sunautodaren

import com.cyravan.common.utils.Validator
import com.cyravan.sunautodaren.utils.StringUtils

object CodeRuleValidator : Validator<CodeRuleInput> {
    override fun isValid(input: CodeRuleInput): Boolean {
        val string = input.value
        return StringUtils.isCodeRule(string)
    }
}

/*
 * Checks a CodeFormatInput by handing its value to StringUtils.isCodeFormat, with no length check
 * beforehand.
 */
package com.cyravan.sunautodaren

import com.cyravan.common.utils.Validator
import com.cyravan.sunautodaren.utils.StringUtils

object CodeFormatValidator : Validator<CodeFormatInput> {
    override fun isValid(input: CodeFormatInput): Boolean {
        val string = input.value
        return StringUtils.isCodeFormat(string)
    }
}

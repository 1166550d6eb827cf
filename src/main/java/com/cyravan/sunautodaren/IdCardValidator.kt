/*
 * Accepts an IdCardInput when its value has 15 or 18 characters and StringUtils.isIdCard agrees;
 * other lengths never reach isIdCard.
 */
package com.cyravan.sunautodaren

import com.cyravan.common.utils.Validator
import com.cyravan.sunautodaren.utils.StringUtils

object IdCardValidator : Validator<IdCardInput> {
    override fun isValid(input: IdCardInput): Boolean {
        val string = input.value
        return (string.length == 15 || string.length == 18)
                && StringUtils.isIdCard(string)
    }
}

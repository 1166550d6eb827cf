/*
 * Accepts a PhoneNumberInput only when its value has exactly 11 characters; other lengths fail
 * before StringUtils.isPhoneNumber runs.
 */
package com.cyravan.sunautodaren

import com.cyravan.common.utils.Validator
import com.cyravan.sunautodaren.utils.StringUtils

object PhoneNumberValidator : Validator<PhoneNumberInput> {
    override fun isValid(input: PhoneNumberInput): Boolean {
        val phone = input.value
        return phone.length == 11 && StringUtils.isPhoneNumber(phone)
    }
}

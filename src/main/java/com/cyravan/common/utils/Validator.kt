/*
 * Validators keys each input class to its validator; get looks up the exact KClass and casts the
 * match. An unlisted class, including a subclass of a listed one, makes getValue throw
 * NoSuchElementException.
 */
package com.cyravan.common.utils

import com.cyravan.sunautodaren.CodeFormatInput
import com.cyravan.sunautodaren.CodeFormatValidator
import com.cyravan.sunautodaren.CodeRuleInput
import com.cyravan.sunautodaren.CodeRuleValidator
import com.cyravan.sunautodaren.IdCardInput
import com.cyravan.sunautodaren.IdCardValidator
import com.cyravan.sunautodaren.PhoneNumberInput
import com.cyravan.sunautodaren.PhoneNumberValidator
import kotlin.reflect.KClass

interface Validator<T> {
    fun isValid(input: T): Boolean
}

/**
 * The validators by the input type they check: Validators[PhoneNumberInput::class].
 */
object Validators {
    private val byInput: Map<KClass<*>, Validator<*>> = mapOf(
        PhoneNumberInput::class to PhoneNumberValidator,
        IdCardInput::class to IdCardValidator,
        CodeRuleInput::class to CodeRuleValidator,
        CodeFormatInput::class to CodeFormatValidator
    )

    /**
     * The cast is unchecked: only the map's pairs tie each input type to a validator of that same
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(type: KClass<T>): Validator<T> = byInput.getValue(type) as Validator<T>
}

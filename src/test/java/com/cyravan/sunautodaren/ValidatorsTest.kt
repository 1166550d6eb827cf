/*
 * Looks up validators by input class from Validators and checks edge cases for each. A phone
 * number needs eleven digits, and a leading 2 is refused. An ID card takes 15 or 18 characters,
 * and a final X passes where a Y does not. A code input of digits passes where a letter fails. For
 * CodeFormatInput, four digits pass and three do not.
 */
package com.cyravan.sunautodaren

import com.cyravan.common.utils.Validators
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {

    @Test
    fun phoneNumberNeedsElevenDigitsOfAMobileNumber() {
        // Validators is indexed by the input's KClass, so each input type has its own rule.
        val validator = Validators[PhoneNumberInput::class]
        assertTrue(validator.isValid(PhoneNumberInput("13812345678")))
        assertFalse(validator.isValid(PhoneNumberInput("23812345678")))
        assertFalse(validator.isValid(PhoneNumberInput("1381234567")))
    }

    @Test
    fun idCardTakesFifteenOrEighteenCharacters() {
        val validator = Validators[IdCardInput::class]
        assertTrue(validator.isValid(IdCardInput("11010519491231002X")))
        assertTrue(validator.isValid(IdCardInput("110105491231002")))
        // 16 characters lies between the two accepted lengths and is refused.
        assertFalse(validator.isValid(IdCardInput("1101051949123100")))
        assertFalse(validator.isValid(IdCardInput("11010519491231002Y")))
    }

    @Test
    fun codesAreDigits() {
        assertTrue(Validators[CodeRuleInput::class].isValid(CodeRuleInput("123456")))
        assertFalse(Validators[CodeRuleInput::class].isValid(CodeRuleInput("12345a")))
        assertTrue(Validators[CodeFormatInput::class].isValid(CodeFormatInput("1234")))
        assertFalse(Validators[CodeFormatInput::class].isValid(CodeFormatInput("123")))
    }
}

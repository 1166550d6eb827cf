package com.cyravan.sunautodaren

/** The inputs that the validators check, one type each, so Validators can look them up by class. */
class PhoneNumberInput(val value: String)

class IdCardInput(val value: String)

class CodeRuleInput(val value: String)

class CodeFormatInput(val value: String)

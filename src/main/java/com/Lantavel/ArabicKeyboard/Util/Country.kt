package com.Lantavel.ArabicKeyboard.Util

/**
 * One row of CustomDropDownOutAdapter: the language name shown in a spinner.
 */
class Country(val countryName: String)

/*
 * Carries one theme entry's integer image id, compared by value.
 */
package com.Lantavel.ArabicKeyboard.Model

data class ThemesModelClass(val imageId: Int)

/*
 * Groups fixed, non-themed colors in one singleton object, so every caller reads the same Color
 * instances, created once when the object is first accessed.
 */
package org.braritec.sircalibre.tokens.color

import androidx.compose.ui.graphics.Color

/**
 * Non-themed raw ARGB palette used by SirCalibre.
 */
public object SirCalibrePalette {
    /**
     * Each entry uses Compose's Color(Long) factory, which reads the hex literal as ARGB with one
     * byte per channel.
     */
    val Blue40: Color = Color(0xFF285EA8)
    val Blue80: Color = Color(0xFFA8C7FA)

    val Teal40: Color = Color(0xFF006B6B)
    val Teal80: Color = Color(0xFF80D5D2)

    val Slate40: Color = Color(0xFF56616F)
    val Slate80: Color = Color(0xFFBEC6D2)

    val Green40: Color = Color(0xFF287D3C)
    val Green80: Color = Color(0xFFA7DAB0)

    val Amber40: Color = Color(0xFF8A5A00)
    val Amber80: Color = Color(0xFFFFCF72)

    val Red40: Color = Color(0xFFB3261E)
    val Red80: Color = Color(0xFFF2B8B5)

    val Sky40: Color = Color(0xFF1C6685)
    val Sky80: Color = Color(0xFFA8D4EF)

    // Neutral scale.
    val Neutral10: Color = Color(0xFF191C20)
    val Neutral20: Color = Color(0xFF2E3135)
    val Neutral30: Color = Color(0xFF45474C)
    val Neutral50: Color = Color(0xFF76777C)
    val Neutral80: Color = Color(0xFFC6C6CA)
    val Neutral90: Color = Color(0xFFE2E2E6)
    val Neutral95: Color = Color(0xFFF1F0F4)
    val Neutral98: Color = Color(0xFFFAF9FD)

    // Non-themed fixed.
    val White: Color = Color(0xFFFFFFFF)
    /**
     * These are read-only vals, so callers cannot change the palette at runtime; any override must
     * happen where the values are consumed.
     */
    val Black: Color = Color(0xFF000000)
}

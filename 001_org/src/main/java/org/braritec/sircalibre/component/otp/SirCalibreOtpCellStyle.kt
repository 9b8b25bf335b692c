package org.braritec.sircalibre.component.otp

/**
 * How each OTP cell is drawn: a full border, a bottom line, or a filled box bordered only while
 * focused.
 */
enum class SirCalibreOtpCellStyle { Outlined, Underlined, Filled }

package org.braritec.sircalibre.component.carousel

/**
 * File-private data class. Equality compares both strings, and balance is kept as display text
 * rather than a number.
 */
private data class BalanceType(
    val title: String,
    val balance: String
)

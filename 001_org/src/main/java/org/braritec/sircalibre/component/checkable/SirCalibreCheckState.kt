package org.braritec.sircalibre.component.checkable

/**
 * What a checkbox shows: a check, nothing, or a dash for a partly selected group.
 */
enum class SirCalibreCheckState { Checked, Unchecked, Intermediate }

/*
 * Three button sizes; the grid preview makes one group per constant.
 */
package org.braritec.sircalibre.component.button

enum class SirCalibreButtonSize { Small, Medium, Large }

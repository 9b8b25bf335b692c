/*
 * Enumerates four message kinds: Success, Error, Info and Warning.
 */
package org.braritec.sircalibre.feedback

enum class MessageType { Success, Error, Info, Warning }

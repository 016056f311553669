/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.selletec.music.panglead

object LoadAd

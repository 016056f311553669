// Stand-in for Simple Mobile Tools Commons (com.simplemobiletools.commons.helpers).
package com.simplemobiletools.commons.helpers

import android.os.Build

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

// Stand-in for LQREmojiLibrary (com.lqr.emoji.LQRUIKit).
package com.lqr.emoji;

import android.content.Context;

public class LQRUIKit {
    public static void init(Context context) {
        EmojiManager.appContext = context.getApplicationContext();
    }
}

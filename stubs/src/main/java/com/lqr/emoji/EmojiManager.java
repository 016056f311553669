// Stand-in for LQREmojiLibrary (com.lqr.emoji.EmojiManager): a few emoji keys, each drawn as a solid circle of its own colour.
package com.lqr.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import java.util.regex.Pattern;

public class EmojiManager {
    static final String[] KEYS = {"[微笑]", "[大笑]", "[流泪]", "[生气]", "[惊讶]", "[害羞]",
            "[爱心]", "[点赞]", "[鼓掌]", "[再见]", "[音乐]", "[晚安]"};
    private static final int[] COLORS = {0xFFFFC107, 0xFFFF9800, 0xFF03A9F4, 0xFFF44336, 0xFF9C27B0, 0xFFFF80AB,
            0xFFE91E63, 0xFF4CAF50, 0xFF8BC34A, 0xFF607D8B, 0xFF3F51B5, 0xFF263238};
    private static final Pattern PATTERN;
    static Context appContext;

    static {
        StringBuilder regex = new StringBuilder();
        for (String key : KEYS) {
            regex.append(regex.length() == 0 ? "" : "|").append(Pattern.quote(key));
        }
        PATTERN = Pattern.compile(regex.toString());
    }

    public static Pattern getPattern() {
        return PATTERN;
    }

    /** A new drawable (bounds set, 20dp) for a known key, or null for any other text. */
    public static Drawable getDrawable(Context context, String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                Context c = context != null ? context : appContext;
                Resources res = c != null ? c.getResources() : Resources.getSystem();
                int size = Math.round(20 * res.getDisplayMetrics().density);
                ShapeDrawable d = new ShapeDrawable(new OvalShape());
                d.getPaint().setColor(COLORS[i]);
                d.setIntrinsicWidth(size);
                d.setIntrinsicHeight(size);
                d.setBounds(0, 0, size, size);
                return d;
            }
        }
        return null;
    }
}

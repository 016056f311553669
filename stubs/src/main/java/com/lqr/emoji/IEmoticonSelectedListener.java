// Stand-in for LQREmojiLibrary (com.lqr.emoji.IEmoticonSelectedListener).
package com.lqr.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}

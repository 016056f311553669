// Stand-in for the Tencent QQ SDK (com.tencent.tauth.UiError).
package com.tencent.tauth;

public class UiError {
    /**
     * Private here; the SDK's UiError fields are public.
     */
    private final int errorCode;
    private final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    static UiError qqNotInstalled() {
        return new UiError(-1, "未安装QQ");
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage;
    }
}

// Stand-in for the Tencent QQ SDK (com.tencent.connect.auth.QQToken): only passed along here.
package com.tencent.connect.auth;

public class QQToken {
}

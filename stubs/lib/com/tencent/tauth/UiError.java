// Stand-in for the QQ open SDK's com.tencent.tauth.UiError (the stand-in never fails).
package com.tencent.tauth;

public class UiError {
}

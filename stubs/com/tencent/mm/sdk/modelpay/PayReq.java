/* Stand-in for the WeChat SDK, which no registry serves: a payment request, which the app only declares. */
package com.tencent.mm.sdk.modelpay;

/**
 * Empty, unlike the SDK's PayReq, which holds the payment fields.
 */
public class PayReq {
}

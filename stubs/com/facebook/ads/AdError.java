// Stand-in for the Facebook Audience Network SDK's AdError, as its listeners receive it.
package com.facebook.ads;

/**
 * Has no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}

// Stand-in for the Facebook Audience Network SDK's Ad type, as its listeners receive it.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which declares destroy().
 */
public interface Ad {
}

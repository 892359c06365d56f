/*
 * States of a shown ad, sent to Unity by name through AdsOpenResult.
 */
package com.daltetia.provider.basegravity;

public enum AdOpenStatus {
    Show,
    Fail,
    Close,
    Reward,
    Complete
}

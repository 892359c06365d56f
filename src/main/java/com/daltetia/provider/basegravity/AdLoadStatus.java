/*
 * Ad load outcomes; AdLoadingStatusChanged starts at None and sends the name.
 */
package com.daltetia.provider.basegravity;

public enum AdLoadStatus {
    None,
    Failed,
    Success
}

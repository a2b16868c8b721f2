package com.telnolor;

/**
 * Why a stored event was dropped instead of sent.
 */
public enum PayloadErrorReason {
    /**
     * Each constant names the reason a stored event was dropped.
     */
    MESSAGE_TOO_OLD,
    INVALID_PAYLOD
}

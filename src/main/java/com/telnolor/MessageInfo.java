package com.telnolor;

/**
 * Provides information about messages.
 */
public interface MessageInfo {

    /**
     * Whether this message is in protocol buffer message set wire format.
     */
    boolean isMessageSetWireFormat();

    /**
     * Gets the syntax of a message.
     */
    MessageSyntax getSyntax();

    /**
     * Gets the default instance for the corresponding message.
     */
    ProtoMessage getDefaultInstance();
}

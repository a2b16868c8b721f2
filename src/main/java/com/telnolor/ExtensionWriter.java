/*
 * Writes a message's extension fields in slices, in the order the holder's iterator yields them.
 * writeUntil(i) writes each pending extension whose field number is below i and stops at the first
 * one that is not. It keeps one lookahead entry in next, which is null once the iterator is
 * exhausted.
 */
package com.telnolor;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionWriter {
    private final boolean messageSetWireFormat;
    final ExtensionHolder outer;
    private final Iterator<Map.Entry<FieldDescriptor, Object>> iter;
    private Map.Entry<FieldDescriptor, Object> next;

    private ExtensionWriter(ExtensionHolder extensionHolder, boolean z) {
        this.outer = extensionHolder;
        // The first entry is read ahead, so writeUntil can test its number before consuming it.
        this.iter = (Iterator<Map.Entry<FieldDescriptor, Object>>) (Iterator) extensionHolder.extensions.iterator();
        if (this.iter.hasNext()) {
            this.next = this.iter.next();
        }
        this.messageSetWireFormat = z;
    }

    /**
     * The marker argument is ignored; it only selects this overload.
     */
    public ExtensionWriter(ExtensionHolder extensionHolder, boolean z, ConstructorMarker constructorMarker) {
        this(extensionHolder, z);
    }

    public void writeUntil(int i, CodedOutput codedOutput) throws IOException {
        while (true) {
            Map.Entry<FieldDescriptor, Object> entry = this.next;
            // Stops without consuming an entry numbered i or higher, which stays in next for a
            // later call. Example: with pending 3, 5 and 9 and i = 6, it writes 3 and 5 and keeps
            // 9.
            if (entry != null && entry.getKey().getNumber() < i) {
                FieldDescriptor key = this.next.getKey();
                // Message-set encoding applies only to a singular message extension in message-set
                // mode. Repeated fields, non-message fields and the normal format all go through
                // FieldWriter.
                if (!this.messageSetWireFormat || key.getLiteJavaType() != JavaType.MESSAGE || key.isRepeated()) {
                    FieldWriter.writeField(key, this.next.getValue(), codedOutput);
                } else {
                    codedOutput.writeMessageSetExtension(key.getNumber(), (MessageLite) this.next.getValue());
                }
                if (this.iter.hasNext()) {
                    this.next = this.iter.next();
                } else {
                    this.next = null;
                }
            } else {
                return;
            }
        }
    }
}

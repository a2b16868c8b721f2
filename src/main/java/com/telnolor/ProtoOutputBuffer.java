/*
 * Holds a byte array of fixed length together with a CodedWriter that writes into it. Callers
 * write through getCodedOutput, then call build, which checks the writer and wraps the array in a
 * LiteralBytes.
 */
package com.telnolor;

public final class ProtoOutputBuffer {
    private final byte[] buffer;
    private final CodedWriter output;

    private ProtoOutputBuffer(int i) {
        byte[] bytes = new byte[i];
        this.buffer = bytes;
        this.output = CodedWriter.newInstance(bytes);
    }

    public ByteSequence build() {
        this.output.checkNoSpaceLeft();
        return new LiteralBytes(this.buffer);
    }

    public CodedWriter getCodedOutput() {
        return this.output;
    }

    /**
     * The marker argument is ignored; only the size reaches the private constructor.
     */
    public ProtoOutputBuffer(int i, BuilderMarker marker) {
        this(i);
    }
}

package com.telnolor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class DataFetcher implements DataFetcher2 {
    public final int kind;
    public final Object data;

    public DataFetcher(Object data, int kind) {
        this.kind = kind;

        this.data = data;
    }

    @Override
    public Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.data.getClass();
        }
    }

    private final void reset() {
    }

    private final void cleanupSource() {
    }

    private final void prepare() {
    }

    private final void release() {
    }

    @Override
    public void cleanup() {
        int kind = this.kind;
    }

    @Override
    public void cancel() {
        int kind = this.kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        switch (this.kind) {
            case 0:

                try {
                    Object source = this.data;
                    File file = (File) source;
                    callback.onDataReady(BufferIo.mapFileToBuffer(file));
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                }

                return;
            default:
                callback.onDataReady(this.data);

        }

    }

    @Override
    public int getDataSource() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}

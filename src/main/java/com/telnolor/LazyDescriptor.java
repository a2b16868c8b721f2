/*
 * Wraps a serial descriptor that is built only on first use. getDescriptor resolves the lazy value
 * and each element query forwards to it. isNullable, isInline and getAnnotations return fixed
 * answers without forcing creation.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LazyDescriptor implements SerialDescriptor {
    public final Lazy lazyDelegate;

    public LazyDescriptor(Initializer initializer) {
        this.lazyDelegate = FileUtil.lazy(initializer);
    }

    /**
     * Every forwarding method calls this, so the first element query is the one that runs the
     * initializer.
     */
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDelegate.getValue();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return getDescriptor().getElementIndex(name);
    }

    @Override
    public final SuspendQuery getKind() {
        return getDescriptor().getKind();
    }

    @Override
    public final int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return getDescriptor().getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getDescriptor().getElementAnnotations(i);
    }

    @Override
    public final List getAnnotations() {
        // Returns an empty list whatever the wrapped descriptor holds, and does not touch the lazy
        // value.
        return EmptyList.instance;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDescriptor().getElementDescriptor(i);
    }

    @Override
    public final String getSerialName() {
        return getDescriptor().getSerialName();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDescriptor().isElementOptional(i);
    }
}

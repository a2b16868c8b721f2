/*
 * Immutable value object whose equality covers all eight inputs, so two loads that differ in any
 * one of them never share an in-memory cache entry.
 */
package com.telnolor;

import java.util.Arrays;

/**
 * In-memory cache key of an Engine load: every input that shapes the result.
 */
public final class EngineKey {
    public final Object model;
    public final DigestableKey signature;
    public final int width;
    public final int height;
    public final Object transformations;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final DecodeOptions options;

    public EngineKey(Object model, DigestableKey signature, int width, int height, Object transformations,
            Class resourceClass, Class transcodeClass, DecodeOptions options) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EngineKey)) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        // Object fields are compared with equals on this key, so a null model, signature,
        // transformations, class or options here throws NullPointerException. A null o fails the
        // instanceof check and returns false. Height is checked before width, which changes only
        // the order of checks, not the result.
        return model.equals(other.model) && signature.equals(other.signature) && height == other.height
                && width == other.width && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass) && transcodeClass.equals(other.transcodeClass)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight values that equals compares, with width and height boxed, so equal
        // keys give equal hashes as HashMap requires.
        return Arrays.hashCode(new Object[]{model, signature, width, height, transformations, resourceClass,
                transcodeClass, options});
    }
}

/*
 * Stores image-load settings as fields together with a `fields` bitmask that records which
 * settings were set explicitly. Each setter first checks isAutoCloneEnabled: if it is on, the
 * change is made on a fresh clone, which is returned; if not, the setter changes this object, sets
 * the matching bit and calls verifyNotLocked. apply merges another instance by copying only the
 * settings whose bits are set in the other's mask. clone gives the copy its own option and
 * transformation maps, so the two can be changed separately. equals and hashCode work from the
 * setting values and leave the mask out.
 */
package com.telnolor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * Base set of load options that can be merged with other options, cloned and locked against changes.
 */
public abstract class BaseRequestOptions implements Cloneable {
  /**
   * Bit 256, the same value that apply tests as a literal for isCacheable.
   */
  private static final int IS_CACHEABLE = 1 << 8;

  /**
   * Bit 512, set when override stores a width and height.
   */
  private static final int IS_SET = 512;

  /**
   * Bit 1024, set together with the signature.
   */
  private static final int SIGNATURE = 1 << 10;

  /**
   * Bit 2048: when it is set in another instance, apply copies that instance's transformations and
   * isScaleOnly.
   */
  private static final int TRANSFORMATION_ALLOWED = 1 << 11;

  /**
   * Bit 131072, the same value apply tests as a literal when it copies isTransformationRequired.
   */
  private static final int TRANSFORMATION_REQUIRED = 1 << 17;

  /**
   * Bit 4096, set when resourceClass is assigned.
   */
  private static final int RESOURCE_CLASS = 1 << 12;

  /**
   * Bit 1048576; it controls whether apply copies useUnlimitedSourceGeneratorsPool.
   */
  private static final int USE_ANIMATION_POOL = 1 << 20;

  /**
   * Stays true until any transformation is registered; setTransformation then sets it to false.
   */
  public boolean isScaleOnly = true;

  public CacheStrategy diskCacheStrategy =
      CacheStrategy.DEFAULT;

  public Priority priority = Priority.NORMAL;

  public boolean isCacheable = true;
  /**
   * Both override dimensions start at -1 and change only through override or through apply with
   * the 512 bit.
   */
  public int overrideHeight = -1;
  public int overrideWidth = -1;
  public DigestableKey signature = AdData2.EMPTY;

  public boolean isTransformationRequired;

  public DecodeOptions options = new DecodeOptions();

  /**
   * Maps each resource class to the transform used for it; a new entry for the same class replaces
   * the old one.
   */
  public CachedHashCodeArrayMap transformations = new CachedHashCodeArrayMap<>();

  public Class resourceClass = Object.class;

  /**
   * Checked by verifyNotLocked after each change; clone resets it on the copy.
   */
  public boolean locked;

  /**
   * When true, each setter leaves this instance untouched and returns a changed clone; clone turns
   * it off on the copy, so the chain stops after one copy.
   */
  public boolean isAutoCloneEnabled;
  public boolean useUnlimitedSourceGeneratorsPool;
  /**
   * Bitmask of settings that were set explicitly, for example 4 for disk cache strategy and 8 for
   * priority; apply reads the other instance's mask to decide what to copy.
   */
  public int fields;

  /**
   * Example: with flags 12 (binary 1100) and flag 4 the result is true; with flag 16 it is false.
   */
  public static boolean isFlagSet(int flags, int flag) {
    return (flags & flag) != 0;
  }

  /**
   * Copies only what the other instance marked as set, so defaults in `other` do not overwrite
   * values here.
   */
  public BaseRequestOptions apply(BaseRequestOptions other) {
    if (isAutoCloneEnabled) {
      return clone().apply(other);
    }

    if (isFlagSet(other.fields, USE_ANIMATION_POOL)) {
      useUnlimitedSourceGeneratorsPool = other.useUnlimitedSourceGeneratorsPool;
    }

    if (isFlagSet(other.fields, 4)) {
      diskCacheStrategy = other.diskCacheStrategy;
    }

    if (isFlagSet(other.fields, 8)) {
      priority = other.priority;
    }

    // Bits 16/32, 64/128 and 8192/16384 form pairs that exclude each other: if the other instance
    // has one bit of a pair, the partner bit is cleared here first. For example, this mask holding
    // 32 and other holding 16 gives 16 alone after the OR below.
    if (isFlagSet(other.fields, 16)) {
      fields &= ~32;
    }

    if (isFlagSet(other.fields, 32)) {
      fields &= ~16;
    }

    if (isFlagSet(other.fields, 64)) {
      fields &= ~128;
    }

    if (isFlagSet(other.fields, 128)) {
      fields &= ~64;
    }

    if (isFlagSet(other.fields, 256)) {
      isCacheable = other.isCacheable;
    }

    if (isFlagSet(other.fields, IS_SET)) {
      overrideWidth = other.overrideWidth;
      overrideHeight = other.overrideHeight;
    }

    if (isFlagSet(other.fields, SIGNATURE)) {
      signature = other.signature;
    }

    if (isFlagSet(other.fields, RESOURCE_CLASS)) {
      resourceClass = other.resourceClass;
    }

    if (isFlagSet(other.fields, 8192)) {
      fields &= ~16384;
    }

    if (isFlagSet(other.fields, 16384)) {
      fields &= ~8192;
    }

    if (isFlagSet(other.fields, 131072)) {
      isTransformationRequired = other.isTransformationRequired;
    }

    if (isFlagSet(other.fields, TRANSFORMATION_ALLOWED)) {
      // putAll lets the other instance's transform replace this one's for the same resource class
      // while keeping classes it does not mention.
      transformations.putAll(other.transformations);
      isScaleOnly = other.isScaleOnly;
    }

    // OR-ing in the other mask after the clearing steps leaves this instance marked with both sets
    // of explicit settings.
    fields |= other.fields;
    // Option values are merged without regard to flags; on a duplicate key the other instance's
    // value wins.
    options.values.putAll((SimpleArrayMap) other.options.values);
    verifyNotLocked();
    return this;
  }

  @Override
  public BaseRequestOptions clone() {
    try {
      // super.clone copies fields shallowly, so the two maps are replaced below; without that,
      // changes to one copy would show up in the other.
      BaseRequestOptions result = (BaseRequestOptions) super.clone();
      result.options = new DecodeOptions();
      result.options.values.putAll((SimpleArrayMap) options.values);
      result.transformations = new CachedHashCodeArrayMap<>();
      result.transformations.putAll(transformations);
      // The copy starts unlocked and with auto-clone off, so the setter that cloned can change it
      // directly.
      result.locked = false;
      result.isAutoCloneEnabled = false;
      return result;
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so this wrapper only turns the checked exception into an
      // unchecked one.
      throw new RuntimeException(e);
    }
  }

  public final BaseRequestOptions setResourceClass(Class resourceClass) {
    if (isAutoCloneEnabled) {
      return clone().setResourceClass(resourceClass);
    }

    this.resourceClass = resourceClass;
    fields |= RESOURCE_CLASS;
    verifyNotLocked();
    return this;
  }

  public final BaseRequestOptions setDiskCacheStrategy(CacheStrategy strategy) {
    if (isAutoCloneEnabled) {
      return clone().setDiskCacheStrategy(strategy);
    }
    diskCacheStrategy = strategy;
    fields |= 4;

    verifyNotLocked();
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof BaseRequestOptions) {
      BaseRequestOptions other = (BaseRequestOptions) o;
      // Compares cacheability, override size, required-transform flag, disk strategy, priority,
      // options, transformations, resource class and signature; the `fields` mask, isScaleOnly,
      // the pool flag, locked and auto-clone are not part of equality.
      return Float.compare(1.0F, 1.0F) == 0
          && HandlerHolder.bothNullOrEqual(null, null)
          && HandlerHolder.bothNullOrEqual(null, null)
          && HandlerHolder.bothNullOrEqual(null, null)
          && isCacheable == other.isCacheable
          && overrideHeight == other.overrideHeight
          && overrideWidth == other.overrideWidth
          && isTransformationRequired == other.isTransformationRequired
          && diskCacheStrategy.equals(other.diskCacheStrategy)
          && priority == other.priority
          && options.equals(other.options)
          && transformations.equals(other.transformations)
          && resourceClass.equals(other.resourceClass)
          && signature.equals(other.signature)
          && HandlerHolder.bothNullOrEqual(null, null);
    }
    return false;
  }

  public final BaseRequestOptions override(int width, int height) {
    if (isAutoCloneEnabled) {
      return clone().override(width, height);
    }

    this.overrideWidth = width;
    this.overrideHeight = height;
    fields |= IS_SET;

    verifyNotLocked();
    return this;
  }

  public final BaseRequestOptions priorityLow() {
    Priority low = Priority.LOW;
    if (isAutoCloneEnabled) {
      return clone().priorityLow();
    }

    priority = low;
    fields |= 8;

    verifyNotLocked();
    return this;
  }

  @Override
  public final int hashCode() {
    // Mixes fixed constants and then the same settings that equals compares, in a fixed order, so
    // the result depends only on those values.
    int result = 17;
    result = HandlerHolder.hashInt(Float.floatToIntBits(1.0F), result);
    result = HandlerHolder.hashInt(0, result);
    result = HandlerHolder.hashObject(result, null);
    result = HandlerHolder.hashInt(0, result);
    result = HandlerHolder.hashObject(result, null);
    result = HandlerHolder.hashInt(0, result);
    result = HandlerHolder.hashObject(result, null);
    result = HandlerHolder.hashInt(isCacheable ? 1 : 0, result);
    result = HandlerHolder.hashInt(overrideHeight, result);
    result = HandlerHolder.hashInt(overrideWidth, result);
    result = HandlerHolder.hashInt(isTransformationRequired ? 1 : 0, result);
    result = HandlerHolder.hashInt(1, result);
    result = HandlerHolder.hashInt(0, result);
    result = HandlerHolder.hashInt(0, result);
    result = HandlerHolder.hashObject(result, diskCacheStrategy);
    result = HandlerHolder.hashObject(result, priority);
    result = HandlerHolder.hashObject(result, options);
    result = HandlerHolder.hashObject(result, transformations);
    result = HandlerHolder.hashObject(result, resourceClass);
    result = HandlerHolder.hashObject(result, signature);
    result = HandlerHolder.hashObject(result, null);
    return result;
  }

  /**
   * Each setter and apply call this after the change, so a locked instance throws
   * IllegalStateException to the caller.
   */
  public final void verifyNotLocked() {
    if (locked) {
      throw new IllegalStateException("You cannot modify locked T, consider clone()");
    }
  }

  public final BaseRequestOptions setSignature(SignatureKey key) {
    if (isAutoCloneEnabled) {
      return clone().setSignature(key);
    }
    this.signature = key;
    fields |= SIGNATURE;

    verifyNotLocked();
    return this;
  }

  public final BaseRequestOptions disableCache() {
    if (isAutoCloneEnabled) {
      return clone().disableCache();
    }
    isCacheable = false;
    fields |= IS_CACHEABLE;

    verifyNotLocked();
    return this;
  }

  /**
   * One transform is stored under four resource classes: directly for Bitmap, wrapped for Drawable
   * and BitmapDrawable, and wrapped for GIFs, each with the same isRequired.
   */
  public final BaseRequestOptions transform(ResourceTransform transformation, boolean isRequired) {
    if (isAutoCloneEnabled) {
      return clone().transform(transformation, isRequired);
    }

    DrawableTransform drawableTransformation =
        new DrawableTransform(transformation, isRequired);

    // The auto-clone check has already returned when it is on, so these nested calls change this
    // instance rather than making more clones.
    setTransformation(Bitmap.class, transformation, isRequired);
    setTransformation(Drawable.class, drawableTransformation, isRequired);
    setTransformation(
        BitmapDrawable.class, drawableTransformation, isRequired);
    setTransformation(GifDrawable.class, new GifTransform(transformation), isRequired);
    verifyNotLocked();
    return this;
  }

  public final BaseRequestOptions setTransformation(
      Class resourceClass,
      ResourceTransform transformation,
      boolean isRequired) {
    if (isAutoCloneEnabled) {
      return clone().setTransformation(resourceClass, transformation, isRequired);
    }
    // The transform is checked before it is stored or any flag is changed.
    SuspendQuery.checkNotNull(transformation);
    transformations.put(resourceClass, transformation);
    // Marks the transformation as allowed (2048) together with bit 65536, and clears isScaleOnly
    // because a real transform is now present.
    fields |= TRANSFORMATION_ALLOWED | (1 << 16);
    isScaleOnly = false;
    // The required flag is only ever turned on here; a later call with isRequired false does not
    // clear it.
    if (isRequired) {
      fields |= TRANSFORMATION_REQUIRED;
      isTransformationRequired = true;
    }

    verifyNotLocked();
    return this;
  }

  /**
   * Sets the pool flag and its 1048576 bit, so apply on another instance will copy it.
   */
  public final BaseRequestOptions enableAnimationPool() {
    if (isAutoCloneEnabled) {
      return clone().enableAnimationPool();
    }

    useUnlimitedSourceGeneratorsPool = true;
    fields |= USE_ANIMATION_POOL;

    verifyNotLocked();
    return this;
  }
}

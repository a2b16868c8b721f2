package com.telnolor;

public abstract class ListCopies {
  /**
   * Casts the list to AbstractCopyableList and asks it for a mutable copy sized by
   * minimumCapacity.
   */
  public static ListCopy copyWithCapacity(CopyableList list, int minimumCapacity) {
    return ((AbstractCopyableList) list).mutableCopyWithCapacity_2(minimumCapacity);
  }
}

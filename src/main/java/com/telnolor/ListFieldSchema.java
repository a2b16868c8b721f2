package com.telnolor;

import java.util.List;

/**
 * An abstraction over a schema (full or lite) for list fields.
 */
public abstract class ListFieldSchema {
  /**
   * Both variants are shared singletons built once when the class loads.
   */
  private static final ListFieldSchema FULL_INSTANCE = new ListFieldSchemaFull(null);

  private static final ListFieldSchema LITE_INSTANCE = new ListFieldSchemaLite(null);

  /**
   * The access argument is ignored, and this constructor only delegates to the private one.
   */
  public ListFieldSchema(ListFieldSchemaAccess access) {
    this();
  }

  public static ListFieldSchema full() {
    return FULL_INSTANCE;
  }

  public static ListFieldSchema lite() {
    return LITE_INSTANCE;
  }

  private ListFieldSchema() {}

  /** Returns a mutable list for the field at the offset within the message. */
  public abstract <L> List<L> mutableListAt(Object msg, long offset);

  /** Modify the data at the offset within message such that the List at that location is now immutable. */
  public abstract void makeImmutableListAt(Object msg, long offset);

  /** Merges the lists at the same field offset of two messages. */
  public abstract <L> void mergeListsAt(Object msg, Object otherMsg, long offset);
}

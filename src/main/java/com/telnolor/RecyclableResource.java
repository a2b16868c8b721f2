/*
 * Contract for an object that reports its item class and size, exposes its content through get and
 * can be recycled.
 */
package com.telnolor;

public interface RecyclableResource {
   Class getItemClass();

   Object get();

   int getSize();

   void recycle();
}

/*
 * Iterates over one of several backing sources picked by the integer kind: 0 an IndexedList, 1 an
 * Object array, 2 a RingBuffer, 3 to 5 byte, int and long arrays, and any other value a short
 * array. Both hasNext and next switch on the same kind and cast source to the matching type, so a
 * source that does not match its kind throws ClassCastException on the first call. Primitive
 * elements come back boxed in ByteValue, IntValue, LongValue or ShortValue objects. Every kind
 * rejects remove.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, IndexedSource {
   /**
    * For the forward kinds this is the next index to read; for kind 2 it counts the elements still
    * to return, starting at buf.size and falling to 0.
    */
   public int position = 0;
   public final Object source;
   public final int kind;

   public ArrayIterator(Object[] array)
   {
      kind = 1;
      Intrinsics.checkNotNullParameter(array, "array");
      source = array;
   }

   public ArrayIterator(RingBuffer buf)
   {
      kind = 2;
      source = buf;
      // Starting at size lets hasNext just test position > 0; with size 3, next reads elements[0],
      // [1], [2] as position goes 3, 2, 1.
      position = buf.size;
   }

   /**
    * No null check and no position setup here: the caller must pass a source that matches kind,
    * and with kind 2 position stays 0, so hasNext is false from the start.
    */
   public ArrayIterator(Object src, int kind)
   {
      this.kind = kind;
      source = src;
   }

    @Override
    public final boolean hasNext()
    {
       switch (kind)
       {
       case 0:
          return (position < ((IndexedList) source).size());

       case 1:
          return (position < ((Object[]) source).length);

       case 2:
          // Kind 2 ends when the countdown reaches zero rather than at an array bound.
          return (position > 0);

       case 3:
          return (position < ((byte[]) source).length);

       case 4:
          return (position < ((int[]) source).length);

       case 5:
          return (position < ((long[]) source).length);

       default:
          // Every kind outside 0 to 5 is read as a short array.
          return (position < ((short[]) source).length);
       }
    }

      // Advance position and return real object
    @Override
    public final Object next()
    {
       switch (kind)
       {
       case 0:
          if (!hasNext())
             throw new NoSuchElementException();

          // The bound is checked through hasNext before reading, so position is left unchanged
          // when the list is exhausted.
          return ((IndexedList) source).get(position++);

       case 1:
          // The index is bumped before the access fails, so the catch steps it back, leaving
          // position equal to the length once the array is used up.
          try { return ((Object[]) source)[position++]; } catch (ArrayIndexOutOfBoundsException ex) { position--; throw new NoSuchElementException(ex.getMessage()); }

       case 2:
          // position counts down, so elements come out from the first one onwards
          RingBuffer rb = (RingBuffer) source;
          return rb.elements[rb.size - position--];

       case 3: {
             // Primitive kinds check the bound first and put the failing index in the exception
             // message.
             if (position >= ((byte[]) source).length)
                throw new NoSuchElementException(String.valueOf(position));

             byte val = ((byte[]) source)[position];
             position++;
             return new ByteValue(val);
          }

       case 4: {
             if (position >= ((int[]) source).length)
                throw new NoSuchElementException(String.valueOf(position));

             int val = ((int[]) source)[position];
             position++;
             return new IntValue(val);
          }

       case 5: {
             if (position >= ((long[]) source).length)
                throw new NoSuchElementException(String.valueOf(position));

             long val = ((long[]) source)[position];
             position++;
             return new LongValue(val);
          }

       default: {
             if (position >= ((short[]) source).length)
                throw new NoSuchElementException(String.valueOf(position));

             short val = ((short[]) source)[position];
             position++;
             return new ShortValue(val);
          }
       }
    }

    @Override
    public final void remove()
    {
       // All kinds are read-only; each branch throws the same exception.
       switch (kind)
       {
       case 0:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");

       case 1:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");

       case 2:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");

       case 3:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");

       case 4:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");

       case 5:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");

       default:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
       }
    }
}

/*
 * Base of a chain linked through parent; each subclass writes its own bits from the input bytes.
 */
package codec;

import bitio.BitBuffer;

public abstract class Node {
   public static final BitsNode EMPTY = new BitsNode((Node)null, 0, 0);
   public final Node parent;

   public Node(Node parent) {
      this.parent = parent;
   }

   public abstract void write(BitBuffer out, byte[] input);
}

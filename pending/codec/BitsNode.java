/*
 * Node carrying one fixed bit code and its width; write appends that code to the BitBuffer.
 */
package codec;

import bitio.BitBuffer;

public final class BitsNode extends Node {
   public final short value;
   public final short width;

   public BitsNode(Node parent, int value, int width) {
      super(parent);
      this.value = (short)value;
      this.width = (short)width;
   }

   @Override
   public final void write(BitBuffer out, byte[] input) {
      out.appendBits(this.value, this.width);
   }

   @Override
   public final String toString() {
      // Setting the bit at width and then cutting it off keeps leading zeros: value 5 with width 4
      // gives 10101, shown as <0101>.
      return "<" + Integer.toBinaryString(1 << this.width | (1 << this.width) - 1 & this.value | 1 << this.width).substring(1) + ">";
   }
}

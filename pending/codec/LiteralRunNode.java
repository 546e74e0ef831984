/*
 * Node that writes a run of input bytes, starting at offset, as 8-bit literals, with headers made
 * of the 5-bit code 31 and a length.
 */
package codec;

import bitio.BitBuffer;

public final class LiteralRunNode extends Node {
   public final short offset;
   public final short length;

   public LiteralRunNode(Node parent, int offset, int length) {
      super(parent);
      this.offset = (short)offset;
      this.length = (short)length;
   }

   @Override
   public final void write(BitBuffer out, byte[] input) {
      int i = 0;

      for(int remaining = this.length; i < remaining; ++i) {
         // a run header is written at the start, and again after 31 bytes for runs of up to 62 bytes
         if (i == 0 || i == 31 && remaining <= 62) {
            out.appendBits(31, 5);
            // A run over 62 bytes gets one header with a 16-bit length, so 100 bytes write 31 and
            // then 69. A run of 40 bytes gets two headers, with lengths 31 and then 9.
            if (remaining > 62) {
               out.appendBits(remaining - 31, 16);
            } else if (i == 0) {
               out.appendBits(Math.min(remaining, 31), 5);
            } else {
               out.appendBits(remaining - 31, 5);
            }
         }

         out.appendBits(input[this.offset + i], 8);
      }

   }

   @Override
   public final String toString() {
      return "<" + this.offset + "::" + (this.offset + this.length - 1) + ">";
   }
}

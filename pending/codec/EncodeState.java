/*
 * Immutable state of an encoding cost search. It points at the tail of a Node chain and records
 * the mode index into ModeTables, the count of literal bytes not yet closed into a run, and the
 * total bits spent. Methods return new states that append latch, mode, shift or literal-run nodes.
 */
package codec;

public final class EncodeState {
   public static final EncodeState EMPTY = new EncodeState(Node.EMPTY, 0, 0, 0);
   public final Node node;
   public final int type;
   public final int bytes;
   public final int bits;

   public EncodeState(Node node, int type, int bytes, int bits) {
      this.node = node;
      this.type = type;
      this.bytes = bytes;
      this.bits = bits;
   }

   /**
    * Each literal byte costs 8 bits plus header bits. The 1st and 32nd bytes cost 18 because each
    * starts a 10-bit header. The 63rd costs 9 because one 21-bit header replaces two 10-bit ones.
    */
   public final EncodeState advance(int offset) {
      int endType = this.type;
      Node node = this.node;
      int bits = this.bits;
      int len;
      if (endType == 4 || endType == 2) {
         len = ModeTables.LATCHES[endType][0];
         node = new BitsNode(node, len & '\uffff', len >> 16);
         bits += len >> 16;
         endType = 0;
      }

      // extra header bits are needed when a run starts or grows past 31 or 62 bytes
      if ((len = this.bytes) != 0 && len != 31) {
         len = len == 62 ? 9 : 8;
      } else {
         len = 18;
      }

      int bytes = this.bytes + 1;
      EncodeState state = new EncodeState(node, endType, bytes, bits + len);
      if (bytes == 2078) {
         state = state.withLiterals(offset + 1);
      }

      return state;
   }

   /**
    * offset is one past the last byte, so 3 pending bytes at offset 10 cover bytes 7 to 9.
    */
   public final EncodeState withLiterals(int offset) {
      int from = this.bytes;
      if (from == 0) {
         return this;
      } else {
         Node node = new LiteralRunNode(this.node, offset - from, from);
         return new EncodeState(node, this.type, 0, this.bits);
      }
   }

   /**
    * True if this state costs no more than the other after latching to its mode, plus a 10-bit
    * header when the other has pending bytes and this has none or more.
    */
   public final boolean canTransitionTo(EncodeState state) {
      int bits = this.bits + (ModeTables.LATCHES[this.type][state.type] >> 16);
      if (state.bytes > 0 && (this.bytes == 0 || this.bytes > state.bytes)) {
         bits += 10;
      }

      return bits <= state.bits;
   }

   /**
    * The pending byte count is reset without adding a node, so an open run must be closed with
    * withLiterals first.
    */
   public final EncodeState withBits(int type, int bits) {
      int length = this.bits;
      Node node = this.node;
      if (type != this.type) {
         // table entries hold the code in the low 16 bits and its width in the high bits
         int pair = ModeTables.LATCHES[this.type][type];
         node = new BitsNode(this.node, pair & '\uffff', pair >> 16);
         length += pair >> 16;
      }

      int width = type == 2 ? 4 : 5;
      node = new BitsNode(node, bits, width);
      return new EncodeState(node, type, 0, length + width);
   }

   public final EncodeState withDistance(int dist0c, int distMSBs) {
      int originalSize = this.type == 2 ? 4 : 5;
      int bits = ModeTables.SHIFTS[this.type][dist0c];
      Node node = new BitsNode(this.node, bits, originalSize);
      node = new BitsNode(node, distMSBs, 5);
      return new EncodeState(node, this.type, 0, this.bits + originalSize + 5);
   }

   @Override
   public final String toString() {
      return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[this.type], this.bits, this.bytes);
   }
}

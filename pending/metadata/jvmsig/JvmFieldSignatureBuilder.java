/*
 * Accumulates the two int fields of a JVM field signature message, name and desc, with their
 * presence flags, and turns them into JvmProtoBuf$JvmFieldSignature instances. Both input paths
 * end in mergeFrom: a ready message passed to a, and bytes parsed in b. mergeFrom copies only the
 * fields the source reports as present. buildPartial snapshots values and flags, build adds the
 * isInitialized check, and clone round-trips through buildPartial and mergeFrom.
 */
package metadata.jvmsig;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i_2;
import kotlin.reflect.jvm.internal.impl.protobuf.m;
import kotlin.reflect.jvm.internal.impl.protobuf.y_2;
import kotlin.reflect.jvm.internal.impl.protobuf.z_2;

public final class JvmFieldSignatureBuilder extends m implements a0_2 {
   /**
    * Presence flags: bit 1 marks name as set, bit 2 marks desc, and no other bit is ever set here.
    */
   public int bits;
   public int name;
   public int desc;

   @Override
   public final m a(GeneratedMessageLite message) {
      this.mergeFrom((JvmProtoBuf$JvmFieldSignature) message);
      return this;
   }

   /**
    * Only an InvalidProtocolBufferException records an unfinished message. Any other Throwable
    * from the parser is rethrown without touching the builder.
    */
   @Override
   public final y_2 b(f_2 input, i_2 extensionRegistry) throws InvalidProtocolBufferException {
      JvmProtoBuf$JvmFieldSignature unfinished = null;
      JvmProtoBuf$JvmFieldSignature parsedMessage;
      try {
         try {
            parsedMessage = (JvmProtoBuf$JvmFieldSignature) JvmProtoBuf$JvmFieldSignature.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException var7) {
            unfinished = (JvmProtoBuf$JvmFieldSignature) var7.getUnfinishedMessage();
            throw var7;
         }
      } catch (Throwable error) {
         // keep whatever was parsed before the failure
         if (unfinished != null) {
            this.mergeFrom(unfinished);
         }
         throw error;
      }

      if (parsedMessage != null) {
         this.mergeFrom(parsedMessage);
      }

      return this;
   }

   @Override
   public final z_2 build() {
      JvmProtoBuf$JvmFieldSignature result = this.buildPartial();
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final JvmProtoBuf$JvmFieldSignature buildPartial() {
      JvmProtoBuf$JvmFieldSignature result = new JvmProtoBuf$JvmFieldSignature(this, null);
      // Values are copied whether or not they are set; only the flags are filtered. For bits = 2,
      // result.bitField0_ is 2 and name_ still receives the builder's name, which is 0 for a fresh
      // builder.
      int from_bitField0_ = this.bits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.name_ = this.name;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.desc_ = this.desc;
      result.bitField0_ = to_bitField0_;
      return result;
   }

   @Override
   public final Object clone() {
      JvmFieldSignatureBuilder copy = new JvmFieldSignatureBuilder();
      // The copy receives only the fields flagged here, because mergeFrom skips absent ones.
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   public final void mergeFrom(JvmProtoBuf$JvmFieldSignature other) {
      // Identity comparison with the shared default instance makes merging it a no-op, unknown
      // fields included.
      if (other == JvmProtoBuf$JvmFieldSignature.getDefaultInstance()) {
         return;
      }

      if (other.hasName()) {
         int name = other.getName();
         // Example: a builder with name = 5 (bits 1) merges a message that has only desc = 9, and
         // ends with bits 3, name 5 and desc 9.
         this.bits |= 1;
         this.name = name;
      }

      if (other.hasDesc()) {
         int desc = other.getDesc();
         this.bits |= 2;
         this.desc = desc;
      }

      this.a = this.a.c(other.unknownFields);
   }
}

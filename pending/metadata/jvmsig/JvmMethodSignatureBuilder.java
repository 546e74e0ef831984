/*
 * Builder for JvmProtoBuf$JvmMethodSignature that keeps the message's name and desc ints plus a
 * flag word saying which of them were set. Messages arrive directly through a or by parsing in b,
 * and both feed mergeFrom, which overwrites only the fields present in the source. buildPartial
 * copies state into a new message without validation, build rejects it when isInitialized is
 * false, and clone copies through those two steps.
 */
package metadata.jvmsig;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i_2;
import kotlin.reflect.jvm.internal.impl.protobuf.m;
import kotlin.reflect.jvm.internal.impl.protobuf.y_2;
import kotlin.reflect.jvm.internal.impl.protobuf.z_2;

public final class JvmMethodSignatureBuilder extends m implements a0_2 {
   /**
    * Flag word: 1 means name was set and 2 means desc was set. mergeFrom only ORs bits in and
    * never clears them.
    */
   public int bits;
   public int name;
   public int desc;

   @Override
   public final m a(GeneratedMessageLite message) {
      this.mergeFrom((JvmProtoBuf$JvmMethodSignature) message);
      return this;
   }

   /**
    * A partial message is merged only when the failure is an InvalidProtocolBufferException that
    * carries one. The exception itself always propagates, so nothing is returned.
    */
   @Override
   public final y_2 b(f_2 input, i_2 extensionRegistry) throws InvalidProtocolBufferException {
      JvmProtoBuf$JvmMethodSignature unfinished = null;
      JvmProtoBuf$JvmMethodSignature parsedMessage;
      try {
         try {
            parsedMessage = (JvmProtoBuf$JvmMethodSignature) JvmProtoBuf$JvmMethodSignature.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException var7) {
            unfinished = (JvmProtoBuf$JvmMethodSignature) var7.getUnfinishedMessage();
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
      JvmProtoBuf$JvmMethodSignature result = this.buildPartial();
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final JvmProtoBuf$JvmMethodSignature buildPartial() {
      JvmProtoBuf$JvmMethodSignature result = new JvmProtoBuf$JvmMethodSignature(this, null);
      // Flags other than 1 and 2 are dropped, while name and desc are copied unconditionally, so
      // an unset field keeps whatever value the builder holds.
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
      JvmMethodSignatureBuilder copy = new JvmMethodSignatureBuilder();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   public final void mergeFrom(JvmProtoBuf$JvmMethodSignature other) {
      // Merging the shared default instance returns at once and changes nothing.
      if (other == JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
         return;
      }

      if (other.hasName()) {
         int name = other.getName();
         // A later merge that sets name overwrites the earlier value: name 4 followed by name 6
         // leaves 6, with bit 1 set.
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

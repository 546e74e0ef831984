/*
 * Assembles a JVM property signature from up to five sub-messages: one field signature and four
 * method signatures, for the synthetic method, getter, setter and delegate method. Each slot
 * starts as its type's default instance, and one bit per slot in bits records whether it was set.
 * mergeFrom is the shared entry for a and for parsing in b. When a slot already holds a
 * non-default value, mergeFrom merges the incoming sub-message field by field through
 * JvmFieldSignatureBuilder or JvmMethodSignatureBuilder instead of replacing it. buildPartial
 * hands the slots to a new message, and build adds the isInitialized check.
 */
package metadata.jvmsig;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmFieldSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i_2;
import kotlin.reflect.jvm.internal.impl.protobuf.m;
import kotlin.reflect.jvm.internal.impl.protobuf.y_2;
import kotlin.reflect.jvm.internal.impl.protobuf.z_2;

public final class JvmPropertySignatureBuilder extends m implements a0_2 {
   /**
    * Bit layout: 1 field, 2 syntheticMethod, 4 getter, 8 setter, 16 delegateMethod.
    */
   public int bits;
   /**
    * This class's own code never stores null in a slot; an unset slot is the default instance,
    * which mergeFrom tests by identity.
    */
   public JvmProtoBuf$JvmFieldSignature field = JvmProtoBuf$JvmFieldSignature.getDefaultInstance();
   public JvmProtoBuf$JvmMethodSignature syntheticMethod = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
   public JvmProtoBuf$JvmMethodSignature getter = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
   public JvmProtoBuf$JvmMethodSignature setter = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();
   public JvmProtoBuf$JvmMethodSignature delegateMethod = JvmProtoBuf$JvmMethodSignature.getDefaultInstance();

   @Override
   public final m a(GeneratedMessageLite message) {
      this.mergeFrom((JvmProtoBuf$JvmPropertySignature) message);
      return this;
   }

   /**
    * On InvalidProtocolBufferException, the partial property signature is merged before the
    * exception is rethrown, and the sub-message merge rules apply to it as well.
    */
   @Override
   public final y_2 b(f_2 input, i_2 extensionRegistry) throws InvalidProtocolBufferException {
      JvmProtoBuf$JvmPropertySignature unfinished = null;
      JvmProtoBuf$JvmPropertySignature parsedMessage;
      try {
         try {
            parsedMessage = (JvmProtoBuf$JvmPropertySignature) JvmProtoBuf$JvmPropertySignature.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException var7) {
            unfinished = (JvmProtoBuf$JvmPropertySignature) var7.getUnfinishedMessage();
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
      JvmProtoBuf$JvmPropertySignature result = this.buildPartial();
      // Validation happens only here; buildPartial and the nested merges in mergeFrom never check
      // isInitialized.
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final JvmProtoBuf$JvmPropertySignature buildPartial() {
      JvmProtoBuf$JvmPropertySignature result = new JvmProtoBuf$JvmPropertySignature(this, null);
      // Sub-messages are passed by reference, not rebuilt. The presence bits are copied one by
      // one, so only the five known bits reach bitField0_.
      int from_bitField0_ = this.bits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.field_ = this.field;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.syntheticMethod_ = this.syntheticMethod;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      result.getter_ = this.getter;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }

      result.setter_ = this.setter;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }

      result.delegateMethod_ = this.delegateMethod;
      result.bitField0_ = to_bitField0_;
      return result;
   }

   @Override
   public final Object clone() {
      JvmPropertySignatureBuilder copy = new JvmPropertySignatureBuilder();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   public final void mergeFrom(JvmProtoBuf$JvmPropertySignature other) {
      // The identity check with the default instance skips the whole merge, including unknown
      // fields.
      if (other == JvmProtoBuf$JvmPropertySignature.getDefaultInstance()) {
         return;
      }

      if (other.hasField()) {
         JvmProtoBuf$JvmFieldSignature addition = other.getField();
         // Merge rather than replace only when the slot is both flagged and not the default
         // instance. Example: field holds name 3 and desc 4, and an incoming field has only desc
         // 7, giving name 3 and desc 7. buildPartial is used, so a sub-message that fails
         // isInitialized does not throw here.
         if ((this.bits & 1) == 1 && this.field != JvmProtoBuf$JvmFieldSignature.getDefaultInstance()) {
            JvmFieldSignatureBuilder builder = JvmProtoBuf$JvmFieldSignature.newBuilder(this.field);
            builder.mergeFrom(addition);
            this.field = builder.buildPartial();
         } else {
            // An unset or default slot simply takes the incoming reference.
            this.field = addition;
         }

         // The flag is raised after the merge decision, so the test above sees the state from
         // before this call.
         this.bits |= 1;
      }

      if (other.hasSyntheticMethod()) {
         JvmProtoBuf$JvmMethodSignature addition = other.getSyntheticMethod();
         if ((this.bits & 2) == 2 && this.syntheticMethod != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
            JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(this.syntheticMethod);
            builder.mergeFrom(addition);
            this.syntheticMethod = builder.buildPartial();
         } else {
            this.syntheticMethod = addition;
         }

         this.bits |= 2;
      }

      if (other.hasGetter()) {
         JvmProtoBuf$JvmMethodSignature addition = other.getGetter();
         // The getter follows the same merge-or-replace rule as field, using bit 4.
         if ((this.bits & 4) == 4 && this.getter != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
            JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(this.getter);
            builder.mergeFrom(addition);
            this.getter = builder.buildPartial();
         } else {
            this.getter = addition;
         }

         this.bits |= 4;
      }

      if (other.hasSetter()) {
         JvmProtoBuf$JvmMethodSignature addition = other.getSetter();
         if ((this.bits & 8) == 8 && this.setter != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
            JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(this.setter);
            builder.mergeFrom(addition);
            this.setter = builder.buildPartial();
         } else {
            this.setter = addition;
         }

         this.bits |= 8;
      }

      if (other.hasDelegateMethod()) {
         JvmProtoBuf$JvmMethodSignature addition = other.getDelegateMethod();
         // The delegate method slot, bit 16, follows the same rule and is the last slot merged
         // before unknown fields.
         if ((this.bits & 16) == 16 && this.delegateMethod != JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
            JvmMethodSignatureBuilder builder = JvmProtoBuf$JvmMethodSignature.newBuilder(this.delegateMethod);
            builder.mergeFrom(addition);
            this.delegateMethod = builder.buildPartial();
         } else {
            this.delegateMethod = addition;
         }

         this.bits |= 16;
      }

      this.a = this.a.c(other.unknownFields);
   }
}

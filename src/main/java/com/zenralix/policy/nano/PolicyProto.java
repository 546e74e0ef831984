package com.zenralix.policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Nano messages of the policy API, one nested class each. */
public final class PolicyProto {
    private PolicyProto() {
    }

    /**
     * The policy request that PolicyRequestState holds. No field of it is read or set by the code,
     * so it carries none; unknown fields are skipped when parsing.
     */
    public static final class PolicyRequest extends MessageNano {
        @Override
        public PolicyRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}

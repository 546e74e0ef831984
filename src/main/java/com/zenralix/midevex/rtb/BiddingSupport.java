package com.zenralix.midevex.rtb;



/** Holds BiddingSupport.BiddingResult, the form its users name. */
public final class BiddingSupport {
    private BiddingSupport() {
    }

    /**
     * Indicates the result of sending out the bid request.
     */
    public enum BiddingResult {
        /**
         * Codes are not contiguous and OTHER_FAILURE is 10001, so value does not track ordinal().
         * Convert codes with valueOf(int).
         */
        WIN(0), LOSE_TO_HIGHER_BIDS(1), BIDDING_TIMEOUT(2), ADS_NO_FILL(3), INVALID_BIDDING_RESPONSE(4), OTHER_FAILURE(10001);
        public final int value;

        /**
         * Returns the enum constant with the given int value, or null if none matches.
         */
        public static BiddingSupport.BiddingResult valueOf(int value) {
            for (BiddingSupport.BiddingResult apiEnum : BiddingSupport.BiddingResult.values()) {
                if (apiEnum.value == value) {
                    return apiEnum;
                }
            }
            // An unknown code yields null rather than an exception, so callers must check the result.
            return null;
        }

        BiddingResult(int value) {
            this.value = value;
        }
    }
}

package functions

/**
 * A function of two arguments (the Wi-Fi channel-centre calculators implement it).
 */
typealias ComposableBiAction<P1, P2, R> = (P1, P2) -> R

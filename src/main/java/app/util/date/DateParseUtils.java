package app.util.date;

import java.util.TimeZone;

/**
 * Helpers for parsing date strings.
 */
public abstract class DateParseUtils {
  public static final TimeZone UTC_TIME_ZONE = TimeZone.getTimeZone("UTC");

  /**
   * Returns if the character at given {@code position} is the expected character.
   *
   * @param value A String to search
   * @param position A position in {@code value}, if {@code position >= value.length()} then
   *     {@code false} is returned.
   * @param expected The expected character
   * @return {@code true} if character at {@code position} is {@code expected} and return
   *     {@code false} otherwise.
   */
  public static boolean isCharAt(String value, int position, char expected) {
    // Positions past the end return false instead of throwing.
    return position < value.length() && value.charAt(position) == expected;
  }

  /**
   * Parse digits in range of {@code begin} and {@code end} in given {@code value} as value.
   *
   * @param begin The begin index. (inclusive)
   * @param end The end index. (exclusive)
   * @param value The value to parse.
   */
  public static int parseIntRange(int begin, int end, String value) {
    // Bad bounds throw NumberFormatException carrying the whole input.
    if (begin < 0 || end > value.length() || begin > end) {
      throw new NumberFormatException(value);
    }
    int i = begin;
    int result = 0;
    int digit;
    if (i < end) {
      digit = Character.digit(value.charAt(i++), 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + value.substring(begin, end));
      }
      // Accumulates as a negative number so a value equal to the int minimum is handled; e.g. "42"
      // goes 0, -4, -42, then returns 42.
      result = -digit;
    }
    // Only decimal digits are accepted; signs and spaces throw. Overflow past the int range is not
    // detected.
    while (i < end) {
      digit = Character.digit(value.charAt(i++), 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + value.substring(begin, end));
      }
      result *= 10;
      result -= digit;
    }
    return -result;
  }
}

/*
 * Splits a number array into named parts when constructed, and compares versions by the whole
 * array. rest is copied out, while numbers keeps the caller's array.
 */
package common;

import java.util.Arrays;

/**
 * A dotted version number: major, minor and patch are the first three numbers (-1 where absent),
 * any further numbers are kept in rest.
 */
public abstract class Version {
  public final int[] numbers;
  public final int major;
  public final int minor;
  public final int patch;
  public final int[] rest;

  public Version(int[] numbers) {
    this.numbers = numbers;
    this.major = numbers.length > 0 ? numbers[0] : -1;
    this.minor = numbers.length > 1 ? numbers[1] : -1;
    this.patch = numbers.length > 2 ? numbers[2] : -1;
    // e.g. [1,2,3,4,5] gives 1, 2, 3 and rest [4,5]; [7] gives 7, -1, -1 and an empty rest.
    this.rest = numbers.length > 3 ? Arrays.copyOfRange(numbers, 3, numbers.length) : new int[0];
  }

  /**
   * A major of 0 marks an experimental version: it only matches the same minor of major 0. Otherwise
   * the majors must agree and this minor may not be newer than the other's.
   */
  public final boolean isCompatibleWith(Version ours) {
    // e.g. 0.3 matches only 0.3; 1.2 is compatible with 1.2 and 1.5 but not with 1.1 or 2.2.
    if (major == 0) {
      return ours.major == 0 && minor == ours.minor;
    }
    return major == ours.major && minor <= ours.minor;
  }

  @Override
  public boolean equals(Object other) {
    // Requires the exact same class, so two different subclasses with equal numbers are unequal.
    return other != null && getClass() == other.getClass() && Arrays.equals(numbers, ((Version) other).numbers);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(numbers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (int n : numbers) {
      // Stops at the first -1, so [1,-1,5] prints "1"; an empty array or a leading -1 prints
      // "unknown".
      if (n == -1) {
        break;
      }
      if (sb.length() > 0) {
        sb.append('.');
      }
      sb.append(n);
    }
    return sb.length() == 0 ? "unknown" : sb.toString();
  }
}

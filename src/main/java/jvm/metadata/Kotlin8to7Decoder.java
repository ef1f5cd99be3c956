package jvm.metadata;

public abstract class Kotlin8to7Decoder {
   private static final boolean isKotlin7enabled;

   public static final byte[] unpackBytes(String[] data) {
      // An empty array or an empty first string skips the marker checks and goes straight to 7-bit
      // decoding.
      if (data.length > 0 && !data[0].isEmpty()) {
         char marker = data[0].charAt(0);
         if (marker == '\0') {
            // Plain 8-bit data: every char is copied as one byte
            String[] strings = data.clone();
            // clone copies only the array, so stripping the marker leaves the caller's array as it
            // was.
            strings[0] = strings[0].substring(1);
            int length = 0;
            for (String s : strings) {
               length += s.length();
            }

            byte[] result = new byte[length];
            int pos = 0;
            for (String s : strings) {
               for (int i = 0; i < s.length(); i++) {
                  result[pos] = (byte) s.charAt(i);
                  pos++;
               }
            }

            return result;
         }

         if (marker == '\uffff') {
            data = data.clone();
            data[0] = data[0].substring(1);
         }
      }

      int length = 0;
      for (int i = 0; i < data.length; i++) {
         length += data[i].length();
      }

      byte[] bytes = new byte[length];
      int pos = 0;
      for (int i = 0; i < data.length; i++) {
         String s = data[i];
         for (int j = 0; j < s.length(); j++) {
            bytes[pos] = (byte) s.charAt(j);
            pos++;
         }
      }

      for (int i = 0; i < length; i++) {
         // Adds 127 and keeps the low seven bits: a char of 1 becomes 0, and a char of 0 becomes
         // 127.
         bytes[i] = (byte) (bytes[i] + 127 & 0x7f);
      }

      // Repack the 7-bit groups into 8-bit bytes
      int resultLength = length * 7 / 8;
      // Each output byte needs eight bits from the 7-bit stream, so 8 chars give 7 bytes and any
      // leftover bits are dropped.
      byte[] result = new byte[resultLength];
      int byteIndex = 0;
      int bitOffset = 0;
      for (int i = 0; i < resultLength; i++) {
         // low is the current unit's bits from bitOffset upward, and high is the lowest
         // bitOffset+1 bits of the next unit. At offset 0 the result is unit0 plus bit 0 of unit1
         // shifted left by 7.
         int low = (bytes[byteIndex] & 0xff) >>> bitOffset;
         int next = byteIndex + 1;
         int high = bytes[next] & (1 << bitOffset + 1) - 1;
         result[i] = (byte) (low + (high << 7 - bitOffset));
         // At offset 6 the next unit's seven bits are all used, so decoding skips past it and
         // restarts at offset 0.
         if (bitOffset == 6) {
            byteIndex += 2;
            bitOffset = 0;
         } else {
            byteIndex = next;
            bitOffset++;
         }
      }

      return result;
   }

   static {
      String property = null;
      try {
         property = System.getProperty("kotlin.jvm.serialization.use8to7");
      } catch (SecurityException e) {
      }

      // If the property read is refused, property stays null and the flag is false.
      isKotlin7enabled = "true".equals(property);
   }
}

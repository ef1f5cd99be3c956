/*
 * Plain data with a string value, an int code and a long expired field; toString puts value in
 * single quotes.
 */
package valuedata;

public final class ValueData {
   public String value;
   public int code;
   public long expired;

   @Override
   public final String toString() {
      return "ValueData{" +
              "value='" + value + '\'' +
              ", code=" + code +
              ", expired=" + expired +
              '}';
   }
}

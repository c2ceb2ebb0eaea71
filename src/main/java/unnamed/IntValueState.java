/*
 * Extends the base state's reset, save and load with one integer value. The value is stored under
 * the "value" key and read back as text parsed to an int.
 */
package unnamed;

import java.util.Map;

public final class IntValueState extends ValueState {
   public int value;

   @Override
   public final void reset() {
      this.value = 0;
      super.reset();
   }

   @Override
   public final void saveTo(Map map) {
      super.saveTo(map);
      // The value is written only when hasValue reports one, so an absent value leaves no key.
      if (this.hasValue()) {
         JsonMaps.putNumber(map, "value", this.value);
      }
   }

   @Override
   public final void readFrom(kotlinx.serialization.json.JsonObject json) {
      super.readFrom(json);
      if (json == null) {
         this.value = 0;
         return;
      }

      String text = JsonMaps.getString(json, "value");
      if (text == null) {
         this.value = 0;
         return;
      }

      // Null JSON, a missing key or unparsable text all read as 0; for example, "42" gives 42 but
      // "4.2" gives 0.
      try {
         this.value = Integer.parseInt(text);
      } catch (NumberFormatException e) {
         this.value = 0;
      }
   }

   @Override
   public final String toString() {
      String error = this.error;
      int value = this.value;
      if (error == null) {
         // Without an error the value prints as a float, so 5 becomes "5.0".
         return String.valueOf((float) value);
      }

      return new StringBuilder(String.valueOf(value)).append(", error  ").append(String.valueOf(this.error)).toString();
   }

   public IntValueState(int mode) {
      super(mode);
   }
}
